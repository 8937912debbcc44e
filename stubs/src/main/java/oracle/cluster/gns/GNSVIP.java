/*
 * Stand-in for the cluster stack's grid naming service virtual IP (oracle.cluster.gns.GNSVIP); its
 * address comes from GNSFactory.
 */
package oracle.cluster.gns;

public class GNSVIP
{
  private final String m_address;

  GNSVIP(String address)
  {
    m_address = address;
  }

  public String getIPAddress()
  {
    return m_address;
  }
}
