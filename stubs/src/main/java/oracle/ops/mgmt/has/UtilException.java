/*
 * Stand-in for the cluster stack's oracle.ops.mgmt.has.UtilException: a failed query of this
 * node's cluster software (home, users, groups, host name).
 */
package oracle.ops.mgmt.has;

public class UtilException extends Exception
{
  public UtilException(String msg)
  {
    super(msg);
  }
}
