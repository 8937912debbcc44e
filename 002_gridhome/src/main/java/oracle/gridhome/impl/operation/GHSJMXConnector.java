package oracle.gridhome.impl.operation;

import java.util.Locale;

import javax.management.MBeanServerConnection;

import oracle.gridhome.container.GHException;
import oracle.oc4j.admin.jmx.client.ClientMBeanServerProxyFactory;
import oracle.oc4j.admin.jmx.client.Connector;
import oracle.oc4j.admin.jmx.client.Oc4jDomainFactory;
import oracle.oc4j.admin.jmx.shared.Domain;
import oracle.ops.mgmt.trace.Trace;

/**
 * Opens and releases JMX connections through the OC4J client library.
 */
public class GHSJMXConnector {
  /**
   * Get an Mbean connector with the specified input parameters
   * 
   * @param dnsName The OC4J server name to connect
   * @param port The server port to use
   * @param userID The userID to use
   * @param password The password to use
   * @param locale The locale to use
   * @return a JMX Connector for this type of server
   * @throws GHException
   */
  public static MBeanServerConnection getConnector(String dnsName, int port,
      String userID, String password, Locale locale) throws GHException 
  {
    try
    {
      Connector serv = null;
      Domain domain = null;
      Trace.out("Getting oc4j domain");
      domain = Oc4jDomainFactory.getDomain(dnsName, port, userID, password);
      Trace.out("domain info = " + domain.toString());
      domain.setLocale(locale);
      Trace.out("Getting Mbean server");
      serv = ClientMBeanServerProxyFactory.getMBeanServer(domain);
      Trace.out("Got Mbean server and returning it");
      return serv;
    } 
    catch (RuntimeException e)
    {
      Trace.out("Exception encountered: " + e.getMessage());
      throw new GHException(e);
    }
  }

  /*
   * Release the connector behind the given connection
   */
  static void close(MBeanServerConnection mbsc)
  {
    if (mbsc != null)
    {
      // The cast requires a connection obtained from getConnector. Any other implementation throws
      // ClassCastException.
      Connector conn = (Connector)mbsc;
      conn.release();
    }
  }
}
