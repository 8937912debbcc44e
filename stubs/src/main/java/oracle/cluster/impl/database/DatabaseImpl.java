/*
 * Stand-in for the cluster stack's database implementation (oracle.cluster.impl.database.DatabaseImpl):
 * the rule for database names. A name is 1 to 8 characters, letters, digits, '_', '#' or '$',
 * starting with a letter.
 */
package oracle.cluster.impl.database;

import oracle.cluster.database.DatabaseException;

public class DatabaseImpl
{
  /** The second argument is taken and not used by the stand-in's one rule. */
  public static void validateName(String name, boolean unused) throws DatabaseException
  {
    if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_#$]{0,7}"))
      throw new DatabaseException("invalid database name \"" + name + "\"");
  }
}
