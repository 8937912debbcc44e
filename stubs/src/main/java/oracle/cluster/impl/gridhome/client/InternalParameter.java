/*
 * Stand-in for the cluster stack's internal grid home parameter names
 * (oracle.cluster.impl.gridhome.client.InternalParameter): the parameters the grid home programs
 * pass among themselves, each named "-" + its constant in lower case ("-username", ...).
 */
package oracle.cluster.impl.gridhome.client;

import java.util.Locale;

public enum InternalParameter
{
  AUTHKEY, CHKPT_PROPS, CHKPT_STATE, CIPHERTXT, CLUSTERNAME, DBSW_VER, DB_HOME, DB_NAMES, DESTHOME,
  DESTHOMEOWNER, EXPORTPATH, GHC_HOST, GHC_PORT, HAVIPNAME, IMAGE_SIZE, IMAGE_TYPE, LOCALNODE,
  MOUNT_PATH, PLSNRHOST, PLSNRPORT, SRCHOME, SUBNET, USERNAME, VERSION;

  /** The parameter's name as it appears in an action's parameters. */
  public String toString()
  {
    return "-" + name().toLowerCase(Locale.ENGLISH);
  }
}
