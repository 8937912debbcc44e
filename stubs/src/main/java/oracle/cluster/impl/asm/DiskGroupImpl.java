/*
 * Stand-in for the cluster stack's disk group implementation (oracle.cluster.impl.asm.DiskGroupImpl):
 * only the turn of a disk group resource name into its user-assigned name.
 */
package oracle.cluster.impl.asm;

import oracle.cluster.asm.ASMException;

public class DiskGroupImpl
{
  private DiskGroupImpl() {
  }

  /** "ora.<NAME>.dg" gives NAME. */
  public static String getUserAssignedName(String resName) throws ASMException
  {
    if (resName == null || !resName.startsWith("ora.") || !resName.endsWith(".dg")
        || resName.length() <= "ora..dg".length())
      throw new ASMException("\"" + resName + "\" is not a disk group resource name");
    return resName.substring("ora.".length(), resName.length() - ".dg".length());
  }
}
