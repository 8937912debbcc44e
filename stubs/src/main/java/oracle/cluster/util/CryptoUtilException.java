/*
 * Stand-in for the cluster stack's oracle.cluster.util.CryptoUtilException: a failed encryption,
 * decryption or hex conversion.
 */
package oracle.cluster.util;

public class CryptoUtilException extends Exception
{
  public CryptoUtilException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
