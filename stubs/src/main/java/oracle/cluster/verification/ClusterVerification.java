/*
 * Stand-in for the cluster stack's verification tool (oracle.cluster.verification.
 * ClusterVerification). Every node is this machine: a path is checked here, for each named node of
 * this cluster.
 * - getDirSize(path): the total size in bytes of the regular files under the folder (links are not
 *   followed), as the result value.
 * - checkSharedStorageAccessibility(nodes, path, type): the path must be an existing folder.
 */
package oracle.cluster.verification;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;

import standin.State;
import standin.Storage;

public class ClusterVerification
{
  private ClusterVerification() {
  }

  /** The tool with this machine's temporary folder as work folder and the state folder as home. */
  public static ClusterVerification getInstance() throws InvalidPathException, VerificationException
  {
    try {
      return getInstance(System.getProperty("java.io.tmpdir"), State.home().getPath());
    }
    catch (IllegalStateException e) {
      throw new VerificationException(e.getMessage());
    }
  }

  /** The tool with its work folder and the cluster software home; both must be folders. */
  public static ClusterVerification getInstance(String workDir, String crsHome)
    throws InvalidPathException
  {
    for (String dir : new String[] { workDir, crsHome })
      if (dir == null || !new File(dir).isDirectory())
        throw new InvalidPathException("invalid path " + dir + ": not a folder");
    return new ClusterVerification();
  }

  public VerificationResult getDirSize(String path) throws VerificationException
  {
    Path dir = Paths.get(path);
    if (!Files.isDirectory(dir))
      return new VerificationResult(null, Collections.singletonList(
               new VerificationError("the path " + path + " is not an existing folder")));
    try {
      long bytes = Storage.usedBytes(dir.toFile());
      return new VerificationResult(Long.toString(bytes), Collections.<VerificationError>emptyList());
    }
    catch (IOException e) {
      throw new VerificationException("cannot measure " + path + ": " + e.getMessage());
    }
  }

  /**
   * The path must be an existing folder on every node (VERIFICATION_FAILED otherwise); a name that
   * is not a node of this cluster gives OPERATION_FAILED.
   */
  public VerificationResultSet checkSharedStorageAccessibility(String[] nodes, String path,
                                                               OracleFileType type)
    throws ClusterUtilException
  {
    List<String> known = Arrays.asList(new ClusterUtil().getNodeNames());
    List<VerificationError> errors = new ArrayList<VerificationError>();
    OverallStatus status = OverallStatus.SUCCESSFUL;
    for (String node : nodes) {
      if (!known.contains(node)) {
        errors.add(new VerificationError(node + " is not a node of this cluster"));
        status = OverallStatus.OPERATION_FAILED;
      }
      else if (!new File(path).isDirectory()) {
        errors.add(new VerificationError("the path " + path + " is not an existing folder on node "
                                         + node));
        if (status == OverallStatus.SUCCESSFUL)
          status = OverallStatus.VERIFICATION_FAILED;
      }
    }
    return new VerificationResultSet(status, errors);
  }
}
