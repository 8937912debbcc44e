/*
 * Stand-in for the cluster stack's server pool (oracle.cluster.server.ServerPool): a pool named in
 * the fact serverpools of cluster.properties; ServerFactory hands them out.
 */
package oracle.cluster.server;

public class ServerPool
{
  private final String m_name;

  ServerPool(String name)
  {
    m_name = name;
  }

  public ServerCategory serverCategory()
  {
    return new ServerCategory(m_name);
  }
}
