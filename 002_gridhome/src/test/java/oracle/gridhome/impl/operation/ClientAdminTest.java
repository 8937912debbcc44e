/*
 * Every test runs jobs on the one test server of the JVM and checks the STATUS and OUTPUT tags of
 * the answer. Each test uses a client name of its own (cadd, cexp, ccfg, cmod, cdel) because the
 * repository is shared, so one test's clients stay visible to the others. Results are matched by
 * prefix or substring where the answer holds more than the status.
 */
package oracle.gridhome.impl.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.cluster.gridhome.credentials.CredentialsFactory;
import oracle.gridhome.GHTestServer;

import org.junit.Test;

/** The client cluster jobs of the grid home server: add, export, config, modify, delete. */
public class ClientAdminTest
{
  /**
   * A job that prints nothing answers exactly this; one that prints adds OUTPUT tags after it.
   */
  private static final String OK = "<STATUS>SUCCESS</STATUS>";

  private static String call(String op, String args) throws Exception
  {
    return GHTestServer.call(op, args);
  }

  @Test
  public void addClientStoresTheSiteItsCredentialsAndMappedRoles() throws Exception
  {
    // maproles maps role GH_IMG_ADMIN to user oracle of the new client; addClient answers with the
    // server and client site names.
    String res = call("addClient", "{client=cadd, maproles=GH_IMG_ADMIN=oracle}");
    assertTrue(res, res.startsWith(OK) && res.contains("<OUTPUT>GHS_SITE_NAME=" + GHTestServer.CLUSTER
                                                      + "</OUTPUT><OUTPUT>GHC_SITE_NAME=cadd</OUTPUT>"));
    // The stored secret has the form: 32 hex digits, a colon, then pw followed by hex digits.
    assertTrue(CredentialsFactory.getInstance().getClientSecret("cadd").matches("[0-9a-f]{32}:pw[0-9a-f]+"));
    res = call("configUser", "{user=oracle, client=cadd}");
    assertTrue(res, res.contains("GH_IMG_ADMIN"));
    // Adding a client name that exists gives EXCEPTION, and the message names the client.
    res = call("addClient", "{client=cadd}");
    assertTrue(res, res.startsWith("<STATUS>EXCEPTION</STATUS>") && res.contains("cadd"));
  }

  @Test
  public void exportClientWritesTheClientDataFile() throws Exception
  {
    call("addClient", "{client=cexp}");
    File data = new File(GHTestServer.home(), "cexp.xml");
    // The client data file is read back with the other CredentialsFactory package; its
    // GH_attributes hold the server's site name.
    assertEquals(OK, call("exportClient", "{client=cexp, clientdata=" + data + "}"));
    assertEquals(GHTestServer.CLUSTER, oracle.cluster.credentials.CredentialsFactory.getInstance()
                 .getCredentialProperty(data.getPath(), "GH_attributes", "GHS_SITE_NAME"));
  }

  @Test
  public void configClientShowsAllOrOneClientAndNamesAnUnknownOne() throws Exception
  {
    call("addClient", "{client=ccfg}");
    String res = call("configClient", "{}");
    assertTrue(res, res.startsWith(OK) && res.contains("<OUTPUT>Site: ccfg</OUTPUT>"));
    res = call("configClient", "{client=ccfg}");
    // A client that never ran has registered no port, so the line shows null.
    assertTrue(res, res.contains("<OUTPUT>Enabled: true</OUTPUT>")
                    && res.contains("<OUTPUT>Port number last registered by GHC: null</OUTPUT>"));
    // For an unknown client the whole answer is the status and the PRGR-119 message.
    assertEquals("<STATUS>EXCEPTION</STATUS><OUTPUT>PRGR-119: Site \"nosuch\" does not exist.</OUTPUT>",
                 call("configClient", "{client=nosuch}"));
  }

  @Test
  public void modifyClientDisablesMapsRolesAndMakesANewSecret() throws Exception
  {
    call("addClient", "{client=cmod}");
    String secret = CredentialsFactory.getInstance().getClientSecret("cmod");
    assertEquals(OK, call("modifyClient", "{client=cmod, enabled=false}"));
    assertTrue(call("configClient", "{client=cmod}").contains("<OUTPUT>Enabled: false</OUTPUT>"));
    assertEquals(OK, call("modifyClient", "{client=cmod, maproles=GH_WC_ADMIN=oracle}"));
    assertTrue(call("configUser", "{user=oracle, client=cmod}").contains("GH_WC_ADMIN"));
    // An empty password value makes the server make a new secret, so the stored one changes.
    assertEquals(OK, call("modifyClient", "{client=cmod, password=}"));
    assertNotEquals(secret, CredentialsFactory.getInstance().getClientSecret("cmod"));
  }

  @Test
  public void deleteClientRemovesTheSiteAndItsUsers() throws Exception
  {
    call("addClient", "{client=cdel, maproles=GH_IMG_ADMIN=oracle}");
    assertEquals(OK, call("deleteClient", "{client=cdel}"));
    // deleteClient also drops users mapped at that client, who show as user@cdel.
    assertFalse(call("configClient", "{}").contains("cdel"));
    assertFalse(call("configUser", "{}").contains("@cdel"));
  }
}
