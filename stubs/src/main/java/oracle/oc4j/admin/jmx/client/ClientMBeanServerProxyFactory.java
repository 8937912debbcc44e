/*
 * Stand-in for the grid home container's oracle.oc4j.admin.jmx.client.ClientMBeanServerProxyFactory:
 * connects to the domain's container (javax.management.remote.JMXConnectorFactory) and hands out
 * its MBean server connection as a Connector, whose release() closes the connection. A container
 * that cannot be reached, or that refuses the login, fails with an unchecked exception.
 */
package oracle.oc4j.admin.jmx.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;

import oracle.oc4j.admin.jmx.shared.Domain;

public class ClientMBeanServerProxyFactory
{
  private ClientMBeanServerProxyFactory() {
  }

  public static Connector getMBeanServer(Domain domain)
  {
    try {
      JMXConnector conn = domain.connect();
      MBeanServerConnection mbsc = conn.getMBeanServerConnection();
      return (Connector) Proxy.newProxyInstance(
        Connector.class.getClassLoader(), new Class<?>[] { Connector.class },
        (proxy, method, args) -> {
          if (method.getName().equals("release") && method.getParameterCount() == 0) {
            try {
              conn.close();
            }
            catch (IOException e) {
              // the connection is gone either way
            }
            return null;
          }
          try {
            return method.invoke(mbsc, args);
          }
          catch (InvocationTargetException e) {
            throw e.getCause();
          }
        });
    }
    catch (IOException e) {
      throw new UncheckedIOException("cannot connect to " + domain + ": " + e.getMessage(), e);
    }
  }
}
