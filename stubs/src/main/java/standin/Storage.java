/*
 * Stand-in support, not an outside API: the storage of the stand-in cluster stack, shared by the
 * ASM, ACFS, HA-NFS, NFS and command stand-ins. Under the state folder (standin.State):
 * - a disk group is the folder state/asm/<DG> (made by hand; its optional size limit in GB is the
 *   fact asm.<DG>.size);
 * - a volume is the folder state/asm/<DG>/<vol>, its device is that folder's absolute path, and
 *   state/asm/<DG>/<vol>.properties holds its size (GB) and, once a file system is registered on
 *   it, that file system's mountpoint and user;
 * - a mounted file system is its mount path made a symbolic link to the volume folder (an NFS
 *   mount: to the exported path); a dismount leaves an empty folder, the mount point;
 * - ACFS snapshots are real copies under <mount>/.ACFS/snaps/<name>;
 * - an HA-NFS export N is N.path, N.havip, N.options and N.clients in state/exportfs.properties,
 *   running while the link state/exports/N points at its path;
 * - an NFS mount resource at path M is M.havip, M.export, M.options and M.user in
 *   state/nfs.properties, running while M is a link to its export path.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Stream;

public final class Storage
{
  private Storage() {
  }

  public static File asmDir()
  {
    return State.file("asm");
  }

  public static File diskGroup(String dg)
  {
    return new File(asmDir(), dg.toUpperCase());
  }

  public static File volume(String dg, String vol)
  {
    return new File(diskGroup(dg), vol);
  }

  /** The properties file of a volume (size, mountpoint, user). */
  public static File volumeInfo(File volDir)
  {
    return new File(volDir.getParentFile(), volDir.getName() + ".properties");
  }

  public static String device(File volDir)
  {
    return volDir.getAbsolutePath();
  }

  /** The volume folder a device names, or null when it names no volume. */
  public static File volumeOfDevice(String device)
  {
    if (device == null)
      return null;
    File vol = new File(device.trim()).getAbsoluteFile();
    File dg = vol.getParentFile();
    if (dg == null || !asmDir().getAbsoluteFile().equals(dg.getParentFile()))
      return null;
    return (vol.isDirectory() && volumeInfo(vol).isFile()) ? vol : null;
  }

  /** Every volume of every disk group. */
  public static List<File> volumes()
  {
    List<File> vols = new ArrayList<File>();
    File[] dgs = asmDir().listFiles(File::isDirectory);
    if (dgs == null)
      return vols;
    for (File dg : dgs) {
      File[] vs = dg.listFiles(f -> f.isDirectory() && volumeInfo(f).isFile());
      if (vs != null)
        for (File v : vs)
          vols.add(v);
    }
    vols.sort(Comparator.comparing(File::getPath));
    return vols;
  }

  /** The volume whose registered file system has this mount point, or null. */
  public static File volumeOfMountPoint(String mountPoint)
  {
    String mp = clean(mountPoint);
    for (File v : volumes())
      if (mp.equals(clean(State.load(volumeInfo(v)).getProperty("mountpoint"))))
        return v;
    return null;
  }

  public static Properties info(File volDir)
  {
    return State.load(volumeInfo(volDir));
  }

  public static void storeInfo(File volDir, Properties p)
  {
    State.store(volumeInfo(volDir), p);
  }

  public static long sizeBytes(File volDir)
  {
    return Long.parseLong(info(volDir).getProperty("size", "0")) * 1024L * 1024L * 1024L;
  }

  public static File exportsFile()
  {
    return State.file("exportfs.properties");
  }

  /** The link that is there while export name runs. */
  public static File exportLink(String name)
  {
    return State.file("exports/" + name);
  }

  public static File nfsFile()
  {
    return State.file("nfs.properties");
  }

  /** Whether path is a symbolic link to target (that is, mounted from it). */
  public static boolean isLinkTo(File path, File target)
  {
    Path p = path.toPath();
    if (!Files.isSymbolicLink(p))
      return false;
    try {
      return Files.readSymbolicLink(p).toAbsolutePath().normalize()
                  .equals(target.toPath().toAbsolutePath().normalize());
    }
    catch (IOException e) {
      return false;
    }
  }

  /** Mounts: makes path a link to target; an empty folder at path (a mount point) is replaced. */
  public static void link(File path, File target) throws IOException
  {
    Path p = path.toPath();
    if (!target.isDirectory())
      throw new IOException(target + " is not a directory");
    if (Files.isSymbolicLink(p))
      throw new IOException(path + " is already mounted");
    if (path.isDirectory()) {
      String[] content = path.list();
      if (content != null && content.length > 0)
        throw new IOException("mount point " + path + " is not empty");
      Files.delete(p);
    }
    else if (path.exists())
      throw new IOException("mount point " + path + " is not a directory");
    Files.createDirectories(p.toAbsolutePath().getParent());
    Files.createSymbolicLink(p, target.toPath().toAbsolutePath());
  }

  /** Dismounts: the link at path goes and an empty folder, the mount point, stays. */
  public static void unlink(File path) throws IOException
  {
    if (!Files.isSymbolicLink(path.toPath()))
      throw new IOException(path + " is not mounted");
    Files.delete(path.toPath());
    Files.createDirectories(path.toPath());
  }

  /**
   * Copies the tree src (a link to a folder is followed) into dst (made when missing), symbolic
   * links in it as links, keeping file attributes; paths relative to src in excludes are left out
   * with all below them.
   */
  public static void copyTree(Path from, final Path dst, final Set<Path> excludes)
    throws IOException
  {
    final Path src = from.toRealPath();
    Files.walkFileTree(src, new SimpleFileVisitor<Path>() {
      @Override
      public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException
      {
        if (excludes.contains(src.relativize(dir)))
          return FileVisitResult.SKIP_SUBTREE;
        Files.createDirectories(dst.resolve(src.relativize(dir).toString()));
        return FileVisitResult.CONTINUE;
      }

      @Override
      public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
      {
        if (!excludes.contains(src.relativize(file)))
          Files.copy(file, dst.resolve(src.relativize(file).toString()), LinkOption.NOFOLLOW_LINKS,
                     StandardCopyOption.COPY_ATTRIBUTES, StandardCopyOption.REPLACE_EXISTING);
        return FileVisitResult.CONTINUE;
      }

      @Override
      public FileVisitResult postVisitDirectory(Path dir, IOException e) throws IOException
      {
        if (e != null)
          throw e;
        Path to = dst.resolve(src.relativize(dir).toString());
        Files.setPosixFilePermissions(to, Files.getPosixFilePermissions(dir));
        return FileVisitResult.CONTINUE;
      }
    });
  }

  /** The bytes of the regular files in the tree (links not followed). */
  public static long usedBytes(File dir) throws IOException
  {
    if (!dir.exists())
      return 0;
    try (Stream<Path> s = Files.walk(dir.toPath())) {
      return s.filter(p -> Files.isRegularFile(p, LinkOption.NOFOLLOW_LINKS))
              .mapToLong(p -> p.toFile().length()).sum();
    }
  }

  /** Deletes a tree (links not followed); read-only folders in it are made writable first. */
  public static void deleteTree(File dir) throws IOException
  {
    if (!Files.exists(dir.toPath(), LinkOption.NOFOLLOW_LINKS))
      return;
    Files.walkFileTree(dir.toPath(), new SimpleFileVisitor<Path>() {
      @Override
      public FileVisitResult preVisitDirectory(Path d, BasicFileAttributes attrs)
      {
        d.toFile().setWritable(true, true);
        return FileVisitResult.CONTINUE;
      }

      @Override
      public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
      {
        Files.delete(file);
        return FileVisitResult.CONTINUE;
      }

      @Override
      public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException
      {
        if (e != null)
          throw e;
        Files.delete(d);
        return FileVisitResult.CONTINUE;
      }
    });
  }

  private static String clean(String path)
  {
    if (path == null)
      return "";
    String p = path.trim();
    while (p.length() > 1 && p.endsWith("/"))
      p = p.substring(0, p.length() - 1);
    return p;
  }
}
