/*
 * Stand-in for the cluster stack's oracle.cluster.common.SoftwareModuleException: the checked exception of a cluster stack module.
 */
package oracle.cluster.common;


public class SoftwareModuleException extends Exception
{
  public SoftwareModuleException(String msg)
  {
    super(msg);
  }

  public SoftwareModuleException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
