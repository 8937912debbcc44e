/*
 * Stand-in for the cluster stack's grid home look-up (oracle.cluster.gridhome.GridHomeFactory).
 * This cluster is a grid home server or client as the fact gridhome.role of cluster.properties
 * says (server or client); asking for the other kind fails with NotExistsException.
 */
package oracle.cluster.gridhome;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;

import standin.State;

public class GridHomeFactory
{
  private GridHomeFactory() {
  }

  public static GridHomeFactory getInstance() throws SoftwareModuleException, GridHomeServerException
  {
    return new GridHomeFactory();
  }

  public GridHomeServer getGridHomeServer() throws NotExistsException
  {
    checkRole("server");
    return new GridHomeServer();
  }

  public GridHomeClient getGridHomeClient() throws GridHomeClientException, NotExistsException
  {
    checkRole("client");
    return new GridHomeClient();
  }

  private static void checkRole(String role) throws NotExistsException
  {
    String actual = State.fact("gridhome.role", "");
    if (!actual.equals(role))
      throw new NotExistsException("this cluster is not a grid home " + role + " (gridhome.role="
                                   + actual + ")");
  }
}
