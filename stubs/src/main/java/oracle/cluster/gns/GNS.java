/*
 * Stand-in for the cluster stack's grid naming service (oracle.cluster.gns.GNS); its subdomain
 * comes from GNSFactory.
 */
package oracle.cluster.gns;

public class GNS
{
  private final String m_subdomain;

  GNS(String subdomain)
  {
    m_subdomain = subdomain;
  }

  public String getSubdomain()
  {
    return m_subdomain;
  }
}
