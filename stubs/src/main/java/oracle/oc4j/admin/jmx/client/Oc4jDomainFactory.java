/*
 * Stand-in for the grid home container's oracle.oc4j.admin.jmx.client.Oc4jDomainFactory: the
 * domain handle of the container at host:port.
 */
package oracle.oc4j.admin.jmx.client;

import oracle.oc4j.admin.jmx.shared.Domain;

public class Oc4jDomainFactory
{
  private Oc4jDomainFactory() {
  }

  public static Domain getDomain(String host, int port, String user, String password)
  {
    return new Domain(host, port, user, password);
  }
}
