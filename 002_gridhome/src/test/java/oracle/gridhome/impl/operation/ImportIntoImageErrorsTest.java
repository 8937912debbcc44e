/*
 * Calls importIntoImage through a fixed sequence: before any disk group exists, then with a
 * missing home for both image types, then a successful import and a repeat of it. One method holds
 * the whole sequence because the first call must come before addDiskGroup. The last two calls show
 * that a name taken by a completed image is refused with PRGO-1059.
 */
package oracle.gridhome.impl.operation;

import static oracle.gridhome.impl.operation.ImageTests.SUCCESS;
import static oracle.gridhome.impl.operation.ImageTests.importImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.gridhome.GHTestServer;

import org.junit.Test;

/** What importIntoImage answers without a disk group, without a home and for a name in use. */
public class ImportIntoImageErrorsTest
{
  /**
   * The prefix of every failed result: the exception status, then the opening of the message's
   * OUTPUT line.
   */
  private static final String FAILED = "<STATUS>EXCEPTION</STATUS><OUTPUT>";

  @Test
  public void noDiskGroupNoHomeOrAnImageNameInUse() throws Exception
  {
    File home = ImageTests.softwareHome("sw1");
    assertEquals(FAILED + "PRGO-1067: No diskgroup has been configured for Grid Home Server</OUTPUT>",
                 importImage("sw1", home, "SOFTWARE"));

    ImageTests.addDiskGroup("DATA");
    File missing = new File(GHTestServer.home(), "homes/none");
    String res = importImage("sw2", missing, "SOFTWARE");
    // For a SOFTWARE import, only the missing path's presence in the message is checked.
    assertTrue(res, res.startsWith(FAILED) && res.contains(missing.getPath()));
    res = importImage("db2", missing, "ORACLEDBSOFTWARE");
    // A database-type import checks that the folder is a database home.
    assertTrue(res, res.startsWith(FAILED) && res.contains(missing + " is not a database home"));

    // the image the first call recorded is completed
    assertEquals(SUCCESS, importImage("sw1", home, "SOFTWARE"));
    assertEquals(FAILED + "PRGO-1059: Image sw1 already exists</OUTPUT>", importImage("sw1", home, "SOFTWARE"));
  }
}
