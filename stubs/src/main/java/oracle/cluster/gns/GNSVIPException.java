/*
 * Stand-in for the cluster stack's oracle.cluster.gns.GNSVIPException: a grid naming service
 * virtual IP address that is not valid.
 */
package oracle.cluster.gns;

public class GNSVIPException extends Exception
{
  public GNSVIPException(String msg)
  {
    super(msg);
  }
}
