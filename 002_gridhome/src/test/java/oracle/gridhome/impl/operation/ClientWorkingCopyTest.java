/*
 * Makes working copies of a published image for a client cluster in a child JVM and checks both
 * sides. startClient registers disk group DATA, imports image img1 from software home h1,
 * publishes it, then starts a client imported with GH_SA for the current user. One test adds and
 * deletes a working copy from the client; the other does the same from the server with client set.
 * Both mount below s_paths on this machine, since the client runs on it.
 */
package oracle.gridhome.impl.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import oracle.gridhome.GHTestClient;
import oracle.gridhome.GHTestServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A working copy of a published image made from a client cluster (GHC, in a child JVM): the server
 * makes and exports the snapshot, the client mounts it at its own path and provisions it there.
 */
public class ClientWorkingCopyTest
{
  /**
   * The success marker the image tests share.
   */
  private static final String OK = ImageTests.SUCCESS;
  // root may not own a working copy (1099)
  private static final String OWNER = GHTestServer.USER.equals("root") ? "daemon" : GHTestServer.USER;

  private static GHTestClient s_ghc;
  private static File s_paths;

  @BeforeClass
  public static void startClient() throws Exception
  {
    ImageTests.addDiskGroup("DATA");
    s_paths = new File(GHTestServer.home().getParentFile(), "test-ghc-wc");
    // Clears mount folders left from earlier runs before the tests make their own.
    GHTestServer.deleteTree(s_paths.toPath());
    assertEquals(OK, ImageTests.importImage("img1", ImageTests.softwareHome("h1"), "SOFTWARE"));
    assertEquals(OK, GHTestServer.call("promoteImage", "{image=img1, state=PUBLISHED}"));
    // startImported returns the restarted client, which has already registered with the server.
    s_ghc = GHTestClient.startImported(new File(GHTestServer.home().getParentFile(), "test-ghc"),
                                       "GH_SA=" + GHTestServer.USER);
  }

  @AfterClass
  public static void stopClient() throws Exception
  {
    if (s_ghc != null)
      s_ghc.stop();
  }

  @Test
  public void aWorkingCopyAddedOnTheClientIsMountedAtItsPathListedOnBothSidesAndDeleted()
    throws Exception
  {
    File path = new File(s_paths, "wc1");
    // The mount path must exist before addWorkingCopy runs.
    path.mkdirs();
    assertEquals(OK, s_ghc.call("addWorkingCopy", "{workingcopy=wc1, image=img1, path=" + path
                                                  + ", user=" + OWNER + "}"));
    File readme = new File(path, "README");
    // The README comes from software home h1, so its text shows the image was provisioned, and it
    // belongs to the requested owner.
    assertEquals("the home h1", new String(Files.readAllBytes(readme.toPath()), "UTF-8"));
    assertEquals(OWNER, Files.getOwner(readme.toPath()).getName());

    String res = s_ghc.call("configWorkingCopy", "{workingcopy=wc1}");
    // ImageTests.line picks the value of the labelled output line.
    assertEquals(path.toString(), ImageTests.line(res, "Mount path"));
    // The owner shows as user@client cluster, not as a user of the server.
    assertEquals(OWNER + "@" + GHTestClient.CLUSTER, ImageTests.line(res, "Owner"));
    // configWorkingCopy gives the same answer on client and server, since the client forwards it.
    assertEquals(res, GHTestServer.call("configWorkingCopy", "{workingcopy=wc1}"));

    assertEquals(OK, s_ghc.call("deleteWorkingCopy", "{workingcopy=wc1}"));
    // After deletion the README is gone from the path and the server no longer lists wc1.
    assertFalse(readme.exists());
    assertFalse(GHTestServer.call("configWorkingCopy", "{}").contains("wc1"));
  }

  @Test
  public void theServerHandsTheClientPartOfAWorkingCopyForAClientToThatClient() throws Exception
  {
    File path = new File(s_paths, "wc2");
    path.mkdirs();
    // With client set, the server adds the working copy for that client and has the client
    // provision it at the path.
    assertEquals(OK, GHTestServer.call("addWorkingCopy", "{workingcopy=wc2, image=img1, path=" + path
                                                         + ", user=" + OWNER + ", client="
                                                         + GHTestClient.CLUSTER + "}"));
    File readme = new File(path, "README");
    assertTrue(readme.isFile());
    assertEquals(OK, GHTestServer.call("deleteWorkingCopy", "{workingcopy=wc2}"));
    assertFalse(readme.exists());
  }
}
