/*
 * Stand-in for the cluster stack's highly available VIP of HA-NFS (oracle.cluster.hanfs.HAVIP): a
 * name and an address from the fact havips of cluster.properties (see HANFSFactory).
 */
package oracle.cluster.hanfs;

import java.net.InetAddress;

public class HAVIP
{
  private final String m_name;
  private final InetAddress m_address;

  HAVIP(String name, InetAddress address)
  {
    m_name = name;
    m_address = address;
  }

  public String getUserAssignedName()
  {
    return m_name;
  }

  public InetAddress address()
  {
    return m_address;
  }
}
