/*
 * Stand-in for the cluster stack's listener (oracle.cluster.nodeapps.Listener): the management
 * database's listener, at the address mgmtlsnr.address (default 127.0.0.1) and the TCP ports
 * mgmtlsnr.port (comma separated) of cluster.properties.
 */
package oracle.cluster.nodeapps;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

import standin.State;

public class Listener
{
  Listener()
  {
  }

  public Endpoints getEndpoints() throws ListenerException
  {
    String ports = State.fact("mgmtlsnr.port", "");
    try {
      return new Endpoints(ports.isEmpty() ? new int[0]
                           : Arrays.stream(ports.split(",")).mapToInt(p -> Integer.parseInt(p.trim()))
                                   .toArray());
    }
    catch (NumberFormatException e) {
      throw new ListenerException("invalid listener port list \"" + ports + "\"");
    }
  }

  public InetAddress getMgmtListenerAddress() throws ListenerException
  {
    String addr = State.fact("mgmtlsnr.address", "127.0.0.1");
    try {
      return InetAddress.getByName(addr);
    }
    catch (UnknownHostException e) {
      throw new ListenerException("unknown listener address " + addr);
    }
  }

  /** The listener's end points. */
  public static class Endpoints
  {
    private final int[] m_tcpPorts;

    Endpoints(int[] tcpPorts)
    {
      m_tcpPorts = tcpPorts;
    }

    public int[] getTCPPortArr()
    {
      return m_tcpPorts.clone();
    }
  }
}
