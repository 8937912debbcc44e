package oracle.gridhome;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Stream;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import oracle.cluster.wallet.CLSW;
import oracle.cluster.wallet.GHAdminWallet;
import oracle.gridhome.container.GHWebLifeCycleCallBack;
import oracle.gridhome.ghapp.GHAppConsole;
import oracle.gridhome.repository.GHSPersistence;
import oracle.jdbc.OracleDriver;

/**
 * Test helper: the grid home server cluster of the test JVM, in the state folder ORACLE_HOME that
 * the build sets. start() prepares it as the README does (mgmtca -gridhome, ghappconsole
 * -autogenerate), starts it as the container does and connects to it over JMX as oc4jadmin, as a
 * client of the container does (each test class runs in a JVM of its own); call() runs a GHOperation operation the way
 * the command-line front end does: authStart for the user, then the operation with params holding
 * the user, the cluster, the key and a progress listener.
 */
public final class GHTestServer
{
  public static final String CLUSTER = "ghscl1";
  public static final String NODE = "node1";
  public static final String USER = System.getProperty("user.name");

  private static MBeanServerConnection s_mbs = null;
  private static ObjectName s_ghOp = null;

  private GHTestServer() {
  }

  /** The state folder of the test cluster. */
  public static File home()
  {
    return new File(System.getenv("ORACLE_HOME"));
  }

  public static synchronized MBeanServerConnection start() throws Exception
  {
    if (s_mbs != null)
      return s_mbs;
    File home = home();
    deleteTree(home.toPath());
    home.mkdirs();
    Properties facts = new Properties();
    facts.setProperty("cluster.name", CLUSTER);
    facts.setProperty("node.name", NODE);
    facts.setProperty("nodes", NODE);
    facts.setProperty("mgmtdb.node", NODE);
    facts.setProperty("mgmtdb.running", "true");
    facts.setProperty("mgmtdb.name", "MGMTDB");
    facts.setProperty("mgmtlsnr.address", "127.0.0.1");
    facts.setProperty("mgmtlsnr.port", "1525");
    facts.setProperty("gridhome.role", "server");
    facts.setProperty("gns.subdomain", CLUSTER + ".example.com"); // for the client data of addClient
    int port = freePort();
    facts.setProperty("gridhome.port", String.valueOf(port));
    try (OutputStream out = new FileOutputStream(new File(home, "cluster.properties"))) {
      facts.store(out, null);
    }
    setGHSUserPassword("ghs" + System.nanoTime());
    new GHAppConsole().execute(new String[] { "-autogenerate" });
    new GHWebLifeCycleCallBack().contextInitialized(null);
    s_mbs = connect(port, "oc4jadmin", adminPassword());
    s_ghOp = s_mbs.queryNames(new ObjectName("gridhome:type=GHOperation,*"), null).iterator().next();
    return s_mbs;
  }

  /** A JMX connection to the container at port on this machine. */
  public static MBeanServerConnection connect(int port, String user, String password)
    throws IOException
  {
    Map<String, Object> env = new LinkedHashMap<String, Object>();
    env.put(JMXConnector.CREDENTIALS, new String[] { user, password });
    JMXServiceURL url =
      new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
    return JMXConnectorFactory.connect(url, env).getMBeanServerConnection();
  }

  /** The oc4jadmin password of this cluster's container. */
  public static String adminPassword() throws Exception
  {
    GHAdminWallet wallet = GHAdminWallet.getInstance();
    wallet.open();
    String pw = wallet.getPassword();
    wallet.close();
    return pw;
  }

  /** What mgmtca -gridhome does: the secret into the MGMTDB wallet, then onto the database user. */
  private static void setGHSUserPassword(String password) throws Exception
  {
    CLSW wallet = CLSW.getInstance();
    wallet.initializeCLSW();
    wallet.openWallet("MGMTDB", "");
    wallet.setSecret("MGMTDB", "", "GHSUSER", password);
    wallet.terminateCLSW();
    Properties props = new Properties();
    props.setProperty("internal_logon", "SYSDBA");
    String url = "jdbc:oracle:oci:@(DESCRIPTION=(ADDRESS=(PROTOCOL=beq)"
                 + "(ENVS='ORACLE_SID=-MGMTDB')))";
    try (Connection c = new OracleDriver().connect(url, props);
         PreparedStatement ps = c.prepareStatement(
           "alter user GHSUSER account unlock identified by \"" + password + "\"")) {
      ps.executeUpdate();
    }
  }

  /** A connection to the repository's database as the grid home server logs in. */
  public static Connection repositoryDatabase() throws Exception
  {
    Properties pu = GHSPersistence.getPersistenceProperties();
    Properties login = new Properties();
    login.setProperty("user", pu.getProperty(GHSPersistence.JDBC_USER));
    login.setProperty("password", pu.getProperty(GHSPersistence.JDBC_PASSWORD));
    return new OracleDriver().connect(pu.getProperty(GHSPersistence.JDBC_URL), login);
  }

  /** The GHOperation MBean's name. */
  public static ObjectName ghOperation() throws Exception
  {
    start();
    return s_ghOp;
  }

  /** Runs operation op with the options args ("{name=value, ...}") as the current user. */
  public static String call(String op, String args) throws Exception
  {
    return call(op, args, USER, new LinkedHashMap<String, String>());
  }

  /** Runs operation op as user; extra holds further internal parameters (e.g. "-localnode"). */
  public static String call(String op, String args, String user, Map<String, String> extra)
    throws Exception
  {
    start();
    return invoke(s_mbs, s_ghOp, CLUSTER, user, op, args, extra);
  }

  /**
   * Runs operation op with the options args as the current user of cluster on the grid home
   * container behind mbs (e.g. a client cluster's), as call() does on the test server.
   */
  public static String call(MBeanServerConnection mbs, String cluster, String op, String args)
    throws Exception
  {
    ObjectName ghOp = mbs.queryNames(new ObjectName("gridhome:type=GHOperation,*"), null).iterator().next();
    return invoke(mbs, ghOp, cluster, USER, op, args, new LinkedHashMap<String, String>());
  }

  private static String invoke(MBeanServerConnection mbs, ObjectName ghOp, String cluster,
                               String user, String op, String args, Map<String, String> extra)
    throws Exception
  {
    String[] sig = { "java.lang.String", "java.lang.String" };
    Map<String, String> params = new LinkedHashMap<String, String>();
    params.put("-username", user);
    String key = (String) mbs.invoke(ghOp, "authStart", new Object[] { params.toString(), "{}" }, sig);
    try (ServerSocket listener = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
      Thread reader = new Thread(() -> drainProgress(listener));
      reader.setDaemon(true);
      reader.start();
      params.put("-clustername", cluster);
      params.put("-authkey", key);
      params.put("-plsnrhost", "127.0.0.1");
      params.put("-plsnrport", String.valueOf(listener.getLocalPort()));
      params.putAll(extra);
      return (String) mbs.invoke(ghOp, op, new Object[] { params.toString(), args }, sig);
    }
  }

  /** The progress listener: accepts each connection the job opens and reads it to its end. */
  private static void drainProgress(ServerSocket listener)
  {
    try {
      while (true) {
        Socket s = listener.accept();
        Thread t = new Thread(() -> {
          try (InputStream in = s.getInputStream()) {
            in.transferTo(OutputStream.nullOutputStream());
          }
          catch (IOException e) {
            // the job is over
          }
        });
        t.setDaemon(true);
        t.start();
      }
    }
    catch (IOException e) {
      // the listener is closed after the call
    }
  }

  public static int freePort() throws IOException
  {
    try (ServerSocket s = new ServerSocket(0)) {
      return s.getLocalPort();
    }
  }

  public static void deleteTree(Path root) throws IOException
  {
    if (!Files.exists(root))
      return;
    try (Stream<Path> paths = Files.walk(root)) {
      for (Path p : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator)
        Files.delete(p);
    }
  }
}
