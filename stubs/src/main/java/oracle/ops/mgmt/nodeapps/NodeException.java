/*
 * Stand-in for the cluster stack's oracle.ops.mgmt.nodeapps.NodeException: a failed node query.
 */
package oracle.ops.mgmt.nodeapps;

public class NodeException extends Exception
{
  public NodeException(String msg)
  {
    super(msg);
  }
}
