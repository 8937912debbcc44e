/*
 * Stand-in for the cluster stack's commands on cluster nodes (oracle.ops.mgmt.cluster.ClusterCmd).
 * Every node of this cluster (the fact nodes of cluster.properties) is this one machine, so each
 * command runs here as the current user, once for each named node; a name that is not a node of
 * the cluster fails with ClusterException.
 */
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;

public class ClusterCmd
{
  /** pathExists kind: the path must be a directory. */
  private static final int DIRECTORY = 1;

  public ClusterCmd()
  {
  }

  /**
   * Whether the directory is writable by the current user on every node, by its mode: the owner's
   * write bit when the user owns it, else the group's or the others' (root gets no exemption, so
   * that a folder without write bits is not writable here either). A directory that does not
   * exist (status 1) or a path that is not a directory (status 2) fails with
   * ClusterOperationException.
   */
  public boolean isDirWritable(String[] nodes, String dir)
    throws ClusterException, ClusterOperationException
  {
    pathExists(nodes, dir, DIRECTORY);
    Path p = new File(dir).toPath();
    try {
      PosixFileAttributes a = Files.readAttributes(p, PosixFileAttributes.class);
      Set<PosixFilePermission> perms = a.permissions();
      if (a.owner().getName().equals(System.getProperty("user.name")))
        return perms.contains(PosixFilePermission.OWNER_WRITE);
      return Files.isWritable(p) && (perms.contains(PosixFilePermission.GROUP_WRITE)
                                     || perms.contains(PosixFilePermission.OTHERS_WRITE));
    }
    catch (IOException e) {
      throw new ClusterException("cannot read the mode of " + dir + ": " + e.getMessage());
    }
  }

  /**
   * Fails with ClusterOperationException unless the path exists on every node: status 1 when it
   * does not exist, 2 when kind is 1 (a directory) and the path is not a directory.
   */
  public void pathExists(String[] nodes, String path, int kind)
    throws ClusterException, ClusterOperationException
  {
    checkNodes(nodes);
    File f = new File(path);
    int status = !f.exists() ? 1 : (kind == DIRECTORY && !f.isDirectory()) ? 2 : 0;
    if (status != 0)
      throw new ClusterOperationException(path + (status == 1 ? " does not exist"
                                                              : " is not a directory"),
                                          statusOf(nodes, status));
  }

  /**
   * Checks that the current user can write a file on every node and read it back (status 1: it
   * cannot be written, 2: it reads back wrong).
   */
  public void validateUserEquivalence(String[] nodes)
    throws ClusterException, RemoteFileOperationException
  {
    checkNodes(nodes);
    Map<String, Integer> status = new LinkedHashMap<String, Integer>();
    boolean failed = false;
    for (String node : nodes) {
      int s;
      Path tmp = null;
      try {
        tmp = Files.createTempFile("usereq", ".txt");
        Files.write(tmp, node.getBytes(StandardCharsets.UTF_8));
        s = new String(Files.readAllBytes(tmp), StandardCharsets.UTF_8).equals(node) ? 0 : 2;
      }
      catch (IOException e) {
        s = 1;
      }
      finally {
        if (tmp != null)
          tmp.toFile().delete();
      }
      status.put(node, s);
      failed |= (s != 0);
    }
    if (failed)
      throw new RemoteFileOperationException("user equivalence check failed", status);
  }

  /** Runs "id user" for every node; fails when the user does not exist. */
  public void runIDCmd(String user, String[] nodes) throws ClusterException
  {
    checkNodes(nodes);
    for (String node : nodes) {
      int rc;
      try {
        rc = new ProcessBuilder("id", user).redirectErrorStream(true)
                                            .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                                            .start().waitFor();
      }
      catch (IOException e) {
        throw new ClusterException("cannot run id on node " + node + ": " + e.getMessage());
      }
      catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new ClusterException("id on node " + node + " was interrupted");
      }
      if (rc != 0)
        throw new ClusterException("user " + user + " does not exist on node " + node);
    }
  }

  /**
   * Copies a file to the same path on the nodes. Every node is this machine, where the file
   * already is, so only the file and the nodes are checked.
   */
  public void copyFileToNodes(String file, String[] nodes) throws ClusterException
  {
    checkNodes(nodes);
    if (!new File(file).isFile())
      throw new ClusterException("file " + file + " does not exist");
  }

  private static void checkNodes(String[] nodes) throws ClusterException
  {
    if (nodes == null || nodes.length == 0)
      throw new ClusterException("no node given");
    List<String> known;
    try {
      known = Arrays.asList(new ClusterUtil().getNodeNames());
    }
    catch (ClusterUtilException e) {
      throw new ClusterException(e.getMessage());
    }
    for (String node : nodes)
      if (!known.contains(node))
        throw new ClusterException(node + " is not a node of this cluster " + known);
  }

  private static Map<String, Integer> statusOf(String[] nodes, int status)
  {
    Map<String, Integer> result = new LinkedHashMap<String, Integer>();
    for (String node : nodes)
      result.put(node, status);
    return result;
  }
}
