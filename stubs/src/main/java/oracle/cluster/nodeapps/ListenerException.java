/*
 * Stand-in for the cluster stack's oracle.cluster.nodeapps.ListenerException: a listener that does
 * not exist or whose configuration cannot be read.
 */
package oracle.cluster.nodeapps;

public class ListenerException extends Exception
{
  public ListenerException(String msg)
  {
    super(msg);
  }
}
