/*
 * Stand-in for the cluster stack's oracle.cluster.consoleapps.credentialmgr.StoreException: a
 * credential store that cannot be read or written, or lacks the credential asked for.
 */
package oracle.cluster.consoleapps.credentialmgr;

public class StoreException extends Exception
{
  public StoreException(String msg)
  {
    super(msg);
  }

  public StoreException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
