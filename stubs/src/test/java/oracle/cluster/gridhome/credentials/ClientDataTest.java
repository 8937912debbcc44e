package oracle.cluster.gridhome.credentials;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.HashMap;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.cluster.util.CryptoAlg;
import oracle.cluster.util.CryptoUtil;

/**
 * Registering a client (server), exporting its data, importing it (client): the client must then
 * know the same secrets as the server, and the gate's cipher text made with them must open.
 */
public class ClientDataTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  @After
  public void clearHome()
  {
    System.clearProperty("ORACLE_HOME");
  }

  @Test
  public void exportedClientDataGivesTheClientTheServersSecrets() throws Exception
  {
    File server = m_tmp.newFolder("ghs");
    File client = m_tmp.newFolder("ghc");
    String dataFile = new File(m_tmp.getRoot(), "ghc1.xml").getPath();

    System.setProperty("ORACLE_HOME", server.getPath());
    Credentials cred = new Credentials();
    cred.setUserName("ghc_ghc1");
    cred.setghcPassword("47484b4559313233:pw4711");
    cred.setghsPassword("ServerAdminPw");
    CredentialsFactory.getInstance().createClientData("ghc1", cred);
    Credentials attrs = new Credentials();
    HashMap<String, String> props = new HashMap<String, String>();
    props.put("GHS_SITE_NAME", "ghscl1");
    attrs.setProperties(props);
    CredentialsFactory.getInstance().exportClientData("ghc1", dataFile, attrs);

    System.setProperty("ORACLE_HOME", client.getPath());
    CredentialsFactory.getInstance().importClientData("ghc1", dataFile);
    CredentialsFactory cf = CredentialsFactory.getInstance();
    assertEquals("47484b4559313233:pw4711", cf.getClientSecret("ghc1"));
    assertEquals("ServerAdminPw", cf.getServerSecret("ghc1"));
    assertEquals("ghscl1", oracle.cluster.credentials.CredentialsFactory.getInstance()
                 .getCredentialProperty(dataFile, "GH_attributes", "GHS_SITE_NAME"));
    String[] keyPw = cf.getClientSecret("ghc1").split(":");
    CryptoUtil cu = new CryptoUtil();
    String cipherTxt = cu.byte2Hex(cu.encrypt(CryptoAlg.AES, keyPw[0], keyPw[1]));

    System.setProperty("ORACLE_HOME", server.getPath());
    String[] stored = CredentialsFactory.getInstance().getClientSecret("ghc1").split(":");
    assertEquals("pw4711", cu.decrypt(CryptoAlg.AES, stored[0], cu.hex2Byte(cipherTxt)));
  }
}
