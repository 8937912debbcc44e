/*
 * Stand-in for the cluster stack's oracle.cluster.wallet.CLSWNotExistException: the wallet does not exist.
 */
package oracle.cluster.wallet;


public class CLSWNotExistException extends CLSWException
{
  public CLSWNotExistException(String msg)
  {
    super(msg);
  }
}
