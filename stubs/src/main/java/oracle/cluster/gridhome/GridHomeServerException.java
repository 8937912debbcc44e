/*
 * Stand-in for the cluster stack's oracle.cluster.gridhome.GridHomeServerException: a failed query
 * of this cluster's grid home server configuration.
 */
package oracle.cluster.gridhome;

import oracle.cluster.common.SoftwareModuleException;

public class GridHomeServerException extends SoftwareModuleException
{
  public GridHomeServerException(String msg)
  {
    super(msg);
  }
}
