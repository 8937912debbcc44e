/*
 * Stand-in for the cluster stack's oracle.cluster.database.DatabaseOptionalArgs: optional arguments
 * of a database action; the code sets none.
 */
package oracle.cluster.database;

public class DatabaseOptionalArgs
{
  public DatabaseOptionalArgs()
  {
  }
}
