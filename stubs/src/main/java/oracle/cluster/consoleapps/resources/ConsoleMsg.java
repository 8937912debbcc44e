/*
 * Stand-in for the cluster stack's console messages (used by
 * oracle.cluster.consoleapps.resources.MessageBundle): the two messages the project uses, in
 * English; each row is {text, *Cause, *Action}.
 */
package oracle.cluster.consoleapps.resources;

import java.util.ListResourceBundle;

public class ConsoleMsg extends ListResourceBundle
{
  private static final Object[][] contents = {
    { "1000", new String[] { "Invalid option \"{0}\"",
                             "*Cause: The command was given an option it does not know.",
                             "*Action: Give one of the options the command accepts." } },
    { "1001", new String[] { "Wrong number of arguments for option \"{0}\"",
                             "*Cause: The option was given with too many or too few arguments.",
                             "*Action: Give the option alone." } },
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
