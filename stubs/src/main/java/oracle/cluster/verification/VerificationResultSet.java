/*
 * Stand-in for the cluster stack's oracle.cluster.verification.VerificationResultSet: the outcome
 * of a verification over several nodes and its errors.
 */
package oracle.cluster.verification;

import java.util.ArrayList;
import java.util.List;

public class VerificationResultSet
{
  private final OverallStatus m_status;
  private final List<VerificationError> m_errors;

  VerificationResultSet(OverallStatus status, List<VerificationError> errors)
  {
    m_status = status;
    m_errors = errors;
  }

  public OverallStatus getOverallStatus()
  {
    return m_status;
  }

  public List<VerificationError> getErrors()
  {
    return new ArrayList<VerificationError>(m_errors);
  }
}
