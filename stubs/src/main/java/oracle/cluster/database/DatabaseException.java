/*
 * Stand-in for the cluster stack's oracle.cluster.database.DatabaseException: a failed database query or action.
 */
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;

public class DatabaseException extends SoftwareModuleException
{
  public DatabaseException(String msg)
  {
    super(msg);
  }

  public DatabaseException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
