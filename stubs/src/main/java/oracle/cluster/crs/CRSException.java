/*
 * Stand-in for the cluster stack's oracle.cluster.crs.CRSException: a failed query of a cluster
 * resource.
 */
package oracle.cluster.crs;

public class CRSException extends Exception
{
  public CRSException(String msg)
  {
    super(msg);
  }
}
