/*
 * Stand-in for the cluster stack's oracle.cluster.impl.network.SubnetImpl: an IPv4 subnet made from
 * its address and its net mask (dotted, for example 255.255.0.0) or prefix length (16).
 */
package oracle.cluster.impl.network;

import oracle.cluster.network.Subnet;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

public class SubnetImpl implements Subnet
{
  private final String m_address;
  private final int m_prefix;

  public SubnetImpl(String subnet, String maskOrPrefix) throws IPAddressException
  {
    // the address with the mask applied is the subnet address
    m_address = IPAddressUtil.applyNetmaskOrPrefixLength(subnet, maskOrPrefix);
    if (maskOrPrefix.trim().matches("\\d+"))
      m_prefix = Integer.parseInt(maskOrPrefix.trim());
    else {
      // a dotted mask masked by itself is the mask, checked; its bits must be leading ones
      long bits = 0;
      for (String part : IPAddressUtil.applyNetmaskOrPrefixLength(maskOrPrefix, maskOrPrefix)
                                      .split("\\."))
        bits = (bits << 8) | Integer.parseInt(part);
      m_prefix = Long.bitCount(bits);
      if (bits != ((0xffffffffL << (32 - m_prefix)) & 0xffffffffL))
        throw new IPAddressException("invalid net mask " + maskOrPrefix);
    }
  }

  public String getName()
  {
    return m_address;
  }

  public String getSubnetPrefix()
  {
    return Integer.toString(m_prefix);
  }
}
