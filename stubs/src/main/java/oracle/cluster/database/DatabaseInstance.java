/*
 * Stand-in for the cluster stack's database instance (oracle.cluster.database.DatabaseInstance):
 * the instance of a registered database (standin.Databases) on one of its nodes, named after the
 * database and its number. The registry keeps one running state per database, which the instances
 * share.
 */
package oracle.cluster.database;

import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.ops.mgmt.nodeapps.NodeException;

public class DatabaseInstance
{
  private final String m_db;
  private final String m_node;
  private final int m_number;

  DatabaseInstance(String db, String node, int number)
  {
    m_db = db;
    m_node = node;
    m_number = number;
  }

  public String getUserAssignedName()
  {
    return m_db + m_number;
  }

  public Node node()
  {
    return new Node(m_node);
  }

  public boolean isRunning(Node node) throws NodeException
  {
    return m_node.equals(node.getName()) && Database.running(m_db);
  }

  public void start() throws AlreadyRunningException, DatabaseException
  {
    if (Database.running(m_db))
      throw new AlreadyRunningException("instance " + getUserAssignedName() + " is already running");
    Database.setRunning(m_db, true);
  }

  public void stop(boolean force) throws AlreadyStoppedException, DatabaseException
  {
    if (!Database.running(m_db))
      throw new AlreadyStoppedException("instance " + getUserAssignedName() + " is already stopped");
    Database.setRunning(m_db, false);
  }
}
