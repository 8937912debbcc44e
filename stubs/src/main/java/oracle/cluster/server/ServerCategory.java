/*
 * Stand-in for the cluster stack's server category (oracle.cluster.server.ServerCategory) of a
 * server pool: the role of its servers is the fact serverpool.<pool>.role of cluster.properties
 * (hub by default), the name of a oracle.cluster.common.NodeRole constant in any case; another
 * name fails with ServerGroupException.
 */
package oracle.cluster.server;

import oracle.cluster.common.NodeRole;

import standin.State;

public class ServerCategory
{
  private final String m_pool;

  ServerCategory(String pool)
  {
    m_pool = pool;
  }

  public NodeRole activeCSSRole() throws ServerGroupException
  {
    String role = State.fact("serverpool." + m_pool + ".role", "hub");
    try {
      return NodeRole.valueOf(role.toUpperCase());
    }
    catch (IllegalArgumentException e) {
      throw new ServerGroupException("server pool " + m_pool + " has an unknown role " + role);
    }
  }
}
