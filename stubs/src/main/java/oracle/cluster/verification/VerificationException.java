/*
 * Stand-in for the cluster stack's oracle.cluster.verification.VerificationException: a verification that could not be run.
 */
package oracle.cluster.verification;

public class VerificationException extends Exception
{
  public VerificationException(String msg)
  {
    super(msg);
  }
}
