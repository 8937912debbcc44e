package oracle.gridhome.impl.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import oracle.gridhome.GHTestServer;

import standin.Storage;

/** What the image tests share: disk groups, software homes made here, imports, result lines. */
final class ImageTests
{
  static final String SUCCESS = "<STATUS>SUCCESS</STATUS>";

  private ImageTests() {
  }

  /** The disk group folder under the state folder, added to the grid home server. */
  static void addDiskGroup(String dg) throws Exception
  {
    GHTestServer.start();
    new File(GHTestServer.home(), "state/asm/" + dg).mkdirs();
    assertEquals(SUCCESS, GHTestServer.call("addDiskGroup", "{diskgroup=" + dg + "}"));
  }

  /** A software home of a few files in sub-folders. */
  static File softwareHome(String name) throws Exception
  {
    GHTestServer.start();
    File home = new File(GHTestServer.home(), "homes/" + name);
    write(new File(home, "bin/run.sh"), "#!/bin/sh\necho " + name + "\n");
    write(new File(home, "lib/sub/b.txt"), "b");
    write(new File(home, "README"), "the home " + name);
    Files.write(new File(home, "lib/a.so").toPath(), new byte[3000]);
    return home;
  }

  /** A database home: bin/srvctl and version.txt, whose first line is its release. */
  static File databaseHome(String name, String release) throws Exception
  {
    File home = softwareHome(name);
    write(new File(home, "bin/srvctl"), "#!/bin/sh\n");
    write(new File(home, "version.txt"), release + "\n");
    return home;
  }

  static String importImage(String image, File home, String type) throws Exception
  {
    return GHTestServer.call("importIntoImage", "{image=" + image + ", path=" + home
                                                + ", imagetype=" + type + "}");
  }

  /** The value of the OUTPUT line "label: value" of a result, or null. */
  static String line(String result, String label)
  {
    Matcher m = Pattern.compile("<OUTPUT>" + Pattern.quote(label) + ": ([^<]*)</OUTPUT>")
                       .matcher(result);
    return m.find() ? m.group(1) : null;
  }

  static String config(String image) throws Exception
  {
    String res = GHTestServer.call("configImage", "{image=" + image + ", privs=}");
    assertTrue(res, res.startsWith(SUCCESS));
    return res;
  }

  static String homePath(String image) throws Exception
  {
    return line(config(image), "Oracle home path");
  }

  /** The volume folder under the file system that holds an image's home. */
  static File volume(String image) throws Exception
  {
    File vol = Storage.volumeOfMountPoint(new File(homePath(image)).getParent());
    assertNotNull(image + " has no volume", vol);
    return vol;
  }

  static int volumeSizeGB(File vol)
  {
    return Integer.parseInt(Storage.info(vol).getProperty("size"));
  }

  /** A working copy of a published image, made as a user who is not root. */
  static void addWorkingCopy(String wc, String image) throws Exception
  {
    assertEquals(SUCCESS, GHTestServer.call("promoteImage", "{image=" + image + ", state=PUBLISHED}"));
    File path = new File(GHTestServer.home(), "wc/" + wc);
    path.mkdirs();
    String user = "root".equals(GHTestServer.USER) ? "nobody" : GHTestServer.USER;
    assertEquals(SUCCESS, GHTestServer.call("addWorkingCopy", "{workingcopy=" + wc + ", image=" + image
                                                              + ", path=" + path + ", user=" + user + "}"));
  }

  /** Each file of a tree (relative path) with its content. */
  static Map<String, String> files(File dir) throws IOException
  {
    Map<String, String> files = new TreeMap<String, String>();
    try (Stream<Path> s = Files.walk(dir.toPath())) {
      for (Path p : (Iterable<Path>) s::iterator)
        if (Files.isRegularFile(p))
          files.put(dir.toPath().relativize(p).toString(),
                    new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1));
    }
    return files;
  }

  private static void write(File f, String text) throws IOException
  {
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }
}
