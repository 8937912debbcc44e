/*
 * Stand-in for the cluster stack's oracle.ops.mgmt.cluster.Cluster: this node's name (as
 * oracle.ops.mgmt.has.Util gives it) and the cluster's release (Version).
 */
package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;

public class Cluster
{
  private Cluster() {
  }

  public static String getLocalNode() throws ClusterException
  {
    try {
      return new Util().getLocalHostName();
    }
    catch (UtilException e) {
      throw new ClusterException(e.getMessage());
    }
  }

  public static Version getVersion()
  {
    return new Version();
  }
}
