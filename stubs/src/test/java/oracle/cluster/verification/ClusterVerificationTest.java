/*
 * The directory size an image's size rests on: ServerCommon.getDirSize reads the result value as
 * bytes and divides it by 1024 to get KB.
 */
package oracle.cluster.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClusterVerificationTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void dirSizeIsTheBytesOfAllFilesBelow() throws Exception
  {
    File home = tmp.newFolder("home");
    File dir = tmp.newFolder("swhome", "bin");
    Files.write(new File(dir, "a").toPath(), new byte[3000]);
    Files.write(new File(dir.getParentFile(), "b").toPath(), new byte[2144]);

    ClusterVerification cv = ClusterVerification.getInstance(tmp.getRoot().getPath(), home.getPath());
    assertEquals("5144", cv.getDirSize(dir.getParent()).getActualValue());
    assertFalse(cv.getDirSize(new File(dir, "a").getPath()).hasResultValues());
  }
}
