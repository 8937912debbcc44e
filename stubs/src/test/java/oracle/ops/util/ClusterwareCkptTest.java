package oracle.ops.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A rerun of a job reads the checkpoints an earlier run wrote: they must survive in the file. */
public class ClusterwareCkptTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  @Test
  public void checkpointsWrittenInOneSessionAreReadInTheNext() throws Exception
  {
    String base = m_tmp.getRoot().getPath() + "/ckpt";
    ClusterwareCkpt first = new ClusterwareCkpt(base, "wwc1", "wwc1.xml");
    first.writeCheckPoint("WORKINGCOPY_ADD", null, null, "CKPTSTART");
    first.writeCheckPoint("WORKINGCOPY_ADD", null, null, "CKPTSUC");
    first.writeCheckPoint("WORKINGCOPY_CREATE_DATABASE", null, null, "CKPTSTART");
    first.writeCheckPointProperty("WORKINGCOPY_CREATE_DATABASE", "orcl", "CKPTSUC");
    first.endCkptSession();

    ClusterwareCkpt next = new ClusterwareCkpt(base, "wwc1", "wwc1.xml");
    assertEquals(base + "/wwc1.xml", next.getCkptFileLoc());
    assertTrue(next.isCkptExists("WORKINGCOPY_ADD"));
    assertEquals("CKPTSUC", next.getCkptStatus("WORKINGCOPY_ADD"));
    assertEquals("CKPTSTART", next.getCkptStatus("WORKINGCOPY_CREATE_DATABASE"));
    assertTrue(next.isPropertyExists("WORKINGCOPY_CREATE_DATABASE", "orcl"));
    assertEquals("orcl=CKPTSUC", next.showCheckPoints("WORKINGCOPY_CREATE_DATABASE", "orcl"));
    assertFalse(next.isCkptExists("WORKINGCOPY_MNT_FS"));
    assertNull(next.getCkptStatus("WORKINGCOPY_MNT_FS"));
    assertFalse(next.isPropertyExists("WORKINGCOPY_ADD", "orcl"));
  }
}
