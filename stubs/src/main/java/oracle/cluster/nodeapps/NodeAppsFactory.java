/*
 * Stand-in for the cluster stack's node applications (oracle.cluster.nodeapps.NodeAppsFactory):
 * one public network, number 1 (Network), and the management database's listener (Listener,
 * resource name ResourceLiterals.MGMTLSNR).
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.util.NotExistsException;

public class NodeAppsFactory
{
  private static final int NETWORK = 1;

  private NodeAppsFactory() {
  }

  public static NodeAppsFactory getInstance() throws SoftwareModuleException, NotExistsException
  {
    return new NodeAppsFactory();
  }

  public int getDefaultNetworkNumber()
  {
    return NETWORK;
  }

  public Network getNetwork(int number) throws NotExistsException
  {
    if (number != NETWORK)
      throw new NotExistsException("network " + number + " does not exist");
    return new Network();
  }

  public Listener getListener(String name) throws ListenerException
  {
    if (!ResourceLiterals.MGMTLSNR.toString().equals(name))
      throw new ListenerException("listener " + name + " does not exist");
    return new Listener();
  }
}
