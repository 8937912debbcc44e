/*
 * Stand-in for the cluster stack's ASM disk group (oracle.cluster.asm.DiskGroup). Here a disk group
 * is a folder, state/asm/<NAME> under the state folder; ASMFactory hands them out.
 */
package oracle.cluster.asm;

public class DiskGroup
{
  private final String m_name;

  public DiskGroup(String name)
  {
    m_name = name.toUpperCase();
  }

  /** The resource name, ora.<NAME>.dg. */
  public String getName()
  {
    return "ora." + m_name + ".dg";
  }

  public String getUserAssignedName()
  {
    return m_name;
  }

  /** The user-assigned name, as a list of disk groups prints it. */
  public String toString()
  {
    return m_name;
  }
}
