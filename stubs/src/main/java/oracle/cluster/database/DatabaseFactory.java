/*
 * Stand-in for the cluster stack's database factory (oracle.cluster.database.DatabaseFactory). The
 * cluster's databases are the entries of the registry standin.Databases; the management database
 * is described by the facts mgmtdb.name, mgmtdb.node and mgmtdb.running of cluster.properties.
 */
package oracle.cluster.database;

import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;

import standin.Databases;
import standin.State;

public class DatabaseFactory
{
  private DatabaseFactory() {
  }

  public static DatabaseFactory getInstance() throws SoftwareModuleException
  {
    try {
      State.home();
    }
    catch (IllegalStateException e) {
      throw new SoftwareModuleException(e.getMessage());
    }
    return new DatabaseFactory();
  }

  public MgmtDatabase getMgmtDatabase() throws NotExistsException
  {
    String node = State.fact("mgmtdb.node", null);
    if (node == null)
      throw new NotExistsException("the cluster has no management database (mgmtdb.node)");
    return new MgmtDatabase(node, Boolean.parseBoolean(State.fact("mgmtdb.running", "false")));
  }

  public Database getDatabase(String name) throws NotExistsException
  {
    if (!Databases.exists(name))
      throw new NotExistsException("database " + name + " does not exist");
    return new Database(name);
  }

  /** The database of that name; the stand-in keeps one release of the tools, so ver picks none. */
  public Database getDatabase(String name, Version ver) throws NotExistsException
  {
    return getDatabase(name);
  }

  public Version getDatabaseVersion(String name) throws DatabaseException
  {
    String ver = Databases.get(name, "version");
    if (ver == null)
      throw new DatabaseException("database " + name + " does not exist");
    try {
      return Version.getVersion(ver);
    }
    catch (ConfigurationException e) {
      throw new DatabaseException(e.getMessage(), e);
    }
  }

  /** Each database with its facts; the first is its Oracle home. */
  public Map<String, LinkedList> getDatabaseInfos() throws DatabaseException
  {
    Map<String, LinkedList> infos = new TreeMap<String, LinkedList>();
    for (String db : Databases.names()) {
      LinkedList<String> info = new LinkedList<String>();
      info.add(Databases.get(db, "home"));
      infos.put(db, info);
    }
    return infos;
  }
}
