/*
 * Stand-in for the cluster stack's oracle.cluster.gridhome.GridHomeClientException: a failed query
 * of this cluster's grid home client configuration.
 */
package oracle.cluster.gridhome;

public class GridHomeClientException extends Exception
{
  public GridHomeClientException(String msg)
  {
    super(msg);
  }
}
