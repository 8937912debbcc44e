/*
 * Stand-in for the cluster stack's oracle.cluster.adminhelper.AdminHelperException: a privileged
 * action failed; the message is the action's error text.
 */
package oracle.cluster.adminhelper;

import oracle.cluster.common.SoftwareModuleException;

public class AdminHelperException extends SoftwareModuleException
{
  public AdminHelperException(String msg)
  {
    super(msg);
  }
}
