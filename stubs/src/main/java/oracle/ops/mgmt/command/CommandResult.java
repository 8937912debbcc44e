/*
 * Stand-in for the cluster stack's oracle.ops.mgmt.command.CommandResult: the outcome of a command
 * run on a node (PrivilegeUtil): its status, its output lines, and on failure the error text and
 * the OS error code (the exit code).
 */
package oracle.ops.mgmt.command;

public class CommandResult
{
  private boolean m_status;
  private String m_nodeName;
  private String[] m_result = new String[0];
  private String m_osString = "";
  private String m_osErrCode = "0";

  public CommandResult()
  {
  }

  public CommandResult(String nodeName, boolean status, String[] result, String osString,
                       String osErrCode)
  {
    m_nodeName = nodeName;
    m_status = status;
    m_result = result;
    m_osString = osString;
    m_osErrCode = osErrCode;
  }

  public boolean getStatus()
  {
    return m_status;
  }

  public void setStatus(boolean status)
  {
    m_status = status;
  }

  /** The same as getStatus. */
  public boolean getBooleanResult()
  {
    return m_status;
  }

  /** The command's output lines (with its error lines). */
  public String[] getResultString()
  {
    return m_result;
  }

  public String getNodeName()
  {
    return m_nodeName;
  }

  public String getOSString()
  {
    return m_osString;
  }

  public void setOSString(String osString)
  {
    m_osString = osString;
  }

  public String getOSErrCode()
  {
    return m_osErrCode;
  }
}
