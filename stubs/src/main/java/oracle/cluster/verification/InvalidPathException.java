/*
 * Stand-in for the cluster stack's oracle.cluster.verification.InvalidPathException: a path that cannot be verified (missing, or not of the kind needed).
 */
package oracle.cluster.verification;

public class InvalidPathException extends Exception
{
  public InvalidPathException(String msg)
  {
    super(msg);
  }
}
