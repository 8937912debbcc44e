/*
 * Stand-in for the cluster stack's oracle.cluster.verification.VerificationError: one error of a
 * verification.
 */
package oracle.cluster.verification;

public class VerificationError
{
  private final String m_message;

  VerificationError(String message)
  {
    m_message = message;
  }

  public String getErrorMessage()
  {
    return m_message;
  }
}
