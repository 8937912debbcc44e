/*
 * Stand-in for the cluster stack's oracle.cluster.server.ServerGroupException: a server pool that
 * cannot be used.
 */
package oracle.cluster.server;

public class ServerGroupException extends Exception
{
  public ServerGroupException(String msg)
  {
    super(msg);
  }
}
