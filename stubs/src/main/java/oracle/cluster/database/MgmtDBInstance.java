/*
 * Stand-in for the cluster stack's management database instance
 * (oracle.cluster.database.MgmtDBInstance): the running instance and its node.
 */
package oracle.cluster.database;

import oracle.cluster.server.Node;

public class MgmtDBInstance
{
  private final String m_node;

  MgmtDBInstance(String node)
  {
    m_node = node;
  }

  public Node node()
  {
    return new Node(m_node);
  }
}
