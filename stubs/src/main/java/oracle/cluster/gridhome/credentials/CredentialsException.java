/*
 * Stand-in for the cluster stack's oracle.cluster.gridhome.credentials.CredentialsException: grid
 * home client credentials that are missing or cannot be read or written.
 */
package oracle.cluster.gridhome.credentials;

public class CredentialsException extends Exception
{
  public CredentialsException(String msg)
  {
    super(msg);
  }

  public CredentialsException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
