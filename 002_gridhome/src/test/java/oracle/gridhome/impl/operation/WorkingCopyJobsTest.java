/*
 * Tests the working copy jobs on the shared server against one database image, db12, imported once
 * in setup. add builds each working copy in its own folder under wc/, with the shared Oracle base
 * wc/base and OWNER as user. Results are checked through configWorkingCopy output, the files in
 * the snapshot home, and the inventory properties file, which maps "<name>.home" to a registered
 * home. Some tests also edit the inventory file or create a read-only folder.
 */
package oracle.gridhome.impl.operation;

import static oracle.gridhome.impl.operation.ImageTests.SUCCESS;
import static oracle.gridhome.impl.operation.ImageTests.files;
import static oracle.gridhome.impl.operation.ImageTests.homePath;
import static oracle.gridhome.impl.operation.ImageTests.importImage;
import static oracle.gridhome.impl.operation.ImageTests.line;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Map;
import java.util.Properties;

import oracle.gridhome.GHTestServer;

import standin.State;

import org.junit.BeforeClass;
import org.junit.Test;

/** The working copy jobs of the grid home server on its own cluster (no client option). */
public class WorkingCopyJobsTest
{
  /** The working copies' owner: not root, which addWorkingCopy refuses. */
  private static final String OWNER = "root".equals(GHTestServer.USER) ? "nobody" : GHTestServer.USER;

  @BeforeClass
  public static void images() throws Exception
  {
    ImageTests.addDiskGroup("DATA");
    // The image's version.txt holds release 12.1.0.2.0, making db12 a database home as
    // ORACLEDBSOFTWARE requires.
    assertEquals(SUCCESS, importImage("db12", ImageTests.databaseHome("db12", "12.1.0.2.0"),
                                      "ORACLEDBSOFTWARE"));
  }

  /** addWorkingCopy of image db12 at a new folder, with more options (", name=value..."). */
  private static String add(String op, String wc, String more) throws Exception
  {
    // The folder is created before the call, and a repeated name reuses it, which the resuming
    // test depends on.
    File path = new File(GHTestServer.home(), "wc/" + wc);
    path.mkdirs();
    // more goes in just before the closing brace, so it must start with ", " or be empty.
    return GHTestServer.call(op, "{workingcopy=" + wc + ", image=db12, path=" + path + ", oraclebase="
                                 + new File(GHTestServer.home(), "wc/base") + ", user=" + OWNER + more + "}");
  }

  private static String config(String wc) throws Exception
  {
    String res = GHTestServer.call("configWorkingCopy", "{workingcopy=" + wc + "}");
    assertTrue(res, res.startsWith(SUCCESS));
    return res;
  }

  private static String databases(String wc) throws Exception
  {
    // The databases come joined by ", ", for example "dba1, dba2", and the line is empty when
    // there are none.
    return line(config(wc), "Configured databases");
  }

  private static Properties inventory()
  {
    // Loaded again on each call, so each read sees what the server last wrote.
    return State.load(new File(GHTestServer.home(), "state/inventory.properties"));
  }

  @Test
  public void addWorkingCopySnapshotsTheImageAttachesTheHomeAndCreatesItsDatabases() throws Exception
  {
    assertEquals(SUCCESS, add("addWorkingCopy", "wca", ", dbname=dba1"));
    String res = config("wca");
    String home = line(res, "Oracle home path");
    // The home sits in a snapshot named "w" plus the working copy's name, under .ACFS/snaps.
    assertTrue(res, home.endsWith("/.ACFS/snaps/wwca/swhome"));
    Map<String, String> files = files(new File(home));
    // containsAll, not equality, because the working copy also holds files the image lacks, such
    // as the database's init file.
    assertTrue(files.entrySet().containsAll(files(new File(homePath("db12"))).entrySet()));
    assertEquals("db_name=dba1\n", files.get("dbs/initdba1.ora"));
    // addWorkingCopy registers the snapshot home in the inventory under "wca.home".
    assertEquals(home, inventory().getProperty("wca.home"));
    assertEquals("dba1", line(res, "Configured databases"));
    assertEquals(OWNER + "@" + GHTestServer.CLUSTER, line(res, "Owner"));

    // a database added to the working copy that exists
    assertEquals(SUCCESS, GHTestServer.call("addWorkingCopy", "{workingcopy=wca, dbname=dba2, user=" + OWNER + "}"));
    // Adding dbname to an existing working copy adds a second database, and the two are listed in
    // that order.
    assertEquals("dba1, dba2", databases("wca"));
  }

  @Test
  public void patchWorkingCopyTakesTheSnapshotOnly() throws Exception
  {
    assertEquals(SUCCESS, add("patchWorkingCopy", "wcp", ""));
    String home = line(config("wcp"), "Oracle home path");
    assertEquals(files(new File(homePath("db12"))), files(new File(home)));
    // patchWorkingCopy leaves the home identical to the image and registers nothing in the
    // inventory.
    assertNull(inventory().getProperty("wcp.home"));
  }

  @Test
  public void moveDatabaseMovesOneOrAllDatabasesToTheOtherHome() throws Exception
  {
    assertEquals(SUCCESS, add("addWorkingCopy", "wcm1", ", dbname=dbm1"));
    assertEquals(SUCCESS, GHTestServer.call("addWorkingCopy", "{workingcopy=wcm1, dbname=dbm2, user=" + OWNER + "}"));
    assertEquals(SUCCESS, add("addWorkingCopy", "wcm2", ""));

    // With dbname, only that database moves, and its init file appears in the new home.
    assertEquals(SUCCESS, GHTestServer.call("moveDatabase", "{oldworkingcopy=wcm1, newworkingcopy=wcm2, dbname=dbm1}"));
    assertEquals("dbm2", databases("wcm1"));
    assertEquals("dbm1", databases("wcm2"));
    assertTrue(new File(line(config("wcm2"), "Oracle home path"), "dbs/initdbm1.ora").isFile());

    // Without dbname, all databases move back.
    assertEquals(SUCCESS, GHTestServer.call("moveDatabase", "{oldworkingcopy=wcm2, newworkingcopy=wcm1, nonrolling=}"));
    assertEquals("dbm1, dbm2", databases("wcm1"));
    assertEquals("", databases("wcm2"));

    // Moving to the same working copy fails with PRGO-1161.
    assertTrue(GHTestServer.call("moveDatabase", "{oldworkingcopy=wcm1, newworkingcopy=wcm1}").contains("PRGO-1161"));
  }

  @Test
  public void deleteWorkingCopyDeletesOneDatabaseOrTheWholeWorkingCopy() throws Exception
  {
    assertEquals(SUCCESS, add("addWorkingCopy", "wcd", ", dbname=dbd1"));
    assertEquals(SUCCESS, GHTestServer.call("addWorkingCopy", "{workingcopy=wcd, dbname=dbd2, user=" + OWNER + "}"));
    // The home's parent is the snapshot folder that deleting the working copy must remove.
    File snap = new File(line(config("wcd"), "Oracle home path")).getParentFile();

    // With dbname, only that database is deleted and the working copy stays.
    assertEquals(SUCCESS, GHTestServer.call("deleteWorkingCopy", "{workingcopy=wcd, dbname=dbd1}"));
    assertEquals("dbd2", databases("wcd"));

    // Without dbname, the snapshot, the inventory entry, the listing and the checkpoint file
    // wwcd.xml all go.
    assertEquals(SUCCESS, GHTestServer.call("deleteWorkingCopy", "{workingcopy=wcd}"));
    assertFalse(snap.exists());
    assertNull(inventory().getProperty("wcd.home"));
    assertFalse(GHTestServer.call("configWorkingCopy", "{}").contains("Software home name: wcd<"));
    assertFalse(new File(GHTestServer.home(), "state/gridhome/ckpt/wwcd.xml").exists());
  }

  @Test
  public void configWorkingCopyShowsOneOrAll() throws Exception
  {
    assertEquals(SUCCESS, add("addWorkingCopy", "wcc1", ""));
    assertEquals(SUCCESS, add("patchWorkingCopy", "wcc2", ""));
    String res = config("wcc1");
    assertEquals("db12", line(res, "Image name"));
    assertEquals(new File(GHTestServer.home(), "wc/wcc1").getPath(), line(res, "Mount path"));
    assertEquals(new File(GHTestServer.home(), "wc/base").getPath(), line(res, "Oracle base"));

    // Listing all working copies and listing those of image db12 must each include both.
    for (String all : new String[] { "{}", "{image=db12}" }) {
      res = GHTestServer.call("configWorkingCopy", all);
      assertTrue(res, res.startsWith(SUCCESS) && res.contains("<OUTPUT>Software home name: wcc1</OUTPUT>")
                      && res.contains("<OUTPUT>Software home name: wcc2</OUTPUT>"));
    }
  }

  /** A step that failed runs again on a repeated call; the steps done before it do not. */
  @Test
  public void aRepeatedAddWorkingCopyResumesAtTheStepThatFailed() throws Exception
  {
    // the clone fails while another home holds the working copy's name in the inventory
    File invFile = new File(GHTestServer.home(), "state/inventory.properties");
    Properties inv = inventory();
    inv.setProperty("wcr.home", "/elsewhere");
    State.store(invFile, inv);
    // Fails after the snapshot step, so the working copy is already recorded with its home, as the
    // next line reads.
    String res = add("addWorkingCopy", "wcr", ", dbname=dbr1");
    assertTrue(res, res.startsWith("<STATUS>EXCEPTION</STATUS><OUTPUT>PRGH-1004: "));
    String home = line(config("wcr"), "Oracle home path");
    File marker = new File(home, "marker");
    // A file created in the snapshot; it survives the rerun only if no new snapshot replaces this
    // one.
    assertTrue(marker.createNewFile());

    inv = inventory();
    inv.remove("wcr.home");
    State.store(invFile, inv);
    // With the inventory entry removed, the rerun gets past the clone step that failed before.
    assertEquals(SUCCESS, add("addWorkingCopy", "wcr", ", dbname=dbr1"));
    // the same snapshot, now cloned and with its database
    assertTrue(marker.isFile());
    assertEquals(home, inventory().getProperty("wcr.home"));
    assertEquals("dbr1", databases("wcr"));
  }

  @Test
  public void anExistingNameOrAnOracleBaseThatIsNotWritableGivesItsMessage() throws Exception
  {
    assertEquals(SUCCESS, add("addWorkingCopy", "wce", ""));
    // A second add under the same name gives PRGO-1022.
    assertTrue(add("addWorkingCopy", "wce", "").contains("PRGO-1022: Working copy wce already exists"));

    File readOnly = new File(GHTestServer.home(), "wc/readonly");
    readOnly.mkdirs();
    // setWritable(false, false) removes write access for every user, so the Oracle base inside
    // this folder cannot be created.
    assertTrue(readOnly.setWritable(false, false));
    File path = new File(GHTestServer.home(), "wc/wce2");
    path.mkdirs();
    // Calls GHTestServer directly because the Oracle base here must differ from add's shared
    // wc/base.
    String res = GHTestServer.call("addWorkingCopy", "{workingcopy=wce2, image=db12, path=" + path
                                                     + ", oraclebase=" + readOnly + "/base, user=" + OWNER + "}");
    assertTrue(res, res.contains("<OUTPUT>PRGO-1105: "));
    // The message names the Oracle base path that could not be written.
    assertTrue(res, res.contains(readOnly + "/base"));
  }
}
