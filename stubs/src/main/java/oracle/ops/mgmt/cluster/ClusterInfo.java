/*
 * Stand-in for the cluster stack's cluster facts (oracle.ops.mgmt.cluster.ClusterInfo): this node's
 * name is the fact node.name of cluster.properties in the state folder (standin.State.localNode).
 */
package oracle.ops.mgmt.cluster;

import java.io.IOException;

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

  /** This node's name (node.name, by default this machine's host name). */
  public String getLocalNodeName() throws ClusterInfoException
  {
    try {
      return State.localNode();
    }
    catch (IOException e) {
      throw new ClusterInfoException("cannot get the local node name: " + e.getMessage());
    }
  }
}
