/*
 * Stand-in for the cluster stack's oracle.cluster.database.DatabaseType: the kinds of cluster
 * database the code names.
 */
package oracle.cluster.database;

import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.EnumConstNotFoundException;

public enum DatabaseType
{
  RAC,
  RACOneNode;

  /** The constant whose name matches type, ignoring case. */
  public static DatabaseType getEnumMember(String type) throws EnumConstNotFoundException
  {
    for (DatabaseType t : values())
      if (t.name().equalsIgnoreCase(type))
        return t;
    throw new EnumConstNotFoundException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[] { type });
  }
}
