/*
 * Runs each job of mgmtca end to end through Mgmtca.execute, then checks the result by reading the
 * stored secrets through CLSW and by logging in to the management database over JDBC thin. Every
 * test gets a fresh temporary home holding cluster.properties, and the ORACLE_HOME system property
 * points to it until tearDown clears it. Helpers swap System.in or System.out for one run and
 * restore them in finally. assertKey expects a MgmtcaException carrying a given message key.
 */
package oracle.cluster.mgmtca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.ResourceBundle;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.cluster.wallet.CLSW;

/**
 * The jobs of mgmtca through Mgmtca.execute, each on a fresh state folder (the system property
 * ORACLE_HOME) whose management database runs on this node.
 */
public class MgmtcaTest
{
  /**
   * Every login goes to this address, so the tests that log in need a database listening there.
   */
  private static final String THIN_URL = "jdbc:oracle:thin:@//127.0.0.1:1525/MGMTDB";

  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  private File m_home;

  @Before
  public void setUp() throws IOException
  {
    // A new folder per test means no wallet from an earlier test is under state/wallets.
    m_home = m_tmp.newFolder("oh");
    writeFacts("node1");
    System.setProperty("ORACLE_HOME", m_home.getPath());
  }

  @After
  public void tearDown()
  {
    System.clearProperty("ORACLE_HOME");
  }

  @Test
  public void noArgumentsSetsChmAndCha() throws Exception
  {
    assertEquals(0, new Mgmtca().execute(new String[0]));
    login("CHM", secret("CHM")).close();
    login("CHA", secret("CHA")).close();
  }

  @Test
  public void gridhomeSetsGhsuser() throws Exception
  {
    assertEquals(0, new Mgmtca().execute(new String[] { "-gridhome" }));
    String pw = secret("GHSUSER");
    // The generated password is 17 to 24 digits only.
    assertTrue(pw.matches("[0-9]{17,24}"));
    login("GHSUSER", pw).close();
    try {
      login("GHSUSER", pw + "x").close();
      fail("a wrong password was accepted");
    }
    catch (SQLException e) {
      // refused
    }
    // a second run gives the user a new password
    assertEquals(0, new Mgmtca().execute(new String[] { "-gridhome" }));
    login("GHSUSER", secret("GHSUSER")).close();
  }

  @Test
  public void emReadsDbsnmpPasswordFromStdin() throws Exception
  {
    // The password arrives as one line on standard input.
    assertEquals(0, executeWithInput("secret1\n", "-em"));
    assertEquals("secret1", secret("DBSNMP"));
    login("DBSNMP", "secret1").close();
  }

  @Test
  public void helpPrintsMessage1100() throws Exception
  {
    String help = ResourceBundle.getBundle("oracle.cluster.mgmtca.resources.MgtcaMsg")
                                .getStringArray("1100")[0];
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true, "UTF-8"));
    try {
      assertEquals(0, new Mgmtca().execute(new String[] { "-h" }));
    }
    finally {
      System.setOut(out);
    }
    assertEquals(help, buf.toString("UTF-8").trim());
  }

  @Test
  public void managementDatabaseOnAnotherNodeIs1007() throws Exception
  {
    writeFacts("node2");
    // The facts now put the database on node2 while this node stays node1, so the job must fail
    // with 1007 before any wallet folder is made.
    assertKey("1007", () -> new Mgmtca().execute(new String[] { "-gridhome" }));
    assertFalse("the wallet was touched", new File(m_home, "state/wallets").exists());
  }

  @Test
  public void unknownOptionOrNoPasswordSetsNothing() throws Exception
  {
    assertEquals(-1, new Mgmtca().execute(new String[] { "-foo" }));
    // Empty input gives -em no password line, so it returns -1 like an unknown option.
    assertEquals(-1, executeWithInput("", "-em"));
    assertFalse("the wallet was touched", new File(m_home, "state/wallets").exists());
  }

  @Test
  public void passwordWithDoubleQuoteIs1006() throws Exception
  {
    assertKey("1006", () -> executeWithInput("pa\"ss\n", "-em"));
  }

  @Test
  public void walletWithoutStateFolderIs1001()
  {
    // Runs only when the environment has no ORACLE_HOME, so clearing the property leaves
    // createWallet without a state folder.
    Assume.assumeTrue(System.getenv("ORACLE_HOME") == null);
    System.clearProperty("ORACLE_HOME");
    assertKey("1001", () -> new MgmtWallet().createWallet());
  }

  @Test
  public void walletRemovedIs1004() throws Exception
  {
    MgmtWallet wlt = new MgmtWallet();
    wlt.createWallet();
    // With the wallet file gone after creation, setSecret must fail with 1004.
    assertTrue(walletFile().delete());
    assertKey("1004", () -> wlt.setSecret(new MgmtCredentials("CHM")));
  }

  private interface Job
  {
    void run() throws MgmtcaException;
  }

  private static void assertKey(String key, Job job)
  {
    try {
      job.run();
      // Reached only when the job returns normally; fail throws AssertionError, which the catch
      // below does not take.
      fail("no MgmtcaException " + key);
    }
    catch (MgmtcaException e) {
      // The key, not the message text, identifies which failure was raised.
      assertEquals(key, e.m_Key);
    }
  }

  private static int executeWithInput(String input, String... args) throws MgmtcaException
  {
    InputStream in = System.in;
    System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
    try {
      return new Mgmtca().execute(args);
    }
    finally {
      System.setIn(in);
    }
  }

  private void writeFacts(String mgmtdbNode) throws IOException
  {
    try (FileWriter w = new FileWriter(new File(m_home, "cluster.properties"))) {
      // node.name stays node1, so passing node2 places the database on another node.
      w.write("node.name=node1\nmgmtdb.node=" + mgmtdbNode + "\nmgmtdb.running=true\n"
              + "mgmtdb.name=MGMTDB\n");
    }
  }

  private File walletFile()
  {
    return new File(m_home, "state/wallets/MGMTDB.properties");
  }

  private static String secret(String user) throws Exception
  {
    CLSW clsw = CLSW.getInstance();
    // Initialized before every read, so each lookup sees what the job just wrote.
    clsw.initializeCLSW();
    return clsw.getSecret("MGMTDB", "", user);
  }

  private static Connection login(String user, String password) throws SQLException
  {
    Properties p = new Properties();
    p.setProperty("user", user);
    p.setProperty("password", password);
    // A refused login throws SQLException, which the wrong-password check relies on.
    return DriverManager.getConnection(THIN_URL, p);
  }
}
