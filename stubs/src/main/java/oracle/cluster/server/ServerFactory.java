/*
 * Stand-in for the cluster stack's server look-up (oracle.cluster.server.ServerFactory): the nodes
 * of this cluster (oracle.ops.mgmt.has.ClusterUtil, every node active) and its server pools, the
 * names in the fact serverpools (comma separated) of cluster.properties.
 */
package oracle.cluster.server;

import java.util.Arrays;

import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;

import standin.State;

public class ServerFactory
{
  private ServerFactory() {
  }

  public static ServerFactory getInstance() throws ServerException, NotExistsException
  {
    return new ServerFactory();
  }

  public Node getNode(String name) throws NodeException
  {
    return getNode(name, false);
  }

  /** A node of this cluster; every node is active, so the flag asking for an active one passes. */
  public Node getNode(String name, boolean active) throws NodeException
  {
    try {
      if (!Arrays.asList(new ClusterUtil().getActiveNodes()).contains(name))
        throw new NodeException(name + " is not a node of this cluster");
    }
    catch (ClusterUtilException e) {
      throw new NodeException(e.getMessage());
    }
    return new Node(name);
  }

  public ServerPool getServerPool(String name) throws ServerGroupException, NotExistsException
  {
    for (String pool : State.fact("serverpools", "").split(","))
      if (pool.trim().equals(name))
        return new ServerPool(name);
    throw new NotExistsException("server pool " + name + " does not exist");
  }
}
