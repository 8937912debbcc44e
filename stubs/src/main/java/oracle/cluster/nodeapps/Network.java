/*
 * Stand-in for the cluster stack's public network (oracle.cluster.nodeapps.Network): its subnet is
 * the fact network.subnet of cluster.properties, address/prefix length (default 127.0.0.0/8).
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.network.SubnetImpl;
import oracle.cluster.network.Subnet;
import oracle.ops.mgmt.nodeapps.IPAddressException;

import standin.State;

public class Network
{
  Network()
  {
  }

  public Subnet subnet() throws SoftwareModuleException
  {
    String subnet = State.fact("network.subnet", "127.0.0.0/8");
    String[] parts = subnet.split("/");
    try {
      if (parts.length != 2)
        throw new IPAddressException("not address/prefix length");
      return new SubnetImpl(parts[0], parts[1]);
    }
    catch (IPAddressException e) {
      throw new SoftwareModuleException("invalid network.subnet " + subnet + ": " + e.getMessage());
    }
  }
}
