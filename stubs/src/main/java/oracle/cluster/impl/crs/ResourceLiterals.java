/*
 * Stand-in for the cluster stack's resource names (oracle.cluster.impl.crs.ResourceLiterals): the
 * one the code uses, the management database's listener.
 */
package oracle.cluster.impl.crs;

public enum ResourceLiterals
{
  MGMTLSNR("ora.MGMTLSNR");

  private final String m_name;

  ResourceLiterals(String name)
  {
    m_name = name;
  }

  /** The resource name. */
  public String toString()
  {
    return m_name;
  }
}
