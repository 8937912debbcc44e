/*
 * Stand-in for the cluster stack's oracle.cluster.util.AlreadyStoppedException: a stop of what already is stopped.
 */
package oracle.cluster.util;

public class AlreadyStoppedException extends Exception
{
  public AlreadyStoppedException(String msg)
  {
    super(msg);
  }
}
