/*
 * Stand-in for the cluster stack's oracle.cluster.verification.VerificationResult: the value a
 * verification measured, or its errors.
 */
package oracle.cluster.verification;

import java.util.ArrayList;
import java.util.List;

public class VerificationResult
{
  private final String m_value;
  private final List<VerificationError> m_errors;

  VerificationResult(String value, List<VerificationError> errors)
  {
    m_value = value;
    m_errors = errors;
  }

  public boolean hasResultValues()
  {
    return m_value != null;
  }

  public String getActualValue() throws ResultValuesUnavailableException
  {
    if (m_value == null)
      throw new ResultValuesUnavailableException("the verification has no result value");
    return m_value;
  }

  public List<VerificationError> getErrors()
  {
    return new ArrayList<VerificationError>(m_errors);
  }
}
