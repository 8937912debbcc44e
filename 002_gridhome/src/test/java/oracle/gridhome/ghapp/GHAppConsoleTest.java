/*
 * Runs GHAppConsole in this JVM and reads its m_commandOutput and m_exitCode after execute.
 * -autogenerate rebuilds jazn.xml from the admin password already stored, -help succeeds silently,
 * and no arguments, an unknown option or an extra argument give the error exit code.
 */
package oracle.gridhome.ghapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import oracle.gridhome.GHTestServer;

import org.junit.Test;

public class GHAppConsoleTest
{
  /**
   * Returns the console so that a test can read the fields execute set.
   */
  private static GHAppConsole run(String... args)
  {
    GHAppConsole console = new GHAppConsole();
    console.execute(args);
    return console;
  }

  @Test
  public void autogenerateCreatesTheCredentialThenCopiesTheStoredOne() throws Exception
  {
    GHTestServer.start();
    File jazn = new File(GHTestServer.home(), "oc4j/j2ee/home/OC4J_GH_config/jazn.xml");
    String stored = GHTestServer.adminPassword();
    // With jazn.xml gone, -autogenerate must write it again holding the stored password, and the
    // stored password must stay unchanged.
    jazn.delete();

    GHAppConsole console = run("-autogenerate");
    assertEquals("", console.m_commandOutput);
    assertEquals(GHAppConsole.EXIT_CODE_OK, console.m_exitCode);
    assertEquals(stored, GHTestServer.adminPassword());
    assertTrue(new String(Files.readAllBytes(jazn.toPath()), "UTF-8").contains(stored));
  }

  @Test
  public void helpExitsZero()
  {
    GHAppConsole console = run("-help");
    assertEquals("", console.m_commandOutput);
    assertEquals(GHAppConsole.EXIT_CODE_OK, console.m_exitCode);
  }

  @Test
  public void wrongArgumentsGiveTheConsoleMessages()
  {
    GHAppConsole none = run();
    assertEquals(GHAppConsole.EXIT_CODE_ERROR, none.m_exitCode);
    GHAppConsole unknown = run("-foo");
    assertTrue(unknown.m_commandOutput, unknown.m_commandOutput.contains("-foo"));
    assertEquals(GHAppConsole.EXIT_CODE_ERROR, unknown.m_exitCode);
    // -help is valid alone; a following argument is an error.
    GHAppConsole extra = run("-help", "x");
    assertTrue(extra.m_commandOutput, extra.m_commandOutput.contains("-help"));
    // The extra-argument message is not merely the unknown-option message with the option swapped,
    // so the two cases get different messages.
    assertTrue(!extra.m_commandOutput.equals(unknown.m_commandOutput.replace("-foo", "-help")));
    assertEquals(GHAppConsole.EXIT_CODE_ERROR, extra.m_exitCode);
  }
}
