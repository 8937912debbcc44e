/*
 * Stand-in for the cluster stack's oracle.ops.mgmt.cluster.RemoteFileOperationException: a file
 * operation that failed on some nodes, with the status of each node it ran on (0 = success,
 * 1 = the file could not be written, 2 = it could not be read back).
 */
package oracle.ops.mgmt.cluster;

import java.util.Map;

public class RemoteFileOperationException extends Exception
{
  private final Map<String, Integer> m_status;

  public RemoteFileOperationException(String msg, Map<String, Integer> status)
  {
    super(msg);
    m_status = status;
  }

  public int getStatus(String node) throws NoSuchNodeException
  {
    Integer status = m_status.get(node);
    if (status == null)
      throw new NoSuchNodeException("the file operation did not run on node " + node);
    return status;
  }
}
