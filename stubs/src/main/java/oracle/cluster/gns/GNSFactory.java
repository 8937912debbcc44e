/*
 * Stand-in for the cluster stack's grid naming service look-up (oracle.cluster.gns.GNSFactory).
 * This cluster has a GNS when cluster.properties names its subdomain (the fact gns.subdomain); its
 * virtual IP address is the fact gns.vip (default 127.0.0.1), an IPv4 address.
 */
package oracle.cluster.gns;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

import standin.State;

public class GNSFactory
{
  private final String m_subdomain;
  private final String m_vip;

  private GNSFactory(String subdomain, String vip)
  {
    m_subdomain = subdomain;
    m_vip = vip;
  }

  public static GNSFactory getInstance()
    throws SoftwareModuleException, GNSVIPException, NotExistsException, VIPNotFoundException
  {
    String subdomain = State.fact("gns.subdomain", null);
    if (subdomain == null)
      throw new NotExistsException("this cluster has no GNS: gns.subdomain is not set");
    String vip = State.fact("gns.vip", "127.0.0.1");
    try {
      IPAddressUtil.applyNetmaskOrPrefixLength(vip, "32");
    }
    catch (IPAddressException e) {
      throw new GNSVIPException("invalid GNS VIP: " + e.getMessage());
    }
    return new GNSFactory(subdomain, vip);
  }

  public GNSVIP getVIP()
  {
    return new GNSVIP(m_vip);
  }

  public GNS getGNS()
  {
    return new GNS(m_subdomain);
  }
}
