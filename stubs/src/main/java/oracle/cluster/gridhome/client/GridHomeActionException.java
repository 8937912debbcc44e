/*
 * Stand-in for the cluster stack's oracle.cluster.gridhome.client.GridHomeActionException: a text
 * that is not a grid home action result.
 */
package oracle.cluster.gridhome.client;

import oracle.cluster.common.SoftwareModuleException;

public class GridHomeActionException extends SoftwareModuleException
{
  public GridHomeActionException(String msg)
  {
    super(msg);
  }
}
