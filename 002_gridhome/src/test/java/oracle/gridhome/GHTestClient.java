package oracle.gridhome;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Properties;

import javax.management.MBeanServerConnection;

import oracle.gridhome.container.GHWebLifeCycleCallBack;
import oracle.gridhome.ghapp.GHAppConsole;
import standin.State;

/**
 * Test helper: a grid home client cluster (GHC) in a JVM of its own, beside the test server of the
 * test JVM. start() runs main in a child JVM with the test class path and the state folder home;
 * main prepares a new folder as the README does for a client (cluster.properties, ghappconsole
 * -autogenerate), starts the client as the container does (it finds the server through
 * GRIDHOME_GHS_HOSTNAME and GRIDHOME_GHS_PORT), prints its oc4jadmin password and runs until its
 * standard input ends.
 */
public final class GHTestClient
{
  public static final String CLUSTER = "ghccl1";

  private final Process m_process;
  private final MBeanServerConnection m_mbs;

  private GHTestClient(Process process, MBeanServerConnection mbs)
  {
    m_process = process;
    m_mbs = mbs;
  }

  /** Starts the client cluster of folder home (made with JMX port port when new). */
  public static GHTestClient start(File home, int port, int ghsPort) throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    ProcessBuilder pb = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
      "-Djavax.management.builder.initial=standin.ContainerMBeanServerBuilder",
      "-DGRIDHOME_GHS_HOSTNAME=127.0.0.1", "-DGRIDHOME_GHS_PORT=" + ghsPort,
      GHTestClient.class.getName(), String.valueOf(port));
    pb.environment().put("ORACLE_HOME", home.getPath());
    pb.redirectError(ProcessBuilder.Redirect.INHERIT);
    Process p = pb.start();
    BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), "UTF-8"));
    String line;
    while ((line = out.readLine()) != null && !line.startsWith("started "))
      ;
    if (line == null) {
      p.destroy();
      throw new IllegalStateException("the client cluster did not start");
    }
    Thread drain = new Thread(() -> {
      try {
        while (out.readLine() != null)
          ;
      }
      catch (IOException e) {
        // the client cluster ended
      }
    });
    drain.setDaemon(true);
    drain.start();
    return new GHTestClient(p, GHTestServer.connect(port, "oc4jadmin", line.substring(8)));
  }

  /**
   * A new client cluster in folder home, set up as a user does: addClient with maproles and
   * exportClient on the test server, importClient on the client, then a restart so that it
   * registers its host and port with the server.
   */
  public static GHTestClient startImported(File home, String maproles) throws Exception
  {
    GHTestServer.start();
    File data = new File(home.getParentFile(), home.getName() + ".xml");
    GHTestServer.deleteTree(home.toPath());
    int port = GHTestServer.freePort();
    int ghsPort = Integer.parseInt(State.fact("gridhome.port", null));
    GHTestServer.call("addClient", "{client=" + CLUSTER + ", maproles=" + maproles + "}");
    GHTestServer.call("exportClient", "{client=" + CLUSTER + ", clientdata=" + data + "}");
    GHTestClient ghc = start(home, port, ghsPort);
    try {
      ghc.call("importClient", "{clientdata=" + data + "}");
    }
    finally {
      ghc.stop();
    }
    return start(home, port, ghsPort);
  }

  /** Runs operation op with the options args as the current user of the client cluster. */
  public String call(String op, String args) throws Exception
  {
    return GHTestServer.call(m_mbs, CLUSTER, op, args);
  }

  public void stop() throws InterruptedException
  {
    m_process.destroy();
    m_process.waitFor();
  }

  public static void main(String[] args) throws Exception
  {
    File home = GHTestServer.home();
    File factsFile = new File(home, "cluster.properties");
    if (!factsFile.isFile()) {
      home.mkdirs();
      Properties facts = new Properties();
      facts.setProperty("cluster.name", CLUSTER);
      facts.setProperty("node.name", GHTestServer.NODE);
      facts.setProperty("nodes", GHTestServer.NODE);
      facts.setProperty("gridhome.role", "client");
      facts.setProperty("gridhome.port", args[0]);
      try (OutputStream out = new FileOutputStream(factsFile)) {
        facts.store(out, null);
      }
      new GHAppConsole().execute(new String[] { "-autogenerate" });
    }
    new GHWebLifeCycleCallBack().contextInitialized(null);
    System.out.println("started " + GHTestServer.adminPassword());
    System.out.flush();
    while (System.in.read() != -1)
      ;
    System.exit(0);
  }
}
