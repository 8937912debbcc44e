package oracle.gridhome.impl.container;

import javax.management.MBeanServer;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.modelmbean.ModelMBeanInfo;

import oracle.gridhome.container.GHException;
import oracle.gridhome.container.GHMBeanCommon;
import oracle.gridhome.impl.mbean.ClientMBeanImpl;
import oracle.gridhome.impl.mbean.GHOperationImpl;
import oracle.gridhome.impl.mbean.ServerMBeanImpl;
import oracle.gridhome.impl.operation.ClientOperationImpl;
import oracle.gridhome.impl.operation.GHOperationCommonImpl;
import oracle.gridhome.impl.operation.ServerOperationImpl;
import oracle.gridhome.impl.util.MBeanHelper;
import oracle.gridhome.impl.util.SystemInfo;
import oracle.gridhome.operation.ClientOperation;
import oracle.gridhome.operation.GHOperationCommon;
import oracle.gridhome.operation.ServerOperation;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implementation class for the standard GH factory operations.
 */
public class GHMBeanCommonImpl implements GHMBeanCommon
{
  /**
   * Instance of the MBean Server.
   */
  private MBeanServer m_MBeanServer = null;

  /**
   * Version of the Factory object.
   */
  private Version m_Version = null;

  /**
   * Reference to controller class.
   */
  private final GHController m_Controller;

 /**
   * Name of the System.
   */
  private String m_SystemID;

  /**
   * GH Operation interface.
   */
  private GHOperationCommon m_GHOperationCommon = null;

  /**
   * GH Operation object.
   */
  private GHOperationImpl m_GHOperationImpl = null;

 
  /**
   * The ObjectName of the GH MBean, not to be confused with
   * the Factory MBean Name.
   */
  private ObjectName m_GHMBean = null;

  /**
   * Constructor.
   *
   * @param mbeanServer 
   * @param controller 
   */
  public GHMBeanCommonImpl(MBeanServer mbeanServer, GHController controller)
  {
    m_MBeanServer = mbeanServer;
    // Taking the controller's version keeps the operation MBean names consistent with the factory
    // MBean name.
    m_Version = controller.getVersion();
    m_Controller = controller;    
  }
 
  
  /**
   * Validate the specified Sytem ID.
   *
   * @param systemID systemname
   * @throws GHException
   */
   public void validateSystemID(String systemID) throws GHException {
        // The ID must equal the current cluster name. A null ID throws NullPointerException here,
        // so callers check for null or empty first.
        if (!systemID.equals(SystemInfo.getClusterName()))
            throw new GHException("systemID, " + systemID + " is invalid");
   }


  /**
   * Controlled startup of GH Services for the specified system, the
   * system name is the cluster name.
   *
   * @param systemID system name
   *
   * @return ObjectName returns ObjectName of GHService instance 
   */
  @Override
  public synchronized ObjectName startGHInstance(String systemID)
                                                 throws GHException 
  {
    Trace.out("start of startGHInstance");

    ObjectInstance mbean = null;

    try 
    {
    // Gating first means nothing is created once a fatal error has been recorded.
    m_Controller.gateOperation();

    // This must run before validateSystemID, otherwise a null ID would become a
    // NullPointerException that the controller records as fatal.
    validateStringParam(systemID, "systemID");

    validateSystemID(systemID);

    // Check whether the common mbean is there.  If so, operation is aready running.  Just return.
    mbean = MBeanHelper.findOperationMBean(m_MBeanServer, systemID, m_Version);				

    // Operation is already running, and mbeans are all ready.  Return

    if ( mbean != null )
    {
  		Trace.out("Found the service mbean: " + mbean.getObjectName().toString());
  		// This early return makes a repeated start idempotent. It skips creating a new common
  		// layer and does not reassign m_SystemID.
  		return mbean.getObjectName();
    }

    // Create common layer
    Trace.out("Calling GHOperationCommonImpl to initialize repository plus other things");
    m_GHOperationCommon = new GHOperationCommonImpl(this);
    Trace.out("Completed call to GHOperationCommonImpl");

    
    // Create mbean for operation
    m_GHOperationImpl = new GHOperationImpl(m_GHOperationCommon);
    String buffer = "GH Operation MBean for version " + m_Version.toString();
    Trace.out("buffer = " + buffer);
    ModelMBeanInfo mbeanInfo = MBeanHelper.createModelMBeanInfo(buffer, m_GHOperationImpl);
    Trace.out("Successfully created the ModelMBeanInfo for the GH service object.");

    // Create the GH Operation bean name and register this mbean.
    ObjectName on = MBeanHelper.createGHOperationMBeanName(systemID, m_Version.toString(), m_MBeanServer.getDefaultDomain());
    Trace.out("GHService MBean name = " + on.toString());
    // The name comes from systemID, version and default domain, and findOperationMBean must locate
    // it by the same systemID and version.
    MBeanHelper.createAndRegisterModelMBean(m_MBeanServer, mbeanInfo,
                                               m_GHOperationImpl, on);
    Trace.out("Created the modelmbean for the GH service.");

    // Save the ObjectName of the GH service methods
    m_GHMBean = on;
    
    // Start of operation complete, return
    mbean = MBeanHelper.findOperationMBean(m_MBeanServer, systemID, m_Version);				
    // The second lookup confirms that the new MBean is found by the same search used for the
    // idempotent check and by ghInstancesOK.
    if (mbean == null)
    {
      throw new GHException("FactoryCommonImplBase->startGHInstance: Internal Error");
    }

    Trace.out("Successfully created and started a new GHService for system <" + systemID + ">");

    /* For GHS, create mbean for server operation */
    if(((GHOperationCommonImpl) m_GHOperationCommon).getContainerType() == GHOperationCommonImpl.ContainerType.GHS)
	{
	    // Only the GHS container type gets a server operation MBean. Its name uses only version
	    // and domain, not the system ID.
	    ServerOperation serverOp = new ServerOperationImpl(((GHOperationCommonImpl) m_GHOperationCommon).getServerCommon(), ((GHOperationCommonImpl) m_GHOperationCommon).getBaseCommonOperation());
        ServerMBeanImpl serverMBeanImpl = new ServerMBeanImpl(serverOp);
		String buf = "GH Server Operation MBean for version " + m_Version.toString();
		Trace.out("buf = " + buf);
		ModelMBeanInfo soMBeanInfo = MBeanHelper.createModelMBeanInfo(buf, serverMBeanImpl);
		Trace.out("Successfully created the ModelMBeanInfo for the server operation object.");

		// Create the server mbean name
		ObjectName soObjName = MBeanHelper.createServerMBeanName(m_Version.toString(), m_MBeanServer.getDefaultDomain());
		Trace.out("Server MBean name = " + soObjName.toString());
		MBeanHelper.createAndRegisterModelMBean(m_MBeanServer, soMBeanInfo, serverMBeanImpl, soObjName);
		Trace.out("Created the modelmbean for the server operation");		
	}

   /* For GHC, create mbean for client operation */
   if(((GHOperationCommonImpl) m_GHOperationCommon).getContainerType() == GHOperationCommonImpl.ContainerType.GHC)
   {
        // Only the GHC container type gets a client MBean. Because the container type is a single
        // value, at most one of these two blocks runs.
        ClientOperation clientOp = new ClientOperationImpl(((GHOperationCommonImpl) m_GHOperationCommon).getServerCommon(), ((GHOperationCommonImpl) m_GHOperationCommon).getBaseCommonOperation());
        ClientMBeanImpl clientMBeanImpl = new ClientMBeanImpl(clientOp);
        String buf = "GH Client Operation MBean for version " + m_Version.toString();
        Trace.out("buf = " + buf);
        ModelMBeanInfo coMBeanInfo = MBeanHelper.createModelMBeanInfo(buf, clientMBeanImpl);
        Trace.out("Successfully created the ModelMBeanInfo for the client operation object.");

        // Create the client mbean name
        ObjectName coObjName = MBeanHelper.createClientMBeanName(m_Version.toString(), m_MBeanServer.getDefaultDomain());
        Trace.out("Client MBean name = " + coObjName.toString());
        MBeanHelper.createAndRegisterModelMBean(m_MBeanServer, coMBeanInfo, clientMBeanImpl, coObjName);
        Trace.out("Created the modelmbean for the client operation");
    }

}
    catch (Exception e) 
    {
      // handleException always throws, so the code below runs only on success, when mbean is
      // non-null.
      m_Controller.handleException(e);
    }

    // The system ID of the service is saved
    m_SystemID = systemID;

    return mbean.getObjectName();
  }
  
  /**
   * Validates the system name given for destroying a Grid Home instance.
   *
   * @param systemID system name
   */
  @Override
  public synchronized void destroyGHInstance(String systemID)
                                             throws GHException
  {
    try
    {
      // Only the argument is checked; a null or empty ID fails with a GHException.
      validateStringParam(systemID, "systemID");
    }
    catch (Exception e)
    {
      m_Controller.handleException(e);
    }
  }

  /**
   * Stop the Grid Home Factory for a specific Grid Home version.
   *
   * @param systemID system name
   */
  @Override
  public synchronized void stopGHInstance(String systemID) 
                                            throws GHException 
  { 
    try 
    {
      validateStringParam(systemID, "systemID");

      // Only the ID started by startGHInstance is accepted. Before a successful start m_SystemID
      // is null, so every ID is rejected.
      isKnownSystemID(systemID);
    }
    catch (Exception e) 
    {
      m_Controller.handleException(e); 
    }


 }

  /**
   * Stops all known Grid Home Factory instances. You cannot stop an
   * instance that was not started, if it was, then a SystemID
   * is registered and the instance can be stopped.
   */
  @Override
  public synchronized void stopAllGHInstances() throws GHException
  {
    // This always holds one element, m_SystemID, which is null before a successful start and then
    // fails validation in stopGHInstance.
    String[] systems = fetchGHManagedSystems();

    Exception exDuringShutdown = null;

    try
    {
      // Error is thrown, but all instances are processed
      for (String system: systems)
      {
        try
        {
          stopGHInstance(system);
        }
        catch (Exception e)
        {
          // The loop keeps going after a failure; only the last exception is kept and rethrown,
          // and earlier ones are dropped.
          exDuringShutdown = e;
        }
      }

      if (exDuringShutdown != null)
      {
        throw exDuringShutdown;
      }
    }
    catch (Exception e)
    {
      // A GHException from stopGHInstance is rethrown unchanged; any other exception type becomes
      // the controller's fatal error.
      m_Controller.handleException(e);
    }
  }

  /**
   * Return an array of system(s) being managed by the grid home.
   */
  @Override
  public String[] fetchGHManagedSystems() throws GHException
  {
    String[] keysArray = null;
    try
    {
      keysArray = new String[1];
      keysArray[0] = m_SystemID;
    }
    catch (Exception e)
    {
      m_Controller.handleException(e);
    }

    return keysArray;
  }

  /**
   * Return the current version of the Grid Home
   *
   * @return String version
   */
  @Override
  public String getGHVersion() throws GHException
  {
    String versionString = null;
    try
    {
      if (m_Version == null)
        throw new GHException("FactoryCommonImplBase->getGHVersion: internal error");

      versionString = m_Version.toString();
    }
    catch (Exception e)
    {
      m_Controller.handleException(e);
    }
    return versionString;
  }

  /**
   * Do a sanity check on the Grid Home
   *
   * The following are NOT being checked
   *   -- is the services stack running?
   *   -- is member stack running?
   */
  @Override
  public void ghInstancesOK()
  {
    try
    {
      // m_GHMBean is set only after the operation MBean has been registered, so it is null until
      // startGHInstance gets that far.
      if (m_GHMBean == null) 
      {
        Trace.out("service operation mbean is null");
        throw new GHException("1049");
      }
      
      ObjectInstance mbean  = MBeanHelper.findOperationMBean(m_MBeanServer, m_SystemID, m_Version);

      if (mbean == null)
      {
        throw new GHException("1049");
      }

      Trace.out("service operation mbean is registered");
    }
    // Reported unchecked since this method declares no checked exceptions
    catch (GHException e)
    {
      // The method declares no checked exceptions. isGHOK catches only GHException, so this
      // RuntimeException passes through it unchanged.
      throw new RuntimeException(e);
    }
  }


  //
  // private methods
  //
  private void stopDestroyGHInstance(String systemID) throws GHException
  {
    // If there is no MBean, then the instance has not been started
    ObjectInstance mbean = MBeanHelper.findOperationMBean(m_MBeanServer,
                                                           systemID, 
                                                           m_Version);				

    if ( mbean == null )
    {
		Trace.out("There is no GH service MBean for this system <" + 
				   systemID + ">");	
	}
  }

  private void validateStringParam(String parameter, String name) 
                                   throws GHException 
  { 
    // Both null and empty values are rejected with the same message.
    if ((parameter == null) || (parameter.length() == 0))
    {
      throw new GHException("FactoryCommonImplBase->validateStringParam: Invalid argument");
    }
  }

  private void isKnownSystemID(String systemID) throws GHException 
  {
    if (!systemID.equals(m_SystemID))
    {
      throw new GHException("FactoryCommonImplBase->isKnownSystemID: invalid argument");		
    }
  }
  
  /**
   * Return the system ID for the current instance.
   */
  @Override
  public String getSystemID()
  {
    // This is null until startGHInstance has completed successfully.
    return m_SystemID;
  }

}
