/*
 * Stand-in for the cluster stack's oracle.cluster.common.ClusterException: the cluster's facts
 * cannot be read.
 */
package oracle.cluster.common;

public class ClusterException extends Exception
{
  public ClusterException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
