/*
 * Stand-in for the grid home container's JMX domain handle (oracle.oc4j.admin.jmx.shared.Domain):
 * where the container's MBean server is published (the JDK's RMI connector at
 * service:jmx:rmi:///jndi/rmi://<host>:<port>/jmxrmi, see standin.ContainerMBeanServerBuilder) and
 * the user and password to log in with.
 */
package oracle.oc4j.admin.jmx.shared;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class Domain
{
  private final JMXServiceURL m_url;
  private final String m_user;
  private final String m_password;

  public Domain(String host, int port, String user, String password)
  {
    try {
      m_url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + host + ":" + port + "/jmxrmi");
    }
    catch (IOException e) {
      throw new IllegalArgumentException("no JMX address for " + host + ":" + port, e);
    }
    m_user = user;
    m_password = password;
  }

  /** The container answers in its own language: the locale changes nothing here. */
  public void setLocale(Locale locale)
  {
  }

  /** Opens a connection to the container, logging in as the domain's user. */
  public JMXConnector connect() throws IOException
  {
    Map<String, Object> env = new HashMap<String, Object>();
    env.put(JMXConnector.CREDENTIALS, new String[] { m_user, m_password });
    return JMXConnectorFactory.connect(m_url, env);
  }

  public String toString()
  {
    return m_url + " as " + m_user;
  }
}
