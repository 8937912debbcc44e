/*
 * Stand-in for the cluster stack's console message look-up
 * (oracle.cluster.consoleapps.resources.MessageBundle): the console's error texts from the
 * ListResourceBundle ConsoleMsg beside it, formatted with the arguments by
 * java.text.MessageFormat.
 */
package oracle.cluster.consoleapps.resources;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class MessageBundle
{
  public String getErrorMessage(String key, Object[] args)
  {
    Locale locale = Locale.getDefault();
    String[] row = (String[]) ResourceBundle.getBundle(ConsoleMsg.class.getName(), locale)
      .getObject(key);
    return new MessageFormat(row[0], locale).format(args);
  }
}
