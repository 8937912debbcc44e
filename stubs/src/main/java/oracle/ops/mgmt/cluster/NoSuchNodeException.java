/*
 * Stand-in for the cluster stack's oracle.ops.mgmt.cluster.NoSuchNodeException: a node a command
 * result does not know.
 */
package oracle.ops.mgmt.cluster;

public class NoSuchNodeException extends Exception
{
  public NoSuchNodeException(String msg)
  {
    super(msg);
  }
}
