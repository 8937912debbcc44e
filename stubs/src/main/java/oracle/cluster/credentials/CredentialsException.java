/*
 * Stand-in for the cluster stack's oracle.cluster.credentials.CredentialsException: a credential
 * file that cannot be read.
 */
package oracle.cluster.credentials;

public class CredentialsException extends Exception
{
  public CredentialsException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
