/*
 * Stand-in for the cluster stack's oracle.ops.mgmt.has.VIPNotFoundException: a virtual IP address
 * the cluster does not know.
 */
package oracle.ops.mgmt.has;

public class VIPNotFoundException extends Exception
{
  public VIPNotFoundException(String msg)
  {
    super(msg);
  }
}
