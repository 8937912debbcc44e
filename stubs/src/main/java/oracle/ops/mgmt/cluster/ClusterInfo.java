/*
 * Stand-in for the cluster stack's cluster facts (oracle.ops.mgmt.cluster.ClusterInfo): this node's
 * name is the fact node.name of cluster.properties in the state folder (standin.State).
 */
package oracle.ops.mgmt.cluster;

import standin.State;

public class ClusterInfo
{
  /** crsHome names the cluster's home; the stand-in reads the state folder, which is that home. */
  public ClusterInfo(String crsHome) throws ClusterInfoException
  {
    try {
      State.home();
    }
    catch (IllegalStateException e) {
      throw new ClusterInfoException(e.getMessage());
    }
  }

  /** This node's name, or null when cluster.properties names none. */
  public String getLocalNodeName() throws ClusterInfoException
  {
    return State.fact("node.name", null);
  }
}
