/*
 * Exercises the image jobs end to end through GHTestServer.call, checking the STATUS and OUTPUT
 * text that ImageTests.line parses, the files and volumes on disk, and rows in the repository
 * database. The DATA disk group is added once before any test, and each test uses its own image
 * names on the shared server. Snapshot tests first import a base image and make a working copy of
 * it with ImageTests.addWorkingCopy, which promotes the base to PUBLISHED; addImage then snapshots
 * that working copy. Two tests change storage state (a filler file, cluster.properties) and undo
 * it in finally blocks.
 */
package oracle.gridhome.impl.operation;

import static oracle.gridhome.impl.operation.ImageTests.SUCCESS;
import static oracle.gridhome.impl.operation.ImageTests.config;
import static oracle.gridhome.impl.operation.ImageTests.files;
import static oracle.gridhome.impl.operation.ImageTests.homePath;
import static oracle.gridhome.impl.operation.ImageTests.importImage;
import static oracle.gridhome.impl.operation.ImageTests.line;
import static oracle.gridhome.impl.operation.ImageTests.volume;
import static oracle.gridhome.impl.operation.ImageTests.volumeSizeGB;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;
import java.util.Properties;

import oracle.gridhome.GHTestServer;

import standin.State;

import org.junit.BeforeClass;
import org.junit.Test;

/** The image jobs on the test grid home server, and the storage rules they rest on. */
public class ImageJobsTest
{
  @BeforeClass
  public static void diskGroup() throws Exception
  {
    // Every importIntoImage needs a configured disk group; without one the import answers
    // PRGO-1067, as ImportIntoImageErrorsTest shows.
    ImageTests.addDiskGroup("DATA");
  }

  @Test
  public void importIntoImageCopiesAHomeIntoAVolumeSizedByItsType() throws Exception
  {
    File sw = ImageTests.softwareHome("sw1");
    assertEquals(SUCCESS, importImage("sw1", sw, "SOFTWARE"));
    String res = config("sw1");
    // files maps each relative path to its content, so a missing, extra or changed file in the
    // imported home fails this comparison.
    assertEquals(files(sw), files(new File(line(res, "Oracle home path"))));
    assertEquals("SOFTWARE", line(res, "Image Type"));
    assertEquals("NEW", line(res, "Image state"));
    assertEquals("TRUE", line(res, "Complete"));
    // Only the format is checked here, digits followed by KB.
    assertTrue(res, line(res, "Image size").matches("[0-9]+KB"));
    // a software image's volume is twice its size rounded up to whole GB
    assertEquals(2, volumeSizeGB(volume("sw1")));

    // databaseHome adds bin/srvctl and version.txt, and the release written to version.txt is what
    // config reports as Image Version.
    File db = ImageTests.databaseHome("db1", "11.2.0.4.0");
    assertEquals(SUCCESS, importImage("db1", db, "ORACLEDBSOFTWARE"));
    res = config("db1");
    assertEquals(files(db), files(new File(line(res, "Oracle home path"))));
    assertEquals("ORACLEDBSOFTWARE", line(res, "Image Type"));
    assertEquals("11.2.0.4.0", line(res, "Image Version"));
    // a database image's volume has the default size
    assertEquals(15, volumeSizeGB(volume("db1")));

    // With no image given, configImage lists every image, one "Image name:" OUTPUT line each.
    res = GHTestServer.call("configImage", "{}");
    assertTrue(res, res.contains("<OUTPUT>Image name: sw1</OUTPUT>")
                    && res.contains("<OUTPUT>Image name: db1</OUTPUT>"));
  }

  @Test
  public void deleteImageRemovesItsFileSystemAndVolume() throws Exception
  {
    assertEquals(SUCCESS, importImage("del1", ImageTests.softwareHome("del1"), "SOFTWARE"));
    File vol = volume("del1");
    // The home path's parent is the file system's mount point; the imported home sits in it as
    // swhome.
    File mount = new File(homePath("del1")).getParentFile();

    assertEquals(SUCCESS, GHTestServer.call("deleteImage", "{image=del1}"));
    assertFalse(vol.exists());
    assertFalse(new File(mount, "swhome").exists());
    // The trailing "<" ends the match at the end of the OUTPUT value, so an image named del10
    // would not count as del1.
    assertFalse(GHTestServer.call("configImage", "{}").contains("Image name: del1<"));
  }

  @Test
  public void promoteImageSetsTheStateAndItsAccess() throws Exception
  {
    assertEquals(SUCCESS, importImage("pro1", ImageTests.softwareHome("pro1"), "SOFTWARE"));
    assertEquals(SUCCESS, GHTestServer.call("promoteImage", "{image=pro1, state=TESTABLE}"));
    assertEquals("TESTABLE", line(config("pro1"), "Image state"));
    assertEquals(SUCCESS, GHTestServer.call("promoteImage", "{image=pro1, state=PUBLISHED}"));
    String res = config("pro1");
    assertEquals("PUBLISHED", line(res, "Image state"));
    // Publishing adds this role entry, and the "<" checks that READ, DELETE and READ_ACL are its
    // whole privilege list.
    assertTrue(res, res.contains("Access control: ROLE:GH_IMG_RETRACT:READ,DELETE,READ_ACL<"));
  }

  @Test
  public void addImageVisibilityGivesAUserOrRoleReadAccessOnceTheImageIsNoLongerNew() throws Exception
  {
    assertEquals(SUCCESS, importImage("vis1", ImageTests.softwareHome("vis1"), "SOFTWARE"));
    // While the image is still NEW, adding visibility is refused with PRGO-1087; after promotion
    // to TESTABLE it is accepted.
    assertTrue(GHTestServer.call("addImageVisibility", "{image=vis1, user=" + GHTestServer.USER + "}")
                           .contains("PRGO-1087"));
    assertEquals(SUCCESS, GHTestServer.call("promoteImage", "{image=vis1, state=TESTABLE}"));
    // Creates visrole and visuser and grants the role to the user, so both names exist before
    // visibility is added.
    roleAndUser("vis");
    assertEquals(SUCCESS, GHTestServer.call("addImageVisibility", "{image=vis1, role=visrole}"));
    assertEquals(SUCCESS, GHTestServer.call("addImageVisibility", "{image=vis1, user=visuser}"));
    String res = config("vis1");
    // User entries are shown qualified with the cluster, for example visuser@ followed by the
    // cluster name.
    assertTrue(res, res.contains("Access control: ROLE:visrole:READ<")
                    && res.contains("Access control: USER:visuser@" + GHTestServer.CLUSTER + ":READ<"));
  }

  @Test
  public void delImageVisibilityTakesTheReadAccessAway() throws Exception
  {
    assertEquals(SUCCESS, importImage("vis2", ImageTests.softwareHome("vis2"), "SOFTWARE"));
    assertEquals(SUCCESS, GHTestServer.call("promoteImage", "{image=vis2, state=TESTABLE}"));
    roleAndUser("unvis");
    assertEquals(SUCCESS, GHTestServer.call("addImageVisibility", "{image=vis2, role=unvisrole}"));
    assertEquals(SUCCESS, GHTestServer.call("addImageVisibility", "{image=vis2, user=unvisuser}"));

    assertEquals(SUCCESS, GHTestServer.call("delImageVisibility", "{image=vis2, role=unvisrole}"));
    assertEquals(SUCCESS, GHTestServer.call("delImageVisibility", "{image=vis2, user=unvisuser}"));
    String res = config("vis2");
    assertFalse(res, res.contains("unvisrole") || res.contains("unvisuser"));
    // Removing visibility that the role no longer has fails with PRGO-1085.
    assertTrue(GHTestServer.call("delImageVisibility", "{image=vis2, role=unvisrole}")
                           .contains("PRGO-1085"));
  }

  @Test
  public void addImageSnapshotsAWorkingCopyAndDeleteImageRemovesTheSnapshot() throws Exception
  {
    assertEquals(SUCCESS, importImage("base1", ImageTests.softwareHome("base1"), "SOFTWARE"));
    // The working copy is what addImage snapshots; making it publishes base1 first.
    ImageTests.addWorkingCopy("wc1", "base1");

    assertEquals(SUCCESS, GHTestServer.call("addImage", "{image=snap1, workingcopy=wc1, imagetype=SOFTWARE}"));
    String res = config("snap1");
    File mount = new File(homePath("base1")).getParentFile();
    // The snapshot lands under .ACFS/snaps in base1's file system, in a folder named "i" plus the
    // image name (snap1 gives isnap1).
    File snap = new File(mount, ".ACFS/snaps/isnap1");
    assertEquals(new File(snap, "swhome").getPath(), line(res, "Oracle home path"));
    Map<String, String> files = files(new File(homePath("base1")));
    assertEquals(files, files(new File(snap, "swhome")));
    assertEquals("base1", line(res, "Parent Image"));
    // the size of the snapshot's home in KB
    assertEquals(files.values().stream().mapToInt(String::length).sum() / 1024 + "KB",
                 line(res, "Image size"));

    // Deleting the snapshot image removes only its snapshot folder; base1's home at the mount
    // point stays, as the next two checks show.
    assertEquals(SUCCESS, GHTestServer.call("deleteImage", "{image=snap1}"));
    assertFalse(snap.exists());
    assertTrue(new File(mount, "swhome").isDirectory());
  }

  @Test
  public void aSnapshotGrowsTheFileSystemWhenLessThanAQuarterIsFree() throws Exception
  {
    assertEquals(SUCCESS, importImage("base2", ImageTests.softwareHome("base2"), "SOFTWARE"));
    ImageTests.addWorkingCopy("wc2", "base2");
    File vol = volume("base2");
    // The import sized this volume at 2 GB, the starting point for the growth checked below.
    assertEquals(2, volumeSizeGB(vol));
    // 1.6 GB of the 2 GB in use (a sparse file that snapshots do not copy)
    File filler = new File(vol, ".ACFS/filler");
    try (RandomAccessFile f = new RandomAccessFile(filler, "rw")) {
      // A 1600 MB sparse file leaves 0.4 GB of the 2 GB free, below the quarter (0.5 GB) that
      // triggers growth.
      f.setLength(1600L * 1024 * 1024);
    }
    try {
      // With 2 GB in use rounded up to whole GB, growth adds 2 + 1 = 3 GB, giving 5.
      String res = GHTestServer.call("addImage", "{image=snap2, workingcopy=wc2, imagetype=SOFTWARE}");
      assertTrue(res, res.endsWith(SUCCESS));
      // grown by the size in whole GB plus one
      assertEquals(5, volumeSizeGB(vol));
    }
    finally {
      // Removing the filler in finally keeps the used space from carrying over into later
      // snapshots, even when an assertion fails.
      filler.delete();
    }
  }

  @Test
  public void theSnapshotLimitGivesItsMessage() throws Exception
  {
    assertEquals(SUCCESS, importImage("base3", ImageTests.softwareHome("base3"), "SOFTWARE"));
    ImageTests.addWorkingCopy("wc3", "base3");
    File facts = new File(GHTestServer.home(), "cluster.properties");
    Properties p = State.load(facts);
    // A limit of one snapshot, with the working copy's own snapshot already taken, makes the
    // snapshot that addImage needs fail.
    p.setProperty("acfs.maxsnaps", "1");
    State.store(facts, p);
    try {
      String res = GHTestServer.call("addImage", "{image=snap3, workingcopy=wc3, imagetype=SOFTWARE}");
      assertTrue(res, res.contains("<STATUS>EXCEPTION</STATUS><OUTPUT>PRGO-1166: Unable to create image "
                                   + "snap3 from working copy wc3 because maximum number of snapshots"));
      // the image left behind is stored with its previous image, so a rerun after a restart resumes
      assertEquals("base3", storedPrevImage("snap3"));
    }
    finally {
      // Removes the limit and writes the file back so later tests can snapshot again.
      p.remove("acfs.maxsnaps");
      State.store(facts, p);
    }
  }

  /** The previous image stored for image in the database, not in the server's cache. */
  private static String storedPrevImage(String image) throws Exception
  {
    // Reads PREVIMG for the row whose NAME matches; the first row's value is returned.
    try (Connection c = GHTestServer.repositoryDatabase();
         PreparedStatement ps = c.prepareStatement("select PREVIMG from IMGS where NAME = ?")) {
      ps.setString(1, image);
      try (ResultSet rs = ps.executeQuery()) {
        rs.next();
        return rs.getString(1);
      }
    }
  }

  /**
   * Creates prefix+"role" and grants it to prefix+"user"; for example "vis" gives visrole and
   * visuser.
   */
  private static void roleAndUser(String prefix) throws Exception
  {
    assertEquals(SUCCESS, GHTestServer.call("addRole", "{role=" + prefix + "role}"));
    assertEquals(SUCCESS, GHTestServer.call("grantRole", "{role=" + prefix + "role, user=" + prefix + "user}"));
  }
}
