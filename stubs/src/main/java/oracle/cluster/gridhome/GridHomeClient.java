/*
 * Stand-in for the cluster stack's grid home client (oracle.cluster.gridhome.GridHomeClient) of
 * this cluster: its port is the fact gridhome.port of cluster.properties, its cipher AES; the
 * server's cluster name and the GNS discovery and subdomain strings it was given are kept in
 * state/gridhome/client.properties.
 */
package oracle.cluster.gridhome;

import java.io.File;
import java.util.Properties;

import oracle.cluster.common.ClusterException;
import oracle.cluster.util.CryptoAlg;

import standin.State;

/**
 * Each getter throws GridHomeClientException until its key has been set. Each setter loads the
 * whole file, changes one key and stores it back while holding the class lock, so two threads
 * setting different keys both keep their change.
 */
public class GridHomeClient
{
  private static final String STATE_FILE = "gridhome/client.properties";

  GridHomeClient()
  {
  }

  public int port() throws ClusterException, GridHomeClientException
  {
    String port = State.fact("gridhome.port", null);
    try {
      return Integer.parseInt(port);
    }
    catch (NumberFormatException e) {
      throw new GridHomeClientException("invalid or missing gridhome.port: " + port);
    }
  }

  public CryptoAlg getCryptoAlg()
  {
    return CryptoAlg.AES;
  }

  public String getServerClusterName() throws GridHomeClientException
  {
    return get("server.cluster", "server cluster name");
  }

  public void setServerClusterName(String name)
  {
    set("server.cluster", name);
  }

  public String getGNSDiscoveryString() throws GridHomeClientException
  {
    return get("gns.discovery", "GNS discovery string");
  }

  public void setGNSDiscoveryString(String value)
  {
    set("gns.discovery", value);
  }

  public String getGNSSubDomainString() throws GridHomeClientException
  {
    return get("gns.subdomain", "GNS subdomain string");
  }

  public void setGNSSubDomainString(String value)
  {
    set("gns.subdomain", value);
  }

  private static String get(String key, String what) throws GridHomeClientException
  {
    String value = State.load(State.file(STATE_FILE)).getProperty(key);
    if (value == null)
      throw new GridHomeClientException("the " + what + " of this grid home client is not set;"
                                        + " import the client data first");
    return value;
  }

  private static void set(String key, String value)
  {
    synchronized (GridHomeClient.class) {
      File f = State.file(STATE_FILE);
      Properties p = State.load(f);
      p.setProperty(key, value);
      State.store(f, p);
    }
  }
}
