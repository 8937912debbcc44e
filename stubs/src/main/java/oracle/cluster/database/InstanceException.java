/*
 * Stand-in for the cluster stack's oracle.cluster.database.InstanceException: a database instance that cannot be had.
 */
package oracle.cluster.database;

public class InstanceException extends Exception
{
  public InstanceException(String msg)
  {
    super(msg);
  }
}
