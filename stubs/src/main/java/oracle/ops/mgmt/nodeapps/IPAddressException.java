/*
 * Stand-in for the cluster stack's oracle.ops.mgmt.nodeapps.IPAddressException: an IP address,
 * net mask or prefix length that is not valid.
 */
package oracle.ops.mgmt.nodeapps;

public class IPAddressException extends Exception
{
  public IPAddressException(String msg)
  {
    super(msg);
  }
}
