/*
 * Stand-in for the cluster stack's oracle.cluster.cmdtools.OIFCFGResult: one network of a network
 * interface of this machine, its subnet address and net mask (ClusterwareInfo.getIPNetworks).
 */
package oracle.cluster.cmdtools;

import java.net.InetAddress;

public class OIFCFGResult
{
  private final InetAddress m_subnet;
  private final String m_mask;

  public OIFCFGResult(InetAddress subnet, String mask)
  {
    m_subnet = subnet;
    m_mask = mask;
  }

  public InetAddress getSubnet()
  {
    return m_subnet;
  }

  /** The dotted net mask, for example 255.255.255.0. */
  public String getSubnetMaskAsString()
  {
    return m_mask;
  }
}
