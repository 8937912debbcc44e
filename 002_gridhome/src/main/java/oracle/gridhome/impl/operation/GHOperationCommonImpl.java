package oracle.gridhome.impl.operation;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.ObjectName;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.Cluster;
import oracle.cluster.common.ClusterException;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.client.GridHomeActionException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.gridhome.credentials.CredentialsException;
import oracle.cluster.gridhome.credentials.CredentialsFactory;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.GHAdminWallet;
import oracle.gridhome.container.GHException;
import oracle.gridhome.container.GHMBeanCommon;
import oracle.gridhome.impl.util.MBeanHelper;
import oracle.gridhome.operation.GHOperationCommon;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.GHSPersistence;
import oracle.gridhome.repository.HolderException;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.PersistenceException;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.RepositoryFactory;
import oracle.gridhome.repository.RepositoryFactoryException;
import oracle.gridhome.repository.RoleException;
import oracle.gridhome.repository.Site;
import oracle.gridhome.repository.SiteException;
import oracle.gridhome.repository.SiteFactory;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class GHOperationCommonImpl implements GHOperationCommon
{
	//
	// General data members
	//
	public enum ContainerType
    {
	    NONE("NONE"), GHS("GHS"), GHC("GHC");
	
	    private String m_type; //$NON-NLS-1$
	    
	    /**
	     * Matching ignores case, so "ghc" returns GHC. An unknown value, or null
	     * (equalsIgnoreCase(null) is false), throws EnumConstNotFoundException.
	     */
	    public static ContainerType getEnumMember(String type) throws EnumConstNotFoundException
	    {
	    	for(ContainerType ct : ContainerType.values())
	    	{
	    		if(ct.m_type.equalsIgnoreCase(type))
	    		{
	    			return ct;
	    		}
	    	}
	    	throw new EnumConstNotFoundException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]{type});
	    }

	    ContainerType(String t)
	    {
	    	m_type = t;
	    }
	    
	    public String toString()
	    {
	    	return m_type;
	    	}
    }
	private String m_SystemID = null;
	private GHMBeanCommon m_GHMBeanCommon;
	private Repository m_repository = null;
	private GridHomeServer m_ghs;
	private GridHomeClient m_ghc;
	private MessageBundle m_msgBndl;
	/**
	 * Stays GHS unless the constructor reaches the client branch, and the empty constructor never
	 * changes it.
	 */
	private ContainerType m_containerType = ContainerType.GHS; //Default
    private ServerCommon  m_serverCommon  = null;
    private BaseCommonOperation m_BcOp = null;
    private ServerProxy   m_serverProxy = null;

	/**
	 * Used to join multi-line validation output from a remote client.
	 */
	private static final String LSEP = System.getProperty("line.separator");
	
	/**
	 * Leaves every reference field null, so methods that use the message bundle, proxies or
	 * ServerCommon cannot work on this instance.
	 */
	public GHOperationCommonImpl()
	{
		Trace.out ("Empty constructor");
	}
	
	/**
	 * Picks the mode by trying the server first. A NotExistsException from the server lookup
	 * switches to client mode, which registers this client's host, port and subnet with the
	 * server. Every checked failure in either branch is traced, not rethrown, so callers can get
	 * an instance whose fields are still null.
	 */
	public GHOperationCommonImpl(GHMBeanCommon ghmc)
	{
	    m_GHMBeanCommon = ghmc;

	    try
	    {
		    m_msgBndl = MessageBundle.getMessageBundle("PrGo");
		    m_msgBndl.setPackage("oracle.gridhome.resources");
	        GridHomeFactory ghFact = GridHomeFactory.getInstance();
	        
	        // determine whether server/client/either mode
	        try 
	        {
	        	m_ghs = ghFact.getGridHomeServer();

	        	m_containerType = ContainerType.GHS;
	        	// we are GHS code
	        	Trace.out("Trying to get persistence properties"); //$NON-NLS-1$
	        	 
			    Properties props = GHSPersistence.getPersistenceProperties();
			    Trace.out("Getting persistence name"); //$NON-NLS-1$
			    String puName = GHSPersistence.getPersistenceName();
			    Trace.out("persistence name=" + puName); //$NON-NLS-1$
			    Trace.out("Trying to get Repository");
	            m_repository = RepositoryFactory.getInstance(puName, props).getRepository();
	            Trace.out("Going to initialize repository");
	            // The repository is initialised before ServerCommon is built from it.
	            m_repository.initRepos();
	            Trace.out("Complete initializing repository");
	        } 
	        catch (NotExistsException e) 
	        { // not in server mode
	        	try 
	        	{
	        		//It is in client Mode
		        	m_ghc = ghFact.getGridHomeClient();

					// Set only after getGridHomeClient returns. If that lookup fails too, the type
					// keeps its GHS default while both m_ghs and m_ghc are null.
					m_containerType = ContainerType.GHC;
					// we are in GHC 
				    CommonFactory commonFactory = CommonFactory.getInstance();
					Cluster curCluster = commonFactory.getCluster();
					String clusterName = curCluster.getName();
					
					String userName =null; 
					Util util = new Util();
					userName = util.getCurrentUser();
					Version ver = new Version();
					String version = ver.toString();
					InetAddress inetAddress = InetAddress.getLocalHost(); 
					String hostName = inetAddress.getCanonicalHostName();
					String port = Integer.toString(m_ghc.port());
					String subnet = getSubnet();
					Trace.out("clusterName %s \n version  %s \n ghchostname %s \n ghcport %s\n Subnet %s\n",
							  new Object[] {clusterName, version, hostName, port, subnet});
					
					// The map is sent as HashMap.toString(): braces around comma-separated
					// key=value pairs, in no fixed order. The receiving side has to parse that
					// text form.
					HashMap<String, String> params = new HashMap<String, String>();
					params.put(InternalParameter.CLUSTERNAME.toString(), clusterName);
					params.put(InternalParameter.USERNAME.toString(), userName);
					params.put(InternalParameter.VERSION.toString(), version);
					params.put(InternalParameter.GHC_HOST.toString(), hostName);
					params.put(InternalParameter.GHC_PORT.toString(), port);
					params.put(InternalParameter.SUBNET.toString(), subnet);
					
					// connect() also stores this proxy in m_serverProxy.
					ServerProxy proxy = connect();
					Trace.out("updating site");
					
					String retVal = proxy.invokeAction(ServerProxy.ServerMethod.UPDATE_GHC_INFO.toString(),
							new Object[] {params.toString()},
														    new String[] {"java.lang.String"});
					
					Trace.out("retVal" + retVal);
					GridHomeActionResult result = new GridHomeActionResult(retVal);
					// A failed update is only traced, and construction still goes on.
					if (result.isSuccess()) {
						Trace.out("Client's Host and Port information updated successfully"); //$NON-NLS-1$
					} else {
						Trace.out("Could not update Client's GNS informantion"); //$NON-NLS-1$
					}

		        } catch(GridHomeClientException ex) {
		        	Trace.out("GridHomeClient Exception: " + ex.getMessage()); //$NON-NLS-1$
		        } catch(NotExistsException ex) {
		        	Trace.out("GHC Not exists Exception: " + ex.getMessage()); //$NON-NLS-1$
		        } catch (ClusterException ex) {
		        	Trace.out("Cluster Exception" + ex.getMessage()); //$NON-NLS-1$
		        } catch (ManageableEntityException ex) {
		        	Trace.out("ManageableEntityException: " + ex.getMessage()); //$NON-NLS-1$
		        } catch (OperationException ex) {
		        	Trace.out("OperationException: " + ex.getMessage()); //$NON-NLS-1$
		        } catch (UnknownHostException ex) {
		           Trace.out("UnknownHostException: " + ex.getMessage()); //$NON-NLS-1$
		        } catch (UtilException ex) {
		           Trace.out("UtilException: " + ex.getMessage()); //$NON-NLS-1$
		        }
	        }
	        
	        // Runs after either branch, including after a traced client-side failure, since those
	        // are caught inside. In client mode m_repository and m_ghs are null when handed to
	        // ServerCommon. An exception caught by the outer handlers skips these two lines,
	        // leaving m_BcOp and m_serverCommon null.
	        m_BcOp = new BaseCommonOperation(this.m_GHMBeanCommon, this);
	        m_serverCommon =  new ServerCommon(m_repository, m_msgBndl, m_ghs, m_BcOp);
		} 
	    catch (ImageException e) 
		{
			Trace.out("ImageException: " + e.getMessage()); //$NON-NLS-1$
		} 
	    catch (OSUserException e) 
	    {
	    	Trace.out("OSUserException: " + e.getMessage()); //$NON-NLS-1$
		} 
	    catch (RoleException e) 
	    {
	    	Trace.out("RoleException: " + e.getMessage()); //$NON-NLS-1$
		} 
	    catch (ACEException e) 
	    {
	    	Trace.out("ACEException: " + e.getMessage()); //$NON-NLS-1$
		} 
		catch (HolderException e) 
		{
			Trace.out("HolderException: " + e.getMessage()); //$NON-NLS-1$
		} 
		catch (SiteException e) 
		{
			Trace.out("SiteException: " + e.getMessage()); //$NON-NLS-1$
		} 
		catch (PersistenceException e) 
		{
			Trace.out("PersistenceException: " + e.getMessage()); //$NON-NLS-1$
		}
	    catch (RepositoryException e) 
	    {
	    	Trace.out("RepositoryException: " + e.getMessage()); //$NON-NLS-1$
		}
	    catch (RepositoryFactoryException e) 
	    {
	    	Trace.out("RepositoryFactoryException: " + e.getMessage()); //$NON-NLS-1$
		}
	    catch (SoftwareModuleException e) 
	    {
	    	Trace.out("SoftwareModuleException: " + e.getMessage()); //$NON-NLS-1$
		}
	    
	}
	
    public ServerCommon getServerCommon()
    {
        return m_serverCommon;
    }
    
    public BaseCommonOperation getBaseCommonOperation()
    {
        return m_BcOp;
    }

   
    
    public ContainerType getContainerType()
    {
    	return m_containerType;
    }

    /**
     * Delegates entirely to the MBean, which the empty constructor leaves null.
     */
    public synchronized String serverVersion() throws GHException
    {
        return m_GHMBeanCommon.getGHVersion();
    }
    
    private String getGHSHostName(String[] ghsHostPort) throws OperationException
    {
    	return ghsHostPort[0];
    }
    /**
     * The array holds the host at index 0 and the port at index 1. parseInt throws
     * NumberFormatException on a null or non-numeric port.
     */
    private int getGHSPort(String[] ghsHostPort) throws OperationException
    {
    	String ghsport = ghsHostPort[1];
    	Trace.out("ghsport = " + ghsport);
		int ghsportnum = Integer.parseInt(ghsport);
        return ghsportnum;

    }
    private String getAdminUser()
    {
    	return "oc4jadmin";
    }
    /**
     * Wallet errors are traced and rethrown as OperationException.
     */
    private String getAdminPasswd() throws OperationException
    {
    	GHAdminWallet ghwallet;
    	String passwd=null;
    	Trace.out("Getting password from wallet...");
		try 
		{
            ghwallet = GHAdminWallet.getInstance();
            ghwallet.open();
            passwd = ghwallet.getPassword();
            ghwallet.close();
		} catch (CLSWException e) 
		{
			Trace.out("Failed to initialize CLSW context: " + e.toString());
			throw new OperationException(e);
		}
		Trace.out("oc4j admin passwd obtained.");
		return passwd;

    }
    
    /**
     * The secret is keyed by this client's own cluster name, not by the server cluster's name.
     */
    private String getGHSAdminPasswd() throws OperationException
    {
    	// Retrieving the server secret.
    	String passwd = null;
        try
        {
            String ghcClusterName = new ClusterUtil().getClusterName();

            Trace.out("Getting the GHS admin password for the the client" + ghcClusterName);

            CredentialsFactory cfact = CredentialsFactory.getInstance();
            passwd = cfact.getServerSecret(ghcClusterName);
            return passwd;
        } catch (CredentialsException ce) {
            throw new OperationException(ce);
        } catch(ClusterUtilException cue) {
            throw new OperationException(cue);
        }
    }
    
    /**
     * Meaningful only in client mode, because it reads the server cluster name from m_ghc. A
     * GHException from the version lookup is rethrown as OperationException. Each call replaces
     * m_serverProxy.
     */
    ServerProxy connect() throws OperationException, GridHomeClientException
    {
    	try{
            Trace.out("Connecting to GHS");
            String ghsClusterName = m_ghc.getServerClusterName();
            ObjectName mbeanName = MBeanHelper.createServerMBeanName(
                    m_GHMBeanCommon.getGHVersion(),
                    MBeanHelper.MBeanConstants.GHDOMAIN.value());
     
            String[] ghsHostPort = getGHSHostPort(ghsClusterName);
            m_serverProxy = ServerProxy.newInstance(getGHSHostName(ghsHostPort), 
                                                    getGHSPort(ghsHostPort),
                                                    getAdminUser(), 
                                                    getGHSAdminPasswd(), 
                                                    mbeanName.toString());
            Trace.out("Obtained proxy to GHS");
            return(m_serverProxy);
            	}catch (GHException e)
            		{
            		Trace.out("exception in connect: "+e.getMessage());
                    throw new OperationException(e);
            		}

    	 }
   /**
    * The remote client is found through the repository-backed password, so this needs
    * m_serverCommon from server mode.
    */
   private ClientProxy connectGHC(String ghcName) throws OperationException 
   {
	   
	    	try{
	            Trace.out("Connecting to GHC");
	            ObjectName mbeanName = MBeanHelper.createClientMBeanName(
	                    m_GHMBeanCommon.getGHVersion(),
	                    MBeanHelper.MBeanConstants.GHDOMAIN.value());
	     
	            String[] ghcHostPort = getGHCHostPort(ghcName);
	            ClientProxy clProxy = ClientProxy.newInstance(
					    		getGHCHostName(ghcHostPort), 
	                            getGHCPort(ghcHostPort),
	                            getGHCAdminUser(ghcName), 
	                            getGHCAdminPasswd(ghcName), 
	                            mbeanName.toString());
	            
	            Trace.out("Obtained proxy to GHS");
	            return(clProxy);
	            	}catch (GHException e)
	            		{
	            		Trace.out("exception in connect to GHC: "+e.getMessage());
	                    throw new OperationException(e);
	            		}

	    }
    private String getGHCHostName(String ghcHostPort[]) throws OperationException 
    {
    	return ghcHostPort[0];
    	
    }
			
    /**
     * A null port string falls back to the fixed port 23795. A non-numeric string throws
     * NumberFormatException.
     */
    private int getGHCPort(String ghcHostPort[]) throws OperationException 
    {
		String ghcport = ghcHostPort[1];
		Trace.out("ghcport = "+ghcport);
		if(ghcport != null){
		int ghcportnum = Integer.parseInt(ghcport);
		return ghcportnum;
		}
		else
		{
			return 23795;
		}

        
	}
	
 
	
	private String getGHCAdminUser(String clientName) 
	{
	    return "oc4jadmin";

	}

	/**
	 * The stored value holds the secret after a colon. For example "name:pw" yields "pw". A secret
	 * that itself contains ':' is cut at its next colon. A value with no colon gives a one-element
	 * array, so index 1 throws.
	 */
	private String getGHCAdminPasswd(String clientName) throws OperationException 
	{
		String password = m_serverCommon.getPassword(clientName, false);
		String[] passarr = password.split(":");
		return passarr[1];
	}

	

	/**
	 * On the server, when a client is named, validation is delegated to that client over its
	 * proxy. Otherwise the arguments are checked locally with GHValidation. Every checked failure
	 * surfaces as GHValidationException.
	 */
	@SuppressWarnings("unused")
	private void validateArgsForWC(final String params, final String args) 
	throws GHValidationException 
	{
		Trace.out("Validating options of add working copy operation" );
		Map<String, String>  paramsMap = m_serverCommon.processParameters(params);
		Map<String, String> argsMap = null;
		
		try {
			argsMap = m_serverCommon.processArgs(args);
		} catch (InvalidActionArgumentException e) {
			Trace.out("Validation exceptione..." + e.getMessage());
			throw new GHValidationException(e);
			
		}
		Trace.out("Before getting client name..." );
		String ghcName = argsMap.get(GridHomeOption.CLIENT.toString());
		Trace.out("After getting client name..." + ghcName);
		Site ghcSite = null;
		String ghcSiteType = null;
		
		try {
			Trace.out("Before getting site name...");
			if(m_containerType == ContainerType.GHS && ghcName != null){
				SiteFactory sfact = SiteFactory.getInstance(m_repository);
				Trace.out("client cluster name = " + ghcName);
			    // Only reached when both conditions hold, so the repository here is the server's.
			    ghcSite = sfact.fetchSite(ghcName);
			    Trace.out("Before getting site type...");
				ghcSiteType = ghcSite.getSiteType().toString();
			    Trace.out("after getting site type..." + ghcSiteType);
			    Trace.out("Connecting to GHC...");
			    ClientProxy proxy = connectGHC(ghcName);
			    String retVal = proxy.invokeAction(ClientProxy.ClientMethod.VALIDATE_ADDWCARGS.toString(),
						   new Object[] {params, args},
												   new String[] {"java.lang.String", "java.lang.String"});
			    
			    GridHomeActionResult result = new GridHomeActionResult(retVal);
				Trace.out("GHC retval is....." + retVal);
				// Any status other than SUCCESS becomes the exception message, with output lines
				// joined by LSEP. For example ["a","b"] becomes "a" + LSEP + "b".
				if (result.getStatus() != GridHomeActionResult.ActionStatus.SUCCESS)
				{
			    String[] outArray = result.getOutput();
				StringBuffer sb =null;
				for(String out:outArray){
					if(sb == null){
						sb = new StringBuffer(out);
					}
					else{
						sb.append(LSEP +out);
					}
					
				}
				throw new GHValidationException(sb.toString());
				}
				
				
		}
			else{
				Trace.out("It is not remote Operation");
				GHValidation ghv = new GHValidation(this.m_containerType, paramsMap, argsMap);
				ghv.validateWCArgs();
				
			}
		} catch (EntityNotExistsException e) 
		{
			throw new GHValidationException(e);
		} catch (SiteException e) {
			throw new GHValidationException(e);
		} catch (RepositoryException e) {
			throw new GHValidationException(e);
		} catch (OperationException e) {
			throw new GHValidationException(e);
		} catch (GridHomeActionException e) {
			throw new GHValidationException(e);
		}
	}

	/**
	 * Add a disk group to the system.
	 * @param params is the string representation of the parameters
	 *                as a Map<String,String>
	 * @param args is the string representation of the arguments
	 *                as a Map<String,String>
    */

	public String addDiskGroup(String params, String args) 
	throws GHException
	{
	    // The gate check runs in every container type. A non-success result is returned unchanged
	    // before any mode or argument check.
	    String ret = this.gateOperation(params, args);
	    
	    Trace.out("Return value from gateOperation: " + ret);
	    
	    GridHomeActionResult result = null;
	    
	    try
	    {
	        result = new GridHomeActionResult(ret);
	    }
	    catch (GridHomeActionException e)
	    {
            // Results are plain markup strings: <STATUS>...</STATUS>, optionally followed by
            // <OUTPUT>...</OUTPUT>.
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()  
            + "</STATUS>" + "<OUTPUT>" +   e.getMessage()+ "</OUTPUT>"; 
	    }
        if (!result.isSuccess())
        {
            return ret;
        }
	    // The remaining actions for addDiskGroup run only on the GHS
	    if (m_containerType != ContainerType.GHS)
	    {   //Operation should be executed on the GHS
	        // Client mode stops here with message 1006 after a successful gate. The arguments are
	        // never parsed in this case.
	        String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
	        String output = GridHomeActionResult.generateOutput(  
                    "PrGo", "1006", true, new String[]{});
	        return   status + output;
	    }
	    
        Map<String, String> argsMap = null;
        
        try
        {
            argsMap = m_serverCommon.processArgs(args);
        }
        catch (InvalidActionArgumentException e)
        {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()  
            + "</STATUS>" + "<OUTPUT>" +   e.getMessage()+ "</OUTPUT>"; 
        }
	    
	    try
	    {
	        String dgName     = argsMap.get(GridHomeOption.DISKGROUP.toString());
	        ASMFactory asmFact = ASMFactory.getInstance();	        
	        // The disk group is resolved before the duplicate check. An unknown name therefore
	        // comes back as an EXCEPTION status through the NotExistsException handler.
	        DiskGroup diskGp  = asmFact.getDiskGroup(dgName);
	        
            List<DiskGroup> dgList = m_ghs.diskGroups();
            
            for (DiskGroup dg : dgList)
            {
                // The name match ignores case, so "DATA" is reported as a duplicate of "data" with
                // message 1028.
                if (dg.getUserAssignedName().equalsIgnoreCase(dgName))
                {
                    String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
                    String output = GridHomeActionResult.generateOutput(  
                            "PrGo", "1028", true, new String[]{dgName});
                    return   status + output;
                }
            }
	        
	        m_ghs.addDiskGroup(diskGp); 
	        
	        // The success result carries no OUTPUT element.
	        String retVal = "<STATUS>"+ GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>";
	        return retVal;
	    }
	    catch (SoftwareModuleException e)
	    {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()  
            + "</STATUS>" + "<OUTPUT>" +   e.getMessage()+ "</OUTPUT>";
	    }
	    catch(NotExistsException e)
	    {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()  
            + "</STATUS>" + "<OUTPUT>" +   e.getMessage()+ "</OUTPUT>";
	    }
        catch(java.lang.RuntimeException re)
        {            
            Trace.out("RuntimeException encountered");

            // Runtime failures are not propagated. The caller gets message 1069 tagged
            // "GHOC_addDiskGroup-01", plus the full stack trace inside an EXCEPTION element.
            String message = m_serverCommon.getStackTrace(re);
            Trace.out("Runtime Exception Message : " + message);
           
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()  
            + "</STATUS>" + "<OUTPUT>"
            +   m_msgBndl.getMessage("1069", true, new Object[]{"GHOC_addDiskGroup-01"})
            + "</OUTPUT>"
            + "<EXCEPTION>" + message + "</EXCEPTION>";
        }
	}	
}
