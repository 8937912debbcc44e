/*
 * Stand-in for the cluster stack's grid home option names
 * (oracle.cluster.gridhome.client.GridHomeOption): the options a grid home action takes, each
 * named by its constant in lower case ("image", "workingcopy", ...).
 */
package oracle.cluster.gridhome.client;

import java.util.Locale;

import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.EnumConstNotFoundException;

public enum GridHomeOption
{
  BEFORE, CARDINALITY, CLIENT, CLIENTDATA, CLONECLIENT, DBNAME, DBTEMPLATE, DBTYPE, DISKGROUP,
  ENABLED, FORCE, GRANTEE, HASROLES, IMAGE, IMAGETYPE, MAPROLES, MOUNTPATH, NEWPOOL, NEWPQPOOL,
  NEWWORKINGCOPY, NODE, NONROLLING, OLDWORKINGCOPY, ORACLEBASE, OWNER, PASSWORD, PATH,
  PQCARDINALITY, PQPOOL, PRIVS, ROLE, SERIES, SERVERPOOL, STATE, STORAGE, TOCLIENTDATA, USER,
  VERBOSE, WORKINGCOPY;

  /** The option's name as it appears in an action's arguments. */
  public String toString()
  {
    return name().toLowerCase(Locale.ENGLISH);
  }

  /** The option of that exact name. */
  public static GridHomeOption getEnumMember(String name) throws EnumConstNotFoundException
  {
    for (GridHomeOption opt : values())
      if (opt.toString().equals(name))
        return opt;
    throw new EnumConstNotFoundException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[] { name });
  }
}
