/*
 * Checks the container lifecycle callback against the test server. Starting the server registers
 * the server, factory and GHOperation MBeans in the gridhome domain, writes ghserver.log, and
 * seeds the repository with GH_SA and the current user. contextDestroyed then unregisters the
 * factory MBean. The program's own JMX connector reaches serverVersion and authStart and refuses a
 * wrong oc4jadmin password. GHController.initialize fails when the MGMTDB wallet file is missing.
 * All tests share the one server GHTestServer.start makes per JVM.
 */
package oracle.gridhome.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Locale;

import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import oracle.gridhome.GHTestServer;
import oracle.gridhome.impl.container.GHController;
import oracle.gridhome.impl.operation.GHSJMXConnector;
import oracle.ops.mgmt.cluster.Version;
import standin.State;

import org.junit.Test;

public class GHWebLifeCycleCallBackTest
{
  /**
   * The signature of authStart and of every job: the parameter map as text, then the options as
   * text.
   */
  private static final String[] SIG = { "java.lang.String", "java.lang.String" };

  @Test
  public void startRegistersTheMBeansSeedsTheRepositoryAndStopUnregistersTheFactory()
    throws Exception
  {
    // start only prepares the server on its first call in this JVM; later calls return the same
    // connection.
    MBeanServerConnection mbs = GHTestServer.start();
    assertEquals("gridhome", mbs.getDefaultDomain());
    ObjectName factory = new ObjectName("gridhome:type=factory,*");
    assertFalse(mbs.queryNames(new ObjectName("gridhome:type=server,*"), null).isEmpty());
    assertFalse(mbs.queryNames(factory, null).isEmpty());
    // The GHOperation MBean's name carries the server's cluster name as its system key.
    assertTrue(GHTestServer.ghOperation().toString().contains("system=" + GHTestServer.CLUSTER));
    assertTrue(new File(GHTestServer.home(), "oc4j/j2ee/home/log/ghserver.log").length() > 0);

    // A repository fresh from start already holds the GH_SA role, which configRole with no options
    // lists.
    String roles = GHTestServer.call("configRole", "{}");
    assertTrue(roles, roles.startsWith("<STATUS>SUCCESS</STATUS>") && roles.contains("GH_SA"));
    String users = GHTestServer.call("configUser", "{}");
    // The seeded user shows as user@cluster, here the current user on the test server.
    assertTrue(users, users.contains(GHTestServer.USER + "@" + GHTestServer.CLUSTER));

    // Called on a new callback object, not the one that started the server, and the factory MBean
    // is still gone afterwards.
    new GHWebLifeCycleCallBack().contextDestroyed(null);
    assertTrue(mbs.queryNames(factory, null).isEmpty());
  }

  @Test
  public void serverVersionAndAuthStartThroughTheProgramsConnector() throws Exception
  {
    ObjectName op = GHTestServer.ghOperation();
    // The port start() wrote into cluster.properties, read back through the cluster facts.
    int port = Integer.parseInt(State.fact("gridhome.port", null));
    String password = GHTestServer.adminPassword();

    MBeanServerConnection mbsc =
      GHSJMXConnector.getConnector("127.0.0.1", port, "oc4jadmin", password, Locale.getDefault());
    // serverVersion takes no arguments, so both arrays are empty; it must equal the version of the
    // code in this JVM.
    assertEquals(new Version().toString(), mbsc.invoke(op, "serverVersion", new Object[0], new String[0]));
    // The key authStart hands out is at least 8 lowercase hex digits.
    String key = (String) mbsc.invoke(op, "authStart", new Object[] { "{-username=grid}", "{}" }, SIG);
    assertTrue(key, key.matches("[0-9a-f]{8,}"));

    try {
      // One extra character on the password must make the connector throw GHException; a returned
      // connection fails the test.
      GHSJMXConnector.getConnector("127.0.0.1", port, "oc4jadmin", password + "x", Locale.getDefault());
      fail("a wrong oc4jadmin password was accepted");
    }
    catch (GHException e) {
      // refused
    }
  }

  @Test
  public void aStartWithoutTheRepositorysPasswordFails() throws Exception
  {
    GHTestServer.start();
    // Renaming this file hides the GHSUSER secret that start() stored in the MGMTDB wallet.
    File wallet = new File(GHTestServer.home(), "state/wallets/MGMTDB.properties");
    File aside = new File(wallet.getPath() + ".aside");
    assertTrue(wallet.renameTo(aside));
    try {
      // Runs on a new, empty MBean server, so the running server's MBeans are left as they are.
      new GHController(MBeanServerFactory.newMBeanServer()).initialize();
      fail("the grid home started without its repository");
    }
    catch (GHException e) {
      // The cause, not the GHException itself, names the MGMTDB wallet.
      assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("MGMTDB"));
    }
    finally {
      // Puts the wallet back even when the assertions fail, so later tests can still log in to the
      // repository.
      aside.renameTo(wallet);
    }
  }
}
