/*
 * Runs disk group jobs on the test server and reads the disk group list from configServer. A disk
 * group here is a folder under state/asm of the state folder, made by makeDiskGroup. Each test
 * uses its own name (DATA, FRA) because the state folder is shared by the tests in the JVM.
 */
package oracle.gridhome.impl.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.gridhome.GHTestServer;

import org.junit.Test;

/** addDiskGroup, removeDiskGroup and configServer as the command-line front end runs them. */
public class DiskGroupJobsTest
{
  private static final String OK = "<STATUS>SUCCESS</STATUS>";

  /** A disk group of the test cluster: its folder. */
  private static void makeDiskGroup(String name) throws Exception
  {
    GHTestServer.start();
    // mkdirs must create the folder, so each name can be made only once per state folder.
    assertTrue(new File(GHTestServer.home(), "state/asm/" + name).mkdirs());
  }

  private static String diskGroups() throws Exception
  {
    String conf = GHTestServer.call("configServer", "{}");
    assertTrue(conf, conf.startsWith(OK));
    // Takes the text between the label and the next OUTPUT end tag; 13 is the length of the label.
    int at = conf.indexOf("Disk Groups: ");
    return conf.substring(at + 13, conf.indexOf("</OUTPUT>", at));
  }

  @Test
  public void configServerShowsTheServer() throws Exception
  {
    String conf = GHTestServer.call("configServer", "{}");
    assertTrue(conf, conf.startsWith(OK + "<OUTPUT>Grid Home Server (GHS): " + GHTestServer.CLUSTER + "</OUTPUT>"));
    // The port shown is the gridhome.port fact that start() wrote.
    assertTrue(conf, conf.contains("Port number: " + standin.State.fact("gridhome.port", null)));
  }

  @Test
  public void addDiskGroup() throws Exception
  {
    makeDiskGroup("DATA");
    assertEquals(OK, GHTestServer.call("addDiskGroup", "{diskgroup=DATA}"));
    assertTrue(diskGroups().contains("DATA"));
    // The same name in other case is refused with PRGO-1028, so names match without regard to
    // case.
    assertTrue(GHTestServer.call("addDiskGroup", "{diskgroup=data}").contains("PRGO-1028"));
    // NONE has no folder under state/asm, so adding it fails.
    assertTrue(GHTestServer.call("addDiskGroup", "{diskgroup=NONE}").startsWith("<STATUS>EXCEPTION</STATUS>"));
  }

  @Test
  public void removeDiskGroup() throws Exception
  {
    makeDiskGroup("FRA");
    assertEquals(OK, GHTestServer.call("addDiskGroup", "{diskgroup=FRA}"));
    // Removal also matches names without regard to case.
    assertEquals(OK, GHTestServer.call("removeDiskGroup", "{diskgroup=fra}"));
    assertTrue(!diskGroups().contains("FRA"));
    // Removing a disk group that is no longer registered gives PRGO-1029.
    assertTrue(GHTestServer.call("removeDiskGroup", "{diskgroup=FRA}").contains("PRGO-1029"));
  }
}
