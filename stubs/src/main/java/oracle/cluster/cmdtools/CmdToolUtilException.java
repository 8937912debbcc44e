/*
 * Stand-in for the cluster stack's oracle.cluster.cmdtools.CmdToolUtilException: a command tool
 * failed; its message carries the tool's error text (e.g. ORA-15041, ACFS-03049).
 */
package oracle.cluster.cmdtools;

import oracle.ops.mgmt.nodeapps.NodeException;

public class CmdToolUtilException extends Exception
{
  public CmdToolUtilException(String msg)
  {
    super(msg);
  }

  public CmdToolUtilException(NodeException cause)
  {
    super(cause.getMessage(), cause);
  }
}
