package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.cmdtools.ASMCMDUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OFSUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The storage rules the image and working copy jobs (J19-J21, J31, J35) rest on. */
public class StorageTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Before
  public void setUp() throws Exception
  {
    File home = tmp.newFolder("oh");
    System.setProperty("ORACLE_HOME", home.getPath());
    Files.write(new File(home, State.FACTS_FILE).toPath(), "asm.SMALL.size=3\nacfs.maxsnaps=2\n".getBytes());
    new File(home, "state/asm/DATA").mkdirs();
    new File(home, "state/asm/SMALL").mkdirs();
  }

  @After
  public void tearDown()
  {
    System.clearProperty("ORACLE_HOME");
  }

  /** VolumeImpl tells "no space" (next disk group) from "name taken" (new name) by these codes. */
  @Test
  public void volumeErrorsCarryTheOraCodes() throws Exception
  {
    ASMCMDUtil asm = new ASMCMDUtil(null);
    asm.createVolume("SMALL", "v1", 2);
    assertEquals("ORA-15460", failure(() -> asm.createVolume("SMALL", "v1", 1)).substring(0, 9));
    assertEquals("ORA-15041", failure(() -> asm.createVolume("SMALL", "v2", 2)).substring(0, 9));
    asm.createVolume("SMALL", "v2", 1);
  }

  /**
   * An image snapshot is a copy of the file system's files without .ACFS, found by the code at
   * <mount>/.ACFS/snaps/<name>/swhome; a working copy snapshot copies the image snapshot.
   */
  @Test
  public void snapshotCopiesTheFileSystemWithoutACFS() throws Exception
  {
    ASMCMDUtil asm = new ASMCMDUtil(null);
    asm.createVolume("DATA", "ghvol1", 1);
    String dev = asm.getVolumeDevice("DATA", "ghvol1");
    String mnt = new File(tmp.getRoot(), "images/iimg1").getPath();
    String[] args = { " -d ", dev, " -v ", "ghvol1", " -g ", "DATA", " -m ", mnt, " -u ", "grid" };
    AdminHelperFactory.getInstance().getAdminHelper()
      .executeAction(null, Collections.singletonList("node1"), 12345, "GH_CreateFS", args.length, args);
    AsmClusterFileSystem acfs = ASMFactory.getInstance().getAsmClusterFileSystem(dev);
    acfs.start();
    assertEquals(mnt, acfs.getMountPoint());
    new File(mnt, "swhome/bin").mkdirs();
    Files.write(new File(mnt, "swhome/bin/oracle").toPath(), new byte[1000]);

    OFSUtil ofs = new OFSUtil();
    ofs.createSNAP("iimg2", mnt, "RW");
    File snap = new File(mnt, ".ACFS/snaps/iimg2");
    assertEquals(1000, new File(snap, "swhome/bin/oracle").length());
    assertFalse(new File(snap, ".ACFS").exists());
    assertTrue(ofs.isSNAP("iimg2", mnt));

    ofs.createSNAPONSNAP("wwc1", mnt, "RW", "iimg2");
    assertEquals(1000, new File(mnt, ".ACFS/snaps/wwc1/swhome/bin/oracle").length());
    assertEquals(3000, ofs.getOFSTotalSize(mnt) - ofs.getOFSFreeSpace(mnt), 0);
    assertTrue(failure(() -> ofs.createSNAP("w3", mnt, "RW")).startsWith("ACFS-03049"));

    ofs.removeSNAP("iimg2", mnt);
    assertFalse(snap.exists());
    assertTrue(failure(() -> ofs.removeSNAP("iimg2", mnt)).startsWith("ACFS-03051"));
  }

  private interface Call
  {
    void run() throws Exception;
  }

  private static String failure(Call c) throws Exception
  {
    try {
      c.run();
    }
    catch (CmdToolUtilException e) {
      return e.getMessage();
    }
    fail("no failure");
    return null;
  }
}
