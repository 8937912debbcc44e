/*
 * Stand-in for the cluster stack's oracle.ops.mgmt.cluster.ClusterInfoException: the cluster's facts cannot be read.
 */
package oracle.ops.mgmt.cluster;

public class ClusterInfoException extends Exception
{
  public ClusterInfoException(String msg)
  {
    super(msg);
  }
}
