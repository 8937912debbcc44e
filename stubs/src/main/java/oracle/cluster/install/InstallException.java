/*
 * Stand-in for the cluster stack's oracle.cluster.install.InstallException: a failed query of an
 * installed home or of this machine's networks.
 */
package oracle.cluster.install;

public class InstallException extends Exception
{
  public InstallException(String msg)
  {
    super(msg);
  }
}
