/*
 * Stand-in for the cluster stack's oracle.cluster.wallet.CLSWException: a failed cluster wallet operation.
 */
package oracle.cluster.wallet;


public class CLSWException extends Exception
{
  public CLSWException(String msg)
  {
    super(msg);
  }
}
