/*
 * Stand-in for the cluster stack's oracle.ops.mgmt.has.ClusterUtilException: a failed query of the
 * cluster's name or nodes.
 */
package oracle.ops.mgmt.has;

public class ClusterUtilException extends Exception
{
  public ClusterUtilException(String msg)
  {
    super(msg);
  }
}
