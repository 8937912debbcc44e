/*
 * Tests the image series jobs on the shared test server. Setup adds the DATA disk group and
 * imports images a1 and a2 once, and each test builds its own series (ser1 to ser4) from those
 * two. Results are checked through configSeries output and, for member order, directly in the
 * IMGSRS_IMAGES table through storedImages.
 */
package oracle.gridhome.impl.operation;

import static oracle.gridhome.impl.operation.ImageTests.SUCCESS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.gridhome.GHTestServer;

import org.junit.BeforeClass;
import org.junit.Test;

/** The image series jobs on the test grid home server. */
public class ImageSeriesJobsTest
{
  @BeforeClass
  public static void images() throws Exception
  {
    ImageTests.addDiskGroup("DATA");
    // Both images must exist before any test, since every series job here names a1 or a2.
    for (String image : new String[] { "a1", "a2" })
      assertEquals(SUCCESS, ImageTests.importImage(image, ImageTests.softwareHome(image), "SOFTWARE"));
  }

  @Test
  public void addSeriesWithAFirstImage() throws Exception
  {
    assertEquals(SUCCESS, GHTestServer.call("addSeries", "{series=ser1, image=a1}"));
    assertTrue(GHTestServer.call("configSeries", "{}").contains("<OUTPUT>Image series: ser1</OUTPUT>"));
    // With a series given, configSeries answers the status plus one "Image name" line per member,
    // so exact equality also rules out any other output.
    assertEquals(SUCCESS + "<OUTPUT>Image name: a1</OUTPUT>",
                 GHTestServer.call("configSeries", "{series=ser1}"));
    // With an image given, configSeries lists the series that hold it.
    assertTrue(GHTestServer.call("configSeries", "{image=a1}").contains("<OUTPUT>Image series: ser1</OUTPUT>"));
  }

  @Test
  public void insertImageIntoSeriesBeforeAnotherKeepsThatOrderInTheRepository() throws Exception
  {
    assertEquals(SUCCESS, GHTestServer.call("addSeries", "{series=ser2, image=a1}"));
    // before=a1 places a2 ahead of a1; the output at the next line and the stored IMGORDER checked
    // after it must both show a2 first.
    assertEquals(SUCCESS, GHTestServer.call("insertImageIntoSeries", "{series=ser2, image=a2, before=a1}"));
    assertEquals(SUCCESS + "<OUTPUT>Image name: a2</OUTPUT><OUTPUT>Image name: a1</OUTPUT>",
                 GHTestServer.call("configSeries", "{series=ser2}"));
    assertEquals(Arrays.asList("a2", "a1"), storedImages("ser2"));
    // Inserting an image the series already holds fails with PRGO-1071.
    assertTrue(GHTestServer.call("insertImageIntoSeries", "{series=ser2, image=a2}").contains("PRGO-1071"));
  }

  @Test
  public void deleteImageFromSeries() throws Exception
  {
    assertEquals(SUCCESS, GHTestServer.call("addSeries", "{series=ser3, image=a1}"));
    // Without before; the series then holds both images, so deleting a1 leaves a2 alone.
    assertEquals(SUCCESS, GHTestServer.call("insertImageIntoSeries", "{series=ser3, image=a2}"));
    assertEquals(SUCCESS, GHTestServer.call("deleteImageFromSeries", "{series=ser3, image=a1}"));
    assertEquals(SUCCESS + "<OUTPUT>Image name: a2</OUTPUT>", GHTestServer.call("configSeries", "{series=ser3}"));
    // Deleting an image the series no longer holds fails with PRGO-1072.
    assertTrue(GHTestServer.call("deleteImageFromSeries", "{series=ser3, image=a1}").contains("PRGO-1072"));
  }

  @Test
  public void deleteSeriesThatHoldsImagesOnlyWhenForced() throws Exception
  {
    assertEquals(SUCCESS, GHTestServer.call("addSeries", "{series=ser4, image=a1}"));
    // A series that still holds images is not deleted without force, failing with PRGO-1062;
    // "force=" passes the flag with an empty value.
    assertTrue(GHTestServer.call("deleteSeries", "{series=ser4}").contains("PRGO-1062"));
    assertEquals(SUCCESS, GHTestServer.call("deleteSeries", "{series=ser4, force=}"));
    assertFalse(GHTestServer.call("configSeries", "{}").contains("ser4"));
  }

  /** The images of a series in the order the repository's tables hold them. */
  private static List<String> storedImages(String series) throws Exception
  {
    List<String> images = new ArrayList<String>();
    try (Connection c = GHTestServer.repositoryDatabase();
         PreparedStatement ps = c.prepareStatement(
           "select IMAGENAME from IMGSRS_IMAGES where IMGSRSNAME = ? order by IMGORDER")) {
      // IMGORDER sorts the rows into series order; a series with no rows gives an empty list.
      ps.setString(1, series);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next())
          images.add(rs.getString(1));
      }
    }
    return images;
  }
}
