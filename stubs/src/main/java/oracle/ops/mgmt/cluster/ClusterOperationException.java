/*
 * Stand-in for the cluster stack's oracle.ops.mgmt.cluster.ClusterOperationException: a cluster
 * command that failed on some nodes, with the status of each node it ran on (0 = success, 1 = the
 * path does not exist, 2 = the path is not of the kind asked for).
 */
package oracle.ops.mgmt.cluster;

import java.util.Map;

public class ClusterOperationException extends Exception
{
  private final Map<String, Integer> m_status;

  public ClusterOperationException(String msg, Map<String, Integer> status)
  {
    super(msg);
    m_status = status;
  }

  public int getStatus(String node) throws NoSuchNodeException
  {
    Integer status = m_status.get(node);
    if (status == null)
      throw new NoSuchNodeException("the command did not run on node " + node);
    return status;
  }
}
