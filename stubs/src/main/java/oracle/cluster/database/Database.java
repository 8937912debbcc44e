/*
 * Stand-in for the cluster stack's database (oracle.cluster.database.Database): an entry of the
 * registry standin.Databases, with its nodes and its running state.
 */
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;

import standin.Databases;

/**
 * Holds only the name, and each call rereads standin.Databases, so instances and nodes follow the
 * registry's current node list; start and stop check, then flip one shared running fact, ignoring
 * force.
 */
public class Database
{
  private final String m_name;

  Database(String name)
  {
    m_name = name;
  }

  /** One instance on each of the database's nodes. */
  public List<DatabaseInstance> instances()
  {
    List<DatabaseInstance> insts = new ArrayList<DatabaseInstance>();
    List<String> nodes = Databases.nodes(m_name);
    for (int i = 0; i < nodes.size(); i++)
      insts.add(new DatabaseInstance(m_name, nodes.get(i), i + 1));
    return insts;
  }

  public boolean isRunning()
  {
    return running(m_name);
  }

  public List<Node> nodes()
  {
    List<Node> nodes = new ArrayList<Node>();
    for (String n : Databases.nodes(m_name))
      nodes.add(new Node(n));
    return nodes;
  }

  public void start() throws AlreadyRunningException, DatabaseException
  {
    if (isRunning())
      throw new AlreadyRunningException("database " + m_name + " is already running");
    setRunning(m_name, true);
  }

  public void stop(boolean force) throws AlreadyStoppedException, DatabaseException
  {
    if (!isRunning())
      throw new AlreadyStoppedException("database " + m_name + " is already stopped");
    setRunning(m_name, false);
  }

  static boolean running(String db)
  {
    return Boolean.parseBoolean(Databases.get(db, "running"));
  }

  static void setRunning(String db, boolean running) throws DatabaseException
  {
    try {
      Databases.set(db, "running", String.valueOf(running));
    }
    catch (IllegalArgumentException e) {
      throw new DatabaseException(e.getMessage(), e);
    }
  }
}
