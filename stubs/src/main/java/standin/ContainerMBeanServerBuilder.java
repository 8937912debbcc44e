/*
 * Stand-in for what the grid home container did beyond running the web application (see
 * DESIGN.md "The servlet container"): a javax.management.MBeanServerBuilder, named by the system
 * property javax.management.builder.initial, whose MBean servers have the default domain
 * "gridhome". The first one built in the JVM (other than the platform MBean server) is published
 * through the JDK's RMI connector at service:jmx:rmi:///jndi/rmi://127.0.0.1:<port>/jmxrmi, port
 * being the fact gridhome.port, with an RMI registry on that port bound to 127.0.0.1. Only user
 * oc4jadmin may log in, with the password of the GHADMIN wallet (oracle.cluster.wallet.
 * GHAdminWallet), read at each login.
 */
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerBuilder;
import javax.management.MBeanServerDelegate;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.security.auth.Subject;

import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.GHAdminWallet;

public class ContainerMBeanServerBuilder extends MBeanServerBuilder
{
  private static final String DOMAIN = "gridhome";
  private static final String ADMIN_USER = "oc4jadmin";

  private static JMXConnectorServer s_published = null;

  public MBeanServer newMBeanServer(String defaultDomain, MBeanServer outer,
                                    MBeanServerDelegate delegate)
  {
    if (isPlatformServer())
      return super.newMBeanServer(defaultDomain, outer, delegate);
    MBeanServer mbs = super.newMBeanServer(DOMAIN, outer, delegate);
    synchronized (ContainerMBeanServerBuilder.class) {
      if (s_published == null)
        s_published = publish(outer != null ? outer : mbs);
    }
    return mbs;
  }

  private static boolean isPlatformServer()
  {
    return StackWalker.getInstance().walk(frames -> frames.anyMatch(
      f -> f.getClassName().equals("java.lang.management.ManagementFactory")));
  }

  private static JMXConnectorServer publish(MBeanServer mbs)
  {
    String portFact = State.fact("gridhome.port", null);
    if (portFact == null)
      throw new IllegalStateException("the fact gridhome.port is not set");
    int port = Integer.parseInt(portFact);
    try {
      if (System.getProperty("java.rmi.server.hostname") == null)
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
      RMIServerSocketFactory loopback =
        p -> new ServerSocket(p, 0, InetAddress.getLoopbackAddress());
      LocateRegistry.createRegistry(port, null, loopback);
      Map<String, Object> env = new HashMap<String, Object>();
      env.put(JMXConnectorServer.AUTHENTICATOR, (JMXAuthenticator) ContainerMBeanServerBuilder::login);
      env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, loopback);
      JMXServiceURL url =
        new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
      JMXConnectorServer cs = JMXConnectorServerFactory.newJMXConnectorServer(url, env, mbs);
      cs.start();
      return cs;
    }
    catch (IOException e) {
      throw new IllegalStateException("cannot publish the MBean server on port " + port + ": "
                                      + e.getMessage(), e);
    }
  }

  private static Subject login(Object credentials)
  {
    if (!(credentials instanceof String[]) || ((String[]) credentials).length != 2)
      throw new SecurityException("a user and a password are required");
    String[] userPassword = (String[]) credentials;
    String password;
    try {
      GHAdminWallet wallet = GHAdminWallet.getInstance();
      wallet.open();
      password = wallet.getPassword();
      wallet.close();
    }
    catch (CLSWException e) {
      throw new SecurityException("no " + ADMIN_USER + " password: " + e.getMessage());
    }
    if (!ADMIN_USER.equals(userPassword[0]) || !password.equals(userPassword[1]))
      throw new SecurityException("invalid user or password");
    return new Subject(true, Collections.singleton(new JMXPrincipal(ADMIN_USER)),
                       Collections.emptySet(), Collections.emptySet());
  }
}
