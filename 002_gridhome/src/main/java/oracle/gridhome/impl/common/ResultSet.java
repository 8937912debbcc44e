package oracle.gridhome.impl.common;

import oracle.ops.mgmt.command.CommandResult;

/**
 * The result of a command that SuperUserCmd ran with privileges: it wraps the command's
 * CommandResult (status and output lines).
 */
public class ResultSet
{
  private CommandResult m_result = null;

  public ResultSet()
  {
  }

  public CommandResult getResult()
  {
    return m_result;
  }

  public void setResult(CommandResult result)
  {
    m_result = result;
  }
}
