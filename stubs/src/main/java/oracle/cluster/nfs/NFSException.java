/*
 * Stand-in for the cluster stack's oracle.cluster.nfs.NFSException: a failure of an NFS mount
 * resource request.
 */
package oracle.cluster.nfs;

public class NFSException extends Exception
{
  public NFSException(String msg)
  {
    super(msg);
  }
}
