/*
 * Stand-in for the cluster stack's message look-up (oracle.ops.mgmt.nls.MessageBundle). A facility
 * ("PrGo", "Mgtca", ...) names the ListResourceBundle <package>.<facility>Msg; each row is
 * {text, "*Cause: ...", "*Action: ..."}. The text is formatted with the arguments by
 * java.text.MessageFormat; with the error flag it starts with "<FACILITY>-<code>: ".
 */
package oracle.ops.mgmt.nls;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageBundle
{
  private static final Map<String, String> s_packages = new HashMap<String, String>();
  static {
    s_packages.put("Mgtca", "oracle.cluster.mgmtca.resources");
    s_packages.put("PrGo", "oracle.gridhome.resources");
    s_packages.put("PrGr", "oracle.gridhome.resources");
    s_packages.put("PrGs", "oracle.gridhome.resources");
    s_packages.put("PrGh", "oracle.gridhome.resources");
    s_packages.put("PrCc", "oracle.cluster.resources");
  }

  private final String m_facility;
  private final Locale m_locale;
  private String m_package;

  private MessageBundle(String facility, String pkg, Locale locale)
  {
    m_facility = facility;
    m_package = pkg;
    m_locale = locale;
  }

  public static MessageBundle getMessageBundle(String facility)
  {
    return getMessageBundle(facility, Locale.getDefault());
  }

  public static MessageBundle getMessageBundle(String facility, Locale locale)
  {
    return new MessageBundle(facility, s_packages.get(facility), locale);
  }

  public static MessageBundle getMessageBundle(MessageKey facility)
  {
    return new MessageBundle(facility.getFacility(), facility.getClass().getPackage().getName(),
                             Locale.getDefault());
  }

  public void setPackage(String pkg)
  {
    m_package = pkg;
  }

  public String getMessage(String key, boolean isError)
  {
    return getMessage(key, isError, (Object[]) null);
  }

  public String getMessage(String key, boolean isError, Object[] args)
  {
    return text(m_facility, key, key, isError, args);
  }

  public static String getMessage(MessageKey key, boolean isError, Object... args)
  {
    MessageBundle mb = getMessageBundle(key);
    return mb.text(key.getFacility(), key.getName(), key.getID(), isError, args);
  }

  /** Field index of the message's row (0 text, 1 cause, 2 action), unformatted. */
  public String getMessageFields(String key, boolean isError, int index)
  {
    String[] row = row(key);
    String field = (row == null || index >= row.length) ? missing(key) : row[index];
    return (isError && index == 0) ? prefix(m_facility, key) + field : field;
  }

  private String text(String facility, String key, String code, boolean isError, Object[] args)
  {
    String[] row = row(key);
    String msg = (row == null) ? missing(key) : row[0];
    if (args != null && args.length > 0) {
      try {
        msg = new MessageFormat(msg, m_locale).format(args);
      }
      catch (IllegalArgumentException e) {
        // the text is used as it is
      }
    }
    return isError ? prefix(facility, code) + msg : msg;
  }

  private String[] row(String key)
  {
    String base = (m_package == null ? "" : m_package + ".") + m_facility + "Msg";
    try {
      Object val = ResourceBundle.getBundle(base, m_locale).getObject(key);
      return (val instanceof String[]) ? (String[]) val : new String[] { String.valueOf(val) };
    }
    catch (MissingResourceException e) {
      return null;
    }
  }

  private String missing(String key)
  {
    return "Message " + key + " not found; facility " + m_facility;
  }

  private static String prefix(String facility, String code)
  {
    return facility.toUpperCase(Locale.ENGLISH) + "-" + code + ": ";
  }
}
