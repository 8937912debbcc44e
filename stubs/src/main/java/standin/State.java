/*
 * Stand-in support, not an outside API: the one folder of cluster state that every stand-in in
 * stubs/ shares. The folder is named by ORACLE_HOME (the system property of that name, when set,
 * comes first, so that a test can point the stand-ins at a folder of its own). The cluster's fixed
 * facts come from the plain properties file cluster.properties in that folder (example:
 * stubs/cluster.properties); whatever the stand-ins remember is kept in files under state/.
 */
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.Properties;

public final class State
{
  public static final String FACTS_FILE = "cluster.properties";

  private State() {
  }

  /** The state folder of this cluster. */
  public static File home()
  {
    String home = System.getProperty("ORACLE_HOME");
    if (home == null || home.isEmpty())
      home = System.getenv("ORACLE_HOME");
    if (home == null || home.isEmpty())
      throw new IllegalStateException("ORACLE_HOME is not set");
    return new File(home);
  }

  /** A fixed fact of this cluster from cluster.properties, or def when it is not given. */
  public static String fact(String key, String def)
  {
    String val = load(new File(home(), FACTS_FILE)).getProperty(key);
    return (val == null || val.trim().isEmpty()) ? def : val.trim();
  }

  /** This node's name: the fact node.name, by default this machine's host name without its domain. */
  public static String localNode() throws IOException
  {
    String node = fact("node.name", null);
    if (node == null) {
      node = InetAddress.getLocalHost().getHostName();
      int dot = node.indexOf('.');
      node = (dot > 0) ? node.substring(0, dot) : node;
    }
    return node;
  }

  /** A file under the state folder's state/ directory; its parent directories are made. */
  public static File file(String relPath)
  {
    File f = new File(new File(home(), "state"), relPath);
    f.getParentFile().mkdirs();
    return f;
  }

  /** Reads a properties file; a missing file gives an empty set. */
  public static synchronized Properties load(File f)
  {
    Properties p = new Properties();
    if (f.isFile()) {
      try (InputStream in = new FileInputStream(f)) {
        p.load(in);
      }
      catch (IOException e) {
        throw new IllegalStateException("cannot read " + f + ": " + e.getMessage(), e);
      }
    }
    return p;
  }

  /** Writes a properties file, making its folder when needed. */
  public static synchronized void store(File f, Properties p)
  {
    f.getAbsoluteFile().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(f)) {
      p.store(out, null);
    }
    catch (IOException e) {
      throw new IllegalStateException("cannot write " + f + ": " + e.getMessage(), e);
    }
  }
}
