/*
 * Stand-in for the grid home container's oracle.oc4j.admin.jmx.client.Connector: a connection to
 * the container's MBean server that is released when done.
 */
package oracle.oc4j.admin.jmx.client;

import javax.management.MBeanServerConnection;

public interface Connector extends MBeanServerConnection
{
  void release();
}
