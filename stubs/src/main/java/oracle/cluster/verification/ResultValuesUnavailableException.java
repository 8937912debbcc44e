/*
 * Stand-in for the cluster stack's oracle.cluster.verification.ResultValuesUnavailableException: a verification result asked for values it does not have.
 */
package oracle.cluster.verification;

public class ResultValuesUnavailableException extends Exception
{
  public ResultValuesUnavailableException(String msg)
  {
    super(msg);
  }
}
