package oracle.gridhome.container;

import javax.management.ObjectName;

/**
 * The common grid home factory functions: start and stop the grid home instance of a system (the
 * cluster name), and report on it.
 */
public interface GHMBeanCommon
{
  /**
   * Starts the grid home instance of the system and registers its operation MBeans, or finds the
   * running one.
   *
   * @return the ObjectName of the instance's operation MBean
   */
  public ObjectName startGHInstance(String systemID) throws GHException;

  public void destroyGHInstance(String systemID) throws GHException;

  public void stopGHInstance(String systemID) throws GHException;

  public void stopAllGHInstances() throws GHException;

  /**
   * The systems managed by the grid home.
   */
  public String[] fetchGHManagedSystems() throws GHException;

  public String getGHVersion() throws GHException;

  /**
   * Sanity check of the started instance; reports a failure unchecked.
   */
  public void ghInstancesOK();

  /**
   * The system of the started instance, null before a start succeeds.
   */
  public String getSystemID();
}
