/*
 * Stand-in for the cluster stack's oracle.cluster.wallet.CLSWAliasNotExistException: the wallet holds no secret for the user.
 */
package oracle.cluster.wallet;


public class CLSWAliasNotExistException extends CLSWException
{
  public CLSWAliasNotExistException(String msg)
  {
    super(msg);
  }
}
