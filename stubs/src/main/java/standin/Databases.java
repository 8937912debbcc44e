/*
 * Stand-in support, not an outside API: the cluster's database registry that the database
 * stand-ins read (oracle.cluster.database) and the stand-in database tools write (create, clone,
 * srvctl). It is the file state/databases.properties: for a database D, D.home (its Oracle home),
 * D.nodes (comma list), D.version and D.running.
 */
package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

public final class Databases
{
  private static final String FILE = "databases.properties";

  private Databases() {
  }

  public static synchronized void add(String db, String home, List<String> nodes, String version)
  {
    Properties p = load();
    p.setProperty(db + ".home", home);
    p.setProperty(db + ".nodes", String.join(",", nodes));
    p.setProperty(db + ".version", version);
    p.setProperty(db + ".running", "true");
    store(p);
  }

  public static synchronized void remove(String db)
  {
    Properties p = load();
    for (String k : new String[] { "home", "nodes", "version", "running" })
      p.remove(db + "." + k);
    store(p);
  }

  public static synchronized void set(String db, String key, String value)
  {
    if (!exists(db))
      throw new IllegalArgumentException("database " + db + " is not registered");
    Properties p = load();
    p.setProperty(db + "." + key, value);
    store(p);
  }

  public static boolean exists(String db)
  {
    return get(db, "home") != null;
  }

  /** A value of the database (home, nodes, version or running), or null. */
  public static String get(String db, String key)
  {
    return load().getProperty(db + "." + key);
  }

  public static List<String> nodes(String db)
  {
    String n = get(db, "nodes");
    return (n == null || n.isEmpty()) ? new ArrayList<String>()
                                      : new ArrayList<String>(Arrays.asList(n.split(",")));
  }

  public static synchronized List<String> names()
  {
    TreeSet<String> names = new TreeSet<String>();
    for (String k : load().stringPropertyNames())
      if (k.endsWith(".home"))
        names.add(k.substring(0, k.length() - ".home".length()));
    return new ArrayList<String>(names);
  }

  private static Properties load()
  {
    return State.load(file());
  }

  private static void store(Properties p)
  {
    State.store(file(), p);
  }

  private static File file()
  {
    return State.file(FILE);
  }
}
