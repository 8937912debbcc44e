/*
 * Stand-in for the cluster stack's grid home action result
 * (oracle.cluster.gridhome.client.GridHomeActionResult). A result is the text
 *   <STATUS>SUCCESS|EXCEPTION</STATUS> then any number of <OUTPUT>message</OUTPUT>,
 *   <RETURN>key=value</RETURN> and <EXCEPTION>stack trace</EXCEPTION>
 * in any order. The static methods build the parts; the constructor reads a whole result back.
 */
package oracle.cluster.gridhome.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.nls.MessageBundle;

public class GridHomeActionResult
{
  public enum ActionStatus
  {
    SUCCESS, EXCEPTION
  }

  private static final String[] TAGS = { "STATUS", "OUTPUT", "RETURN", "EXCEPTION" };

  private ActionStatus m_status;
  private final List<String> m_output = new ArrayList<String>();
  private final Map<String, String> m_return = new LinkedHashMap<String, String>();

  /**
   * Reads a result text. The first STATUS counts; a RETURN holds key=value split at the first
   * '=' (an empty RETURN is skipped); an EXCEPTION's text is skipped. Anything that is not such a
   * sequence of parts fails.
   */
  public GridHomeActionResult(String result) throws GridHomeActionException
  {
    if (result == null)
      throw new GridHomeActionException("no grid home action result");
    int pos = 0;
    while (pos < result.length()) {
      if (Character.isWhitespace(result.charAt(pos))) {
        pos++;
        continue;
      }
      String tag = tagAt(result, pos);
      int start = (tag == null) ? -1 : pos + tag.length() + 2;
      int end = (tag == null) ? -1 : result.indexOf("</" + tag + ">", start);
      if (end < 0)
        throw new GridHomeActionException("not a grid home action result: " + result);
      String body = result.substring(start, end);
      pos = end + tag.length() + 3;
      if (tag.equals("STATUS") && m_status == null)
        m_status = status(body.trim(), result);
      else if (tag.equals("OUTPUT"))
        m_output.add(body);
      else if (tag.equals("RETURN") && body.indexOf('=') > 0)
        m_return.put(body.substring(0, body.indexOf('=')), body.substring(body.indexOf('=') + 1));
    }
    if (m_status == null)
      throw new GridHomeActionException("grid home action result without status: " + result);
  }

  public static String generateStatus(ActionStatus status)
  {
    return "<STATUS>" + status + "</STATUS>";
  }

  /** One OUTPUT part holding the message key of the facility, formatted with the arguments. */
  public static String generateOutput(String facility, String key, boolean isError, String[] args)
  {
    return "<OUTPUT>" + MessageBundle.getMessageBundle(facility).getMessage(key, isError, args)
      + "</OUTPUT>";
  }

  public ActionStatus getStatus()
  {
    return m_status;
  }

  public boolean isSuccess()
  {
    return m_status == ActionStatus.SUCCESS;
  }

  public String[] getOutput()
  {
    return m_output.toArray(new String[0]);
  }

  public Map<String, String> getReturnValues()
  {
    return m_return;
  }

  private static String tagAt(String text, int pos)
  {
    for (String tag : TAGS)
      if (text.startsWith("<" + tag + ">", pos))
        return tag;
    return null;
  }

  private static ActionStatus status(String text, String result) throws GridHomeActionException
  {
    for (ActionStatus s : ActionStatus.values())
      if (s.name().equals(text))
        return s;
    throw new GridHomeActionException("unknown status " + text + " in grid home action result: "
                                      + result);
  }
}
