/*
 * Stand-in for the cluster stack's management database (oracle.cluster.database.MgmtDatabase): its
 * node and whether it runs are the facts mgmtdb.node and mgmtdb.running of cluster.properties.
 */
package oracle.cluster.database;

import oracle.ops.mgmt.nodeapps.NodeException;

public class MgmtDatabase
{
  private final String m_node;
  private final boolean m_running;

  MgmtDatabase(String node, boolean running)
  {
    m_node = node;
    m_running = running;
  }

  public boolean isRunning()
  {
    return m_running;
  }

  /** The running instance; a stopped database has none. */
  public MgmtDBInstance getDBInstance() throws DatabaseException, InstanceException, NodeException
  {
    if (!m_running)
      throw new InstanceException("the management database is not running");
    return new MgmtDBInstance(m_node);
  }
}
