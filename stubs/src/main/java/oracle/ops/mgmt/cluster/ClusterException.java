/*
 * Stand-in for the cluster stack's oracle.ops.mgmt.cluster.ClusterException: a cluster command
 * that could not be run.
 */
package oracle.ops.mgmt.cluster;

public class ClusterException extends Exception
{
  public ClusterException(String msg)
  {
    super(msg);
  }
}
