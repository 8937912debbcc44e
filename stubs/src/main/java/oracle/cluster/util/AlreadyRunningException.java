/*
 * Stand-in for the cluster stack's oracle.cluster.util.AlreadyRunningException: a start of what already runs.
 */
package oracle.cluster.util;

public class AlreadyRunningException extends Exception
{
  public AlreadyRunningException(String msg)
  {
    super(msg);
  }
}
