/*
 * Stand-in for the cluster stack's oracle.cluster.wallet.CLSWAccessDeniedException: the wallet file may not be read or written.
 */
package oracle.cluster.wallet;


public class CLSWAccessDeniedException extends CLSWException
{
  public CLSWAccessDeniedException(String msg)
  {
    super(msg);
  }
}
