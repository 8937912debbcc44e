/*
 * Stand-in for the cluster stack's oracle.cluster.server.ServerException: a failed query of the
 * cluster's servers.
 */
package oracle.cluster.server;

import oracle.cluster.common.ManageableEntityException;

public class ServerException extends ManageableEntityException
{
  public ServerException(Throwable cause)
  {
    super(cause);
  }
}
