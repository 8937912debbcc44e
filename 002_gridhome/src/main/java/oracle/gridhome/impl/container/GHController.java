package oracle.gridhome.impl.container;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.modelmbean.ModelMBeanInfo;

import oracle.gridhome.container.GHException;
import oracle.gridhome.container.GHMBeanCommon;
import oracle.gridhome.impl.mbean.GHMBeanFactoryImpl;
import oracle.gridhome.impl.util.MBeanHelper;
import oracle.gridhome.impl.util.SystemInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * Controller class for the GH, responsible for
 * registering the GH Factory.
 *
 */
public class GHController {
  /**
   * Used to access the MBeanServer.
   */
  private MBeanServer m_MBeanServer = null;

  /**
   * Used to store the return value from createAndRegisterGHFactoryInstance().
   */
  private GHMBeanCommon m_FactoryCommon = null;

  /**
   * Current GH version, only one.
   */
  private Version m_version = new Version();

  /**
   * Used to prevent other operations from being run, it's value
   * is the non-null initial fatal exception.
   */
  private GHException m_fatalException = null; 

  /**
   * Initializes the controller to operate on the servers MBeanServer.
   */
  public GHController(MBeanServer mbeanServer)
  {
    m_MBeanServer = mbeanServer;
  }

  /**
   * Initialize the GH. If the initialization fails, then a
   * GHException is thrown.
   */
  public void initialize() throws GHException
  {
    // Errors leaving createAndRegisterGHFactoryInstance are always GHExceptions, so a failed
    // initialize is rethrown without setting the fatal state that gates later operations.
    try 
    {
      m_FactoryCommon = createAndRegisterGHFactoryInstance();

      Trace.out("Initialized GH Factory MBean for version <" 
                + m_version.toString() + ">");
    }
    catch (Exception e)
    {
      // This always throws. A GHException passes through unchanged, and any other exception is
      // recorded as fatal first.
      handleException(e);
    }
  }

  /**
   * Creates and registers MBean(s) with the server, for the
   * current version of the Grid Home.
   *
   * @return GHMBeanCommon - object that has access to common
   * GH Factory functionality.
   *
   * @throws GHException internal error
   */
  protected GHMBeanCommon createAndRegisterGHFactoryInstance()
                                                 throws GHException 
  {
    Trace.out("start of createAndRegisterGHFactoryInstance");

    // Both are declared outside the first try so the second try can start the instance with the
    // cluster name.
    GHMBeanCommon factoryCommon = null;
    String systemID = null;
    boolean registered = false;

    // Create and register the GH Factory instance for the current version
    try
    {
      // Create implementation class
      factoryCommon = new GHMBeanCommonImpl(m_MBeanServer, this);

      // Create GHFactory MBean
      GHMBeanFactoryImpl factory = new GHMBeanFactoryImpl(factoryCommon);
      StringBuilder buffer = new StringBuilder();
      buffer.append("GH Factory MBean for version <")
            .append(m_version.toString()).append(">");

      Trace.out("buffer = " + buffer);

      ModelMBeanInfo mbeanInfo 
                      = MBeanHelper.createModelMBeanInfo(buffer.toString(),
                                                          factory);
      Trace.out("Successfully created the ModelMBeanInfo for the GH factory"
                  + " object");

      // The factory name is built from the version and the default domain, so shutdown rebuilds
      // the same name to unregister it.
      MBeanHelper.createAndRegisterModelMBean(m_MBeanServer, 
                                               mbeanInfo, 
                                               factory, 
                                               getFactoryMBeanName());

      registered = true;
      Trace.out("Successfully registered the GH factory MBean");

      // The cluster name is our systemID
      systemID = SystemInfo.getClusterName();
      Trace.out("systemID = " + systemID);

      // A null or empty cluster name stops the start-up here; the catch below wraps it with this
      // GHException as the cause.
      if (systemID == null || systemID.equals(""))
      {
        throw new GHException("Unable to retrieve cluster name");
      }
    }
    catch (Exception e) 
    {
      // Every failure, GHException or not, is wrapped so the caller only ever sees GHException.
      if (registered)
      {
        unregisterFactoryMBean();
      }
      throw new GHException("Unable to register Grid Home instance", e);
    }

    // Start the GH Instance for this cluster.
    try
    {
      Trace.out("Starting GH Instance");

      // startGHInstance checks this ID against the cluster name again, and returns the existing
      // MBean name if one is already registered.
      factoryCommon.startGHInstance(systemID);
    }
    catch (Exception e)
    {
      Trace.out("Exception from starting GH Instance: " + e.getMessage());
      unregisterFactoryMBean();

      throw new GHException("Unable to start Grid Home instance", e);
    }

    // The caller stores this only on success, so after a failed initialize, shutdown fails its
    // sanity check.
    return factoryCommon;
  }


  /**
   * Stop any active GH Instances and unregister the MBean from the server.
   */
  public void shutdown() throws GHException
  {
    try 
    {
      // Sanity check
      if ( m_FactoryCommon == null)
        throw new GHException("Controller->shutdown: Internal error");
 
      // The finally unregisters even when stopping fails; the stop error still propagates
      // afterwards.
      try
      {
        // Stop active instances.
        m_FactoryCommon.stopAllGHInstances();
      }
      finally
      {
        // Always unregister the Factory MBean, even if an error has occurred
        ObjectName on = getFactoryMBeanName();

        // Checking first lets a repeated shutdown log and continue instead of failing on a missing
        // MBean.
        if (!m_MBeanServer.queryMBeans(on, null).isEmpty())
        {
          MBeanHelper.unregisterGHMBean(m_MBeanServer, on);
          Trace.out("GHFactoryMBean has been unregistered");
        }
        else
        {
          Trace.out("GHFactoryMBean has already been unregistered, ignoring");
        }
      }
    }
    catch (Exception e)
    {
      // Non-GH errors here, such as JMX failures while unregistering, become fatal and gate later
      // operations.
      handleException(e);
    }
  }

  /**
   * check if the Grid Home system is healthy
   */
  public void isGHOK()
  {
    try
    {
      // A recorded fatal error is reported even if the MBeans are still registered.
      if (m_fatalException != null) throw m_fatalException; // error
      m_FactoryCommon.ghInstancesOK();
    }
    catch (GHException e)
    {
      // The Grid Home is still broken; report it unchecked.
      throw new RuntimeException(e);
    }
  }

  //-----------------------------------------------------------------------
  // Private methods
  //-----------------------------------------------------------------------
  private ObjectName getFactoryMBeanName() throws GHException
  {
    return MBeanHelper.createGHFactoryMBeanName(m_version.toString(),
                                       m_MBeanServer.getDefaultDomain());
  }

  private void unregisterFactoryMBean()
  {
    try
    {
      ObjectName on = getFactoryMBeanName();
      if (!m_MBeanServer.queryMBeans(on, null).isEmpty())
      {
        MBeanHelper.unregisterGHMBean(m_MBeanServer, on);
      }
    }
    catch (Exception e)
    {
      Trace.out("Unable to unregister GH factory MBean: " + e.getMessage());
    }
  }

  //-----------------------------------------------------------------------
  // Package level methods
  //-----------------------------------------------------------------------

  /**
   * Entry gate for the GH's operations, throws the original exception.  
   */
  void gateOperation() throws GHException
  {
    // Once set, the fatal exception is never cleared here, so every gated call fails with the same
    // instance.
    if (m_fatalException != null) 
    {
      throw m_fatalException; 
    }
  }

  /**
   * Handles unexpected system level exceptions.
   */
  void handleException(Exception e) throws GHException
  {
    // Protect other layers from seeing non GHExceptions
    if (e instanceof GHException)
    {
      throw (GHException) e;
    }
    else
    {
      Trace.out("Print stack trace for fatal exception");
      // The recorded GHException keeps only the message, not the cause, so this logged trace is
      // the only record of where it arose.
      StackTraceElement[] elements = e.getStackTrace();

      for (StackTraceElement elem : elements)
      {
        Trace.out(elem.toString());
      }

      // Remember the fatal exception so later operations are gated
      Trace.out("Fatal Exception: " + e.getMessage());
      m_fatalException = new GHException("Internal errror:" + e.getMessage());
      // The field is set before throwing so concurrent and later gated calls see it.
      throw m_fatalException;
    }
  }

  /**
   * Provides access to the current version.
   */
  public Version getVersion()
  {
    // The same instance is shared with GHMBeanCommonImpl, so all MBean names use one version.
    return m_version;
  }
}
