/*
 * Runs a client cluster in a child JVM beside the test server and checks what the server sees of
 * it. startClient does the same steps as GHTestClient.startImported but keeps the import answer,
 * the client data file and the JMX port in statics for the tests. Tests that disable the client or
 * renew its secret put it back, by re-enabling or by a new export and import, so that the shared
 * client still works for the other tests in any order.
 */
package oracle.gridhome.impl.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.gridhome.GHTestClient;
import oracle.gridhome.GHTestServer;
import standin.State;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A client cluster (GHC) in a child JVM beside the test server: it imports its client data, is
 * restarted so that it registers, and forwards its jobs to the server through the server's gate.
 */
public class ClientClusterTest
{
  private static final String OK = "<STATUS>SUCCESS</STATUS>";
  /**
   * The child JVM writes GHTestClient.CLUSTER into its cluster.properties, so the server must know
   * the client by that name.
   */
  private static final String CLIENT = GHTestClient.CLUSTER;

  private static File s_home;
  private static File s_data;
  private static int s_port;
  private static GHTestClient s_ghc;
  private static String s_import;

  @BeforeClass
  public static void startClient() throws Exception
  {
    GHTestServer.start();
    // The client's folder sits beside the server's state folder and is cleared, so the first child
    // start writes a new cluster.properties and credentials.
    s_home = new File(GHTestServer.home().getParentFile(), "test-ghc");
    s_data = new File(s_home.getParentFile(), "test-ghc.xml");
    GHTestServer.deleteTree(s_home.toPath());
    // Chosen once and used by both starts, so the port the restarted client registers is the one
    // the registration test expects.
    s_port = GHTestServer.freePort();
    // Gives the current user GH_ROLE_ADMIN at the client; addRole sent from the client then runs
    // as that user.
    GHTestServer.call("addClient", "{client=" + CLIENT + ", maproles=GH_ROLE_ADMIN=" + GHTestServer.USER + "}");
    GHTestServer.call("exportClient", "{client=" + CLIENT + ", clientdata=" + s_data + "}");
    s_ghc = start();
    // The answer is kept and asserted in a test, so a failed import shows as a failing test.
    s_import = s_ghc.call("importClient", "{clientdata=" + s_data + "}");
    // The first process only imports; the restarted one registers its host and port with the
    // server.
    s_ghc.stop();
    s_ghc = start();
  }

  private static GHTestClient start() throws Exception
  {
    return GHTestClient.start(s_home, s_port, Integer.parseInt(State.fact("gridhome.port", null)));
  }

  @AfterClass
  public static void stopClient() throws Exception
  {
    // s_ghc stays null if startClient failed before any client started.
    if (s_ghc != null)
      s_ghc.stop();
  }

  @Test
  public void importClientStoresTheServerAndTheRestartedClientRegisters() throws Exception
  {
    assertEquals(OK, s_import);
    String res = GHTestServer.call("configClient", "{client=" + CLIENT + "}");
    // The restarted client registered its port, so the line holds s_port rather than null.
    assertTrue(res, res.contains("<OUTPUT>Port number last registered by GHC: " + s_port + "</OUTPUT>")
                    && !res.contains("last registered: null"));
  }

  @Test
  public void jobsOnTheClientReturnTheServersAnswer() throws Exception
  {
    // The client forwards jobs to the server, so its answers must equal the server's own, byte for
    // byte.
    assertEquals(GHTestServer.call("configServer", "{}"), s_ghc.call("configServer", "{}"));
    assertEquals(GHTestServer.call("configImage", "{}"), s_ghc.call("configImage", "{}"));
    // A role added through the client lands in the server's repository.
    assertEquals(OK, s_ghc.call("addRole", "{role=ghcrole, hasroles=GH_WC_ADMIN}"));
    String res = GHTestServer.call("configRole", "{role=ghcrole}");
    assertTrue(res, res.contains("<OUTPUT>Associated roles: GH_WC_ADMIN</OUTPUT>"));
    assertEquals(res, s_ghc.call("configRole", "{role=ghcrole}"));
  }

  @Test
  public void theServerRefusesADisabledClient() throws Exception
  {
    // Disables the client on the server; the finally block re-enables it even if the assertion
    // fails.
    GHTestServer.call("modifyClient", "{client=" + CLIENT + ", enabled=false}");
    try {
      String res = s_ghc.call("configServer", "{}");
      assertTrue(res, res.startsWith("<STATUS>EXCEPTION</STATUS><OUTPUT>PRGO-1073:"));
    }
    finally {
      GHTestServer.call("modifyClient", "{client=" + CLIENT + ", enabled=true}");
    }
  }

  @Test
  public void theServerRefusesAClientWithAnOldSecretUntilItImportsTheNewOne() throws Exception
  {
    // The server now holds a new secret while the client still holds the old one, so the client's
    // jobs fail with PRGO-1152.
    GHTestServer.call("modifyClient", "{client=" + CLIENT + ", password=}");
    String res = s_ghc.call("configServer", "{}");
    assertTrue(res, res.startsWith("<STATUS>EXCEPTION</STATUS><OUTPUT>PRGO-1152:"));
    // Export to the same file and import it again; after that the client's jobs succeed once more.
    GHTestServer.call("exportClient", "{client=" + CLIENT + ", clientdata=" + s_data + "}");
    assertEquals(OK, s_ghc.call("importClient", "{clientdata=" + s_data + "}"));
    assertTrue(s_ghc.call("configServer", "{}").startsWith(OK));
  }
}
