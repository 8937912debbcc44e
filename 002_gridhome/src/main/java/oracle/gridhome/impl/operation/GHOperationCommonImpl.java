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

import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageFactory;
import java.util.Arrays;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.nfs.NFS;
import oracle.cluster.nfs.NFSException;
import oracle.cluster.nfs.NFSFactory;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.gridhome.common.GHOperationType;
import oracle.gridhome.impl.common.SuperUserCmd;
import oracle.gridhome.repository.ImageType;
import oracle.gridhome.swhome.SoftwareHome;
import oracle.gridhome.swhome.SoftwareHomeException;
import oracle.gridhome.swhome.SoftwareHomeFactory;
import oracle.cluster.gridhome.client.GridHomeActionResult.ActionStatus;
import oracle.gridhome.impl.operation.ServerProxy.ServerMethod;
import oracle.cluster.common.ProgressListener;
import oracle.gridhome.common.GHCheckPointState;
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.repository.SiteType;
import oracle.gridhome.repository.WorkingCopyFactory;
import oracle.gridhome.swhome.OracleDBHome;
import oracle.gridhome.impl.swhome.OracleDBHomeImpl;
import java.security.SecureRandom;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.gridhome.credentials.Credentials;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.has.VIPNotFoundException;
import java.util.ArrayList;
import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEType;
import oracle.gridhome.repository.ImageSeries;
import oracle.gridhome.repository.ImageSeriesException;
import oracle.gridhome.repository.ImageSeriesFactory;
import oracle.gridhome.repository.OSUser;
import oracle.gridhome.repository.OSUserFactory;
import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.impl.gridhome.credentials.UserAuthElem;
import oracle.cluster.impl.gridhome.credentials.UserAuthImpl;
import oracle.cluster.impl.network.SubnetImpl;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.CryptoUtil;
import oracle.gridhome.operation.ClientDisabledCheckException;
import oracle.gridhome.operation.ClientDisabledException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.util.Utils;

/**
 * Each operation first runs gateOperation with the same params and args and parses its XML reply.
 * Only a successful gate lets the operation proceed. Failures come back as a STATUS/OUTPUT XML
 * string instead of being thrown.
 * <p>
 * Runs image import and deletion, either here (GHS) or by forwarding to the server (GHC), and
 * reports every outcome as a STATUS/OUTPUT result string rather than throwing.
 * <p>
 * Implements the image and series operations. Each operation first runs the common gate check,
 * then either forwards the call to the server proxy for a GHC container or delegates it to the
 * local server component.
 * <p>
 * Adds or patches a working copy. Which side does the storage work depends on m_containerType.
 * Every failure is returned as a STATUS/OUTPUT result string rather than thrown.
 * <p>
 * Implements the common grid home operations. Every failure is reported as a STATUS/OUTPUT string,
 * and success as a STATUS element with no OUTPUT, so callers always read the outcome from the
 * returned text.
 * <p>
 * Implements the grid home operations by dispatching on m_containerType. GHC forwards each request
 * to the server through ServerProxy, and every other type handles it locally through
 * m_serverCommon. Results go back as "<STATUS>...</STATUS><OUTPUT>...</OUTPUT>" strings, and
 * caught failures become an EXCEPTION status string instead of being rethrown.
 * <p>
 * Handles client registration operations. Each public operation returns a status string built from
 * STATUS and OUTPUT elements (plus EXCEPTION for runtime errors) rather than throwing, so callers
 * always get a result to parse.
 */
public class GHOperationCommonImpl implements GHOperationCommon
{
	//
	// General data members
	//
  /**
   *  The enum class for different container types
   * <p>
   * Selects where each operation runs. Only GHC forwards calls through the server proxy; the
   * image and series operations use the local server component for NONE and GHS alike.
   * <p>
   * The string passed to each constant is its own name, so toString() and name() give the same
   * text. It is the one matched by getEnumMember and returned by toString, so changing it
   * changes both parsing and output.
   */
  public enum ContainerType
  {
    /**
     * Neither constructor assigns NONE. Operations that test for GHS explicitly, such as
     * addDiskGroup, removeDiskGroup, addClient, exportClient, deleteClient and modifyClient,
     * answer it with message 1006. Operations that test only for GHC send it down the same local
     * path as GHS.
     */
    NONE("NONE"),

    /**
     * Chosen when GridHomeFactory returns a server object. Only in this mode are m_ghs and
     * m_repository set, so disk group, client registration and repository-backed working copy
     * steps can run directly.
     */
    GHS("GHS"),

    /**
     * Chosen once getGridHomeServer throws NotExistsException and getGridHomeClient succeeds. In
     * this mode gateOperation and the forwarding operations open a ServerProxy, while client-side
     * steps such as mounting storage or importing client data run locally.
     */
    GHC("GHC");

    private String m_type; //$NON-NLS-1$

    /**
     *  Accepts a string value for one of the enum constants and returns the enum constant
     * @param type name of the enum constant, case-insensitive
     * @return enum constant for the type specified
     * @throws EnumConstNotFoundException
     */
    public static ContainerType getEnumMember(String type) throws EnumConstNotFoundException
    {
      // Linear scan over all constants in declaration order, returning on the first match. Because
      // the three texts differ even ignoring case, at most one can match: "ghc", "Ghc" and "GHC"
      // all return GHC, while "client" matches none and falls through to the exception.
      for (ContainerType ct : ContainerType.values())
      {
        if (ct.m_type.equalsIgnoreCase(type))
        {
          return ct;
        }
      }
      // Also reached for a null argument, because String.equalsIgnoreCase returns false for null,
      // so there is no default constant. The rejected text is passed as the message argument of
      // INVALID_PARAM_VALUE.
      throw new EnumConstNotFoundException(PrCcMsgID.INVALID_PARAM_VALUE,
                                           new Object[] {type});
    }

    /**
     * Constructor for the enumerated type
     * @param type enumerated constant value
     */
    ContainerType(String type)
    {
      m_type = type;
    }

    /**
     * Return this enumerated container type in string format
     */
    @Override
    public String toString()
    {
      return m_type;
    }

  }
	private String m_SystemID = null;
	/**
	 * Set only by the GHMBeanCommon constructor. It supplies the version used to build both MBean
	 * names in connect and connectGHC, the system ID that addClient and exportClient send to
	 * clients, and the answer of serverVersion.
	 */
	private GHMBeanCommon m_GHMBeanCommon;
	/**
	 * Opened and initialized only in server mode and left null in client mode. The factories for
	 * sites, images, series, users and working copies in the server-side branches all take this
	 * instance.
	 */
	private Repository m_repository = null;
	/**
	 * Set only in server mode. addDiskGroup and removeDiskGroup read its disk group list and
	 * change it, and it is handed to ServerCommon, which therefore receives null in client mode.
	 */
	private GridHomeServer m_ghs;
	/**
	 * Set only in client mode. connect reads the server cluster name from it, the constructor
	 * reads its listening port, and importClient writes the server cluster name and the GNS
	 * discovery and subdomain strings into it.
	 */
	private GridHomeClient m_ghc;
	/**
	 * Bundle for message ids such as 1006, 1069 and 1128 and for the progress texts whose keys
	 * start with an underscore. It is loaded before the mode is chosen, so ServerCommon receives
	 * it in both modes.
	 */
	private MessageBundle m_msgBndl;
	/**
	 * Stays GHS unless the constructor reaches the client branch, and the empty constructor never
	 * changes it.
	 * <p>
	 * Defaults to GHS, so unless this field is changed, the image and series operations are
	 * delegated to m_serverCommon instead of the proxy, and deleteWorkingCopy takes the GHS branch
	 * for NONE too. Only GHC changes the behaviour of the gate, configUser and modifyClient.
	 */
	private ContainerType m_containerType = ContainerType.GHS; //Default
    /**
     * Used by every non-GHC branch. It must be set before any operation runs while the container
     * type is not GHC. configWorkingCopy, exportWorkingCopy and configServer use it on every path
     * past a successful gate.
     */
    private ServerCommon  m_serverCommon  = null;
    /**
     * Created after the mode is known and shared with ServerCommon. This class uses it for
     * checkpoint reads and writes, home provisioning and moving a database between two homes.
     */
    private BaseCommonOperation m_BcOp = null;
    /**
     * Overwritten on every connect call. Each forwarding operation works with the proxy that
     * connect returns, so the field only remembers the most recent server proxy.
     */
    private ServerProxy   m_serverProxy = null;

	/**
	 * Platform line separator, read once. validateArgsForWC joins the output lines of a failed
	 * remote validation with it.
	 */
	private static final String LSEP = System.getProperty("line.separator");
	
	/**
	 * Leaves every collaborator null, including m_serverCommon and the bundle, and keeps the
	 * default GHS mode. The operations begin by using m_serverCommon, so they need an instance
	 * built by the GHMBeanCommon constructor.
	 */
	public GHOperationCommonImpl()
	{
		Trace.out ("Empty constructor");
	}
	
	/**
	 * Picks the mode by trying the server first. A NotExistsException from the server lookup
	 * switches to client mode, which registers this client's host, port and subnet with the
	 * server. A failure of the client registration is only traced; any other checked failure is
	 * traced and rethrown as GHException, so no instance is left without its ServerCommon.
	 */
	public GHOperationCommonImpl(GHMBeanCommon ghmc) throws GHException
	{
	    // Stored first because the client branch below calls connect, which reads the grid home
	    // version from it, and BaseCommonOperation is given it at the end.
	    m_GHMBeanCommon = ghmc;

	    try
	    {
		    // The bundle is loaded before the mode is decided, so both the server and the client
		    // setup can hand it to ServerCommon.
		    m_msgBndl = MessageBundle.getMessageBundle("PrGo");
		    m_msgBndl.setPackage("oracle.gridhome.resources");
	        GridHomeFactory ghFact = GridHomeFactory.getInstance();
	        
	        // determine whether server/client/either mode
	        try 
	        {
	        	// A NotExistsException from this call is the only way into client mode. Any other
	        	// exception thrown in the server branch goes to the outer handlers and ends
	        	// construction with a GHException.
	        	m_ghs = ghFact.getGridHomeServer();

	        	// Assigned right after the server object is obtained. The persistence and
	        	// repository steps that follow can still fail, and then the constructor throws
	        	// instead of returning a partly set up server.
	        	m_containerType = ContainerType.GHS;
	        	// we are GHS code
	        	Trace.out("Trying to get persistence properties"); //$NON-NLS-1$
	        	 
			    // The persistence properties and unit name select the repository. initRepos runs
			    // before ServerCommon is built at the end of the constructor, so every operation
			    // works against an initialized repository.
			    Properties props = GHSPersistence.getPersistenceProperties();
			    Trace.out("Getting persistence name"); //$NON-NLS-1$
			    String puName = GHSPersistence.getPersistenceName();
			    Trace.out("persistence name=" + puName); //$NON-NLS-1$
			    Trace.out("Trying to get Repository");
	            m_repository = RepositoryFactory.getInstance(puName, props).getRepository();
	            Trace.out("Going to initialize repository");
	            m_repository.initRepos();
	            Trace.out("Complete initializing repository");
	        } 
	        catch (NotExistsException e) 
	        { // not in server mode
	        	try 
	        	{
	        		//It is in client Mode
		        	m_ghc = ghFact.getGridHomeClient();

					// Switched to GHC as soon as the client object exists, before any registration
					// step. If a later step fails the instance still runs in client mode; if
					// getGridHomeClient itself throws, the mode stays at the GHS default while
					// m_ghs and m_repository are both null.
					m_containerType = ContainerType.GHC;
					// we are in GHC 
				    CommonFactory commonFactory = CommonFactory.getInstance();
					// Cluster name, current user, version, canonical host name, client port and
					// subnet together form the registration record sent to the server below.
					Cluster curCluster = commonFactory.getCluster();
					String clusterName = curCluster.getName();
					
					String userName =null; 
					Util util = new Util();
					userName = util.getCurrentUser();
					Version ver = new Version();
					String version = ver.toString();
					// getCanonicalHostName returns the fully qualified name of the local host when
					// it can be resolved, otherwise its textual address; this value is reported as
					// GHC_HOST. An UnknownHostException from getLocalHost is only traced below.
					InetAddress inetAddress = InetAddress.getLocalHost(); 
					String hostName = inetAddress.getCanonicalHostName();
					// The port comes from the local client object and is sent as decimal text.
					String port = Integer.toString(m_ghc.port());
					// getSubnet returns the default network subnet and, in development
					// environments, also the local host subnet; a NotExistsException from it is
					// traced by the handlers below.
					String subnet = getSubnet();
					Trace.out("clusterName %s \n version  %s \n ghchostname %s \n ghcport %s\n Subnet %s\n",
							  new Object[] {clusterName, version, hostName, port, subnet});
					
					// The record is sent as the HashMap's toString text, "{key=value, ...}", with
					// keys from InternalParameter in no fixed order, so the server receives one
					// string argument.
					HashMap<String, String> params = new HashMap<String, String>();
					params.put(InternalParameter.CLUSTERNAME.toString(), clusterName);
					params.put(InternalParameter.USERNAME.toString(), userName);
					params.put(InternalParameter.VERSION.toString(), version);
					params.put(InternalParameter.GHC_HOST.toString(), hostName);
					params.put(InternalParameter.GHC_PORT.toString(), port);
					params.put(InternalParameter.SUBNET.toString(), subnet);
					
					// connect runs here inside the constructor, so it relies on m_ghc and
					// m_GHMBeanCommon already being set. It resolves the server address and secret
					// the same way every forwarded operation does.
					ServerProxy proxy = connect();
					Trace.out("updating site");
					
					// UPDATE_GHC_INFO takes the single map text; the signature array lists one
					// java.lang.String to match the one argument.
					String retVal = proxy.invokeAction(ServerProxy.ServerMethod.UPDATE_GHC_INFO.toString(),
							new Object[] {params.toString()},
														    new String[] {"java.lang.String"});
					
					Trace.out("retVal" + retVal);
					// The reply is parsed and only traced: a failed update neither stops
					// construction nor changes the mode.
					GridHomeActionResult result = new GridHomeActionResult(retVal);
					if (result.isSuccess()) {
						Trace.out("Client's Host and Port information updated successfully"); //$NON-NLS-1$
					} else {
						Trace.out("Could not update Client's GNS informantion"); //$NON-NLS-1$
					}

		        } catch(GridHomeClientException ex) {
		        	// Failures of the listed types are traced and dropped, so construction
		        	// continues to build ServerCommon. Which handler runs decides whether the mode
		        	// had already been switched to GHC or is still the GHS default.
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
	        // ServerCommon. An exception caught by the outer handlers skips these two lines and is
	        // rethrown.
	        m_BcOp = new BaseCommonOperation(this.m_GHMBeanCommon, this);
	        // BaseCommonOperation has to exist before ServerCommon because it is a constructor
	        // argument; it also keeps a reference back to this instance.
	        m_serverCommon =  new ServerCommon(m_repository, m_msgBndl, m_ghs, m_BcOp);
		} 
	    catch (ImageException e) 
		{
			// The handlers differ only in the traced label. Each rethrows with the original
			// exception as the cause and its message as the GHException message, so the caller
			// deals with a single exception type.
			Trace.out("ImageException: " + e.getMessage()); //$NON-NLS-1$
			throw new GHException(e.getMessage(), e);
		} 
	    catch (OSUserException e) 
	    {
	    	Trace.out("OSUserException: " + e.getMessage()); //$NON-NLS-1$
	    	throw new GHException(e.getMessage(), e);
		} 
	    catch (RoleException e) 
	    {
	    	Trace.out("RoleException: " + e.getMessage()); //$NON-NLS-1$
	    	throw new GHException(e.getMessage(), e);
		} 
	    catch (ACEException e) 
	    {
	    	Trace.out("ACEException: " + e.getMessage()); //$NON-NLS-1$
	    	throw new GHException(e.getMessage(), e);
		} 
		catch (HolderException e) 
		{
			Trace.out("HolderException: " + e.getMessage()); //$NON-NLS-1$
			throw new GHException(e.getMessage(), e);
		} 
		catch (SiteException e) 
		{
			Trace.out("SiteException: " + e.getMessage()); //$NON-NLS-1$
			throw new GHException(e.getMessage(), e);
		} 
		catch (PersistenceException e) 
		{
			Trace.out("PersistenceException: " + e.getMessage()); //$NON-NLS-1$
			throw new GHException(e.getMessage(), e);
		}
	    catch (RepositoryException e) 
	    {
	    	Trace.out("RepositoryException: " + e.getMessage()); //$NON-NLS-1$
	    	throw new GHException(e.getMessage(), e);
		}
	    catch (RepositoryFactoryException e) 
	    {
	    	Trace.out("RepositoryFactoryException: " + e.getMessage()); //$NON-NLS-1$
	    	throw new GHException(e.getMessage(), e);
		}
	    catch (SoftwareModuleException e) 
	    {
	    	Trace.out("SoftwareModuleException: " + e.getMessage()); //$NON-NLS-1$
	    	throw new GHException(e.getMessage(), e);
		}
	    
	}
	
    /**
     * Returns the delegate built by the constructor that handles the local side of the operations;
     * it is null for an instance from the empty constructor.
     */
    public ServerCommon getServerCommon()
    {
        return m_serverCommon;
    }
    
    /**
     * Returns the shared BaseCommonOperation, the same object that ServerCommon received.
     */
    public BaseCommonOperation getBaseCommonOperation()
    {
        return m_BcOp;
    }

   
    
    /**
     * Reports the mode fixed at construction; no method in this class changes it afterwards.
     */
    public ContainerType getContainerType()
    {
    	return m_containerType;
    }

    /**
     * The only synchronized method here. It just asks the MBean common object for its version, and
     * a GHException from that call reaches the caller unchanged.
     */
    public synchronized String serverVersion() throws GHException
    {
        return m_GHMBeanCommon.getGHVersion();
    }
    
    /**
     * Host is element 0 of the two-element array from getGHSHostPort, either a system property
     * value or a host name cut from an SRV record.
     */
    private String getGHSHostName(String[] ghsHostPort) throws OperationException
    {
    	return ghsHostPort[0];
    }
    /**
     * Port is element 1, parsed as a decimal int. Unlike getGHCPort there is no fallback value, so
     * a null or non-numeric text makes Integer.parseInt throw NumberFormatException, which is
     * unchecked and passes through connect.
     */
    private int getGHSPort(String[] ghsHostPort) throws OperationException
    {
    	String ghsport = ghsHostPort[1];
    	Trace.out("ghsport = " + ghsport);
		int ghsportnum = Integer.parseInt(ghsport);
        return ghsportnum;

    }
    /**
     * Fixed admin user for the server proxy; getGHCAdminUser returns the same literal for client
     * proxies.
     */
    private String getAdminUser()
    {
    	return "oc4jadmin";
    }
    /**
     * Reads the admin password from the local GHAdminWallet. The wallet is opened, read and closed
     * in a finally block, so it is closed even when getPassword throws, and wallet errors become
     * OperationException. addClient and modifyClient store this value as the server password in a
     * client's credentials.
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
            try {
                passwd = ghwallet.getPassword();
            } finally {
                ghwallet.close();
            }
		} catch (CLSWException e) 
		{
			Trace.out("Failed to initialize CLSW context: " + e.toString());
			throw new OperationException(e);
		}
		Trace.out("oc4j admin passwd obtained.");
		return passwd;

    }
    
    /**
     * Returns the server secret stored for the local cluster, which connect uses as the proxy
     * password. The cluster name comes from ClusterUtil, and both a credential lookup failure and
     * a cluster name failure are wrapped in OperationException.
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
     * Creates a new ServerProxy on each call. In order it reads the server cluster name from
     * m_ghc, builds the server MBean name from the grid home version and domain, resolves host and
     * port, and authenticates with the fixed admin user and the server secret. It needs client
     * mode because m_ghc is null otherwise; a GHException from the version or name steps is
     * wrapped in OperationException.
     */
    ServerProxy connect() throws OperationException, GridHomeClientException
    {
    	try{
            Trace.out("Connecting to GHS");
            String ghsClusterName = m_ghc.getServerClusterName();
            ObjectName mbeanName = MBeanHelper.createServerMBeanName(
                    m_GHMBeanCommon.getGHVersion(),
                    MBeanHelper.MBeanConstants.GHDOMAIN.value());
     
            // Returns {host, port} as text: system properties when both are set, otherwise the
            // result of the GNS SRV lookup for this server cluster name.
            String[] ghsHostPort = getGHSHostPort(ghsClusterName);
            // The port text is parsed at this point; the new proxy is kept in m_serverProxy as
            // well as returned.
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
    * Server-side counterpart of connect. It builds a ClientProxy to the named client cluster from
    * the client MBean name, the host and port from getGHCHostPort, the fixed admin user and the
    * password stored for that client. A GHException from the name steps becomes
    * OperationException, and each caller in this class closes the proxy after its call.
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
    /**
     * Host is element 0 of the array from getGHCHostPort, taken from a system property or from the
     * stored Site.
     */
    private String getGHCHostName(String ghcHostPort[]) throws OperationException 
    {
    	return ghcHostPort[0];
    	
    }
			
    /**
     * Port is element 1. A null port, which can come from a Site without a stored port, falls back
     * to the constant 23795; a non-null but non-numeric value still makes Integer.parseInt throw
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
	
 
	
	/**
	 * Ignores clientName and returns the same fixed user as getAdminUser.
	 */
	private String getGHCAdminUser(String clientName) 
	{
	    return "oc4jadmin";

	}

	/**
	 * Takes the stored client password and returns its second colon-separated field. addClient and
	 * modifyClient store "<generateKey hex>:pw<random hex>", so "3a4b:pw1f2e" yields "pw1f2e".
	 * Text without a colon makes passarr[1] throw ArrayIndexOutOfBoundsException, and text with
	 * more colons yields only the second field, so "k:p:q" gives "p".
	 */
	private String getGHCAdminPasswd(String clientName) throws OperationException 
	{
		String password = m_serverCommon.getPassword(clientName, false);
		String[] passarr = password.split(":");
		return passarr[1];
	}

	

	/**
	 * Validates add-working-copy arguments before any storage is created. In server mode with a
	 * CLIENT option, the named client validates them itself through VALIDATE_ADDWCARGS; otherwise
	 * GHValidation checks the parsed maps locally. Every failure, from parsing, repository lookup,
	 * proxy or validation, is rethrown as GHValidationException, which addWorkingCopy turns into
	 * an EXCEPTION result.
	 */
	@SuppressWarnings("unused")
	private void validateArgsForWC(final String params, final String args) 
	throws GHValidationException 
	{
		Trace.out("Validating options of add working copy operation" );
		// Parameters are parsed without a checked exception; only the args parsing below can fail,
		// with InvalidActionArgumentException.
		Map<String, String>  paramsMap = m_serverCommon.processParameters(params);
		Map<String, String> argsMap = null;
		
		try {
			argsMap = m_serverCommon.processArgs(args);
		} catch (InvalidActionArgumentException e) {
			Trace.out("Validation exceptione..." + e.getMessage());
			throw new GHValidationException(e);
			
		}
		Trace.out("Before getting client name..." );
		// Null when CLIENT was not given, which sends validation down the local branch.
		String ghcName = argsMap.get(GridHomeOption.CLIENT.toString());
		Trace.out("After getting client name..." + ghcName);
		Site ghcSite = null;
		String ghcSiteType = null;
		
		try {
			Trace.out("Before getting site name...");
			// Remote validation happens only on the server and only for a named client. A client
			// instance always validates locally, even when CLIENT is set.
			if(m_containerType == ContainerType.GHS && ghcName != null){
				SiteFactory sfact = SiteFactory.getInstance(m_repository);
				Trace.out("client cluster name = " + ghcName);
			    // The client must already be registered: an unknown name reaches the
			    // EntityNotExistsException handler below and becomes a validation failure before
			    // any proxy is opened.
			    ghcSite = sfact.fetchSite(ghcName);
			    Trace.out("Before getting site type...");
				ghcSiteType = ghcSite.getSiteType().toString();
			    Trace.out("after getting site type..." + ghcSiteType);
			    Trace.out("Connecting to GHC...");
			    ClientProxy proxy = connectGHC(ghcName);
			    String retVal;
			    // invokeAction runs inside a try with close in finally, so the client connection
			    // is closed whether the remote validation returns or throws.
			    try {
			    retVal = proxy.invokeAction(ClientProxy.ClientMethod.VALIDATE_ADDWCARGS.toString(),
						   new Object[] {params, args},
												   new String[] {"java.lang.String", "java.lang.String"});
			    } finally {
			        proxy.close();
			    }
			    
			    GridHomeActionResult result = new GridHomeActionResult(retVal);
				Trace.out("GHC retval is....." + retVal);
				// Any status other than SUCCESS counts as a validation failure, and the client's
				// output lines become the exception message.
				if (result.getStatus() != GridHomeActionResult.ActionStatus.SUCCESS)
				{
			    String[] outArray = result.getOutput();
				StringBuffer sb =null;
				// Lines are joined with LSEP: outputs {"a", "b"} give "a" + LSEP + "b", and a
				// single line is used as it is.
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
				// Local validation receives the mode and both parsed maps; its
				// GHValidationException passes straight to the caller.
				GHValidation ghv = new GHValidation(this.m_containerType, paramsMap, argsMap);
				ghv.validateWCArgs();
				
			}
		} catch (EntityNotExistsException e) 
		{
			// Checked failures from the site lookup, the repository, proxy setup or parsing of the
			// remote reply are all wrapped, so the caller handles a single exception type.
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
	    // The gate authenticates the user and, on a client, asks the server's gate. Only a reply
	    // that parses and reports success lets the operation go on; any other reply is returned to
	    // the caller unchanged.
	    String ret = this.gateOperation(params, args);
	    
	    Trace.out("Return value from gateOperation: " + ret);
	    
	    GridHomeActionResult result = null;
	    
	    try
	    {
	        // Parsing can fail on malformed reply text; that failure becomes an EXCEPTION result
	        // carrying the parser's message instead of a thrown exception.
	        result = new GridHomeActionResult(ret);
	    }
	    catch (GridHomeActionException e)
	    {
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
	        // Disk groups are changed through m_ghs, which exists only in server mode, so a client
	        // or NONE instance answers with message 1006 even after a successful gate.
	        String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
	        String output = GridHomeActionResult.generateOutput(  
                    "PrGo", "1006", true, new String[]{});
	        return   status + output;
	    }
	    
        Map<String, String> argsMap = null;
        
        try
        {
            // Args are parsed only after the mode check, so a non-server instance never reports
            // argument errors for this operation.
            argsMap = m_serverCommon.processArgs(args);
        }
        catch (InvalidActionArgumentException e)
        {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()  
            + "</STATUS>" + "<OUTPUT>" +   e.getMessage()+ "</OUTPUT>"; 
        }
	    
	    try
	    {
	        // DISKGROUP names the group to add. The factory lookup on the next line runs before
	        // the duplicate check, so a name the factory cannot resolve fails even if a group of
	        // that name is already registered.
	        String dgName     = argsMap.get(GridHomeOption.DISKGROUP.toString());
	        ASMFactory asmFact = ASMFactory.getInstance();	        
	        DiskGroup diskGp  = asmFact.getDiskGroup(dgName);
	        
            // The registered list comes from m_ghs and the match ignores case, so adding "DATA"
            // while "data" is registered returns message 1028 with "DATA" as its argument.
            List<DiskGroup> dgList = m_ghs.diskGroups();
            
            for (DiskGroup dg : dgList)
            {
                if (dg.getUserAssignedName().equalsIgnoreCase(dgName))
                {
                    String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
                    String output = GridHomeActionResult.generateOutput(  
                            "PrGo", "1028", true, new String[]{dgName});
                    return   status + output;
                }
            }
	        
	        // Reached only when no registered group matched the requested name; success is a bare
	        // STATUS element with no OUTPUT.
	        m_ghs.addDiskGroup(diskGp); 
	        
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
            // Runtime failures are turned into a result as well: OUTPUT holds message 1069 with a
            // location tag for this method, and the stack trace text from ServerCommon goes into
            // an EXCEPTION element.
            Trace.out("RuntimeException encountered");

            String message = m_serverCommon.getStackTrace(re);
            Trace.out("Runtime Exception Message : " + message);
           
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()  
            + "</STATUS>" + "<OUTPUT>"
            +   m_msgBndl.getMessage("1069", true, new Object[]{"GHOC_addDiskGroup-01"})
            + "</OUTPUT>"
            + "<EXCEPTION>" + message + "</EXCEPTION>";
        }
	}	

    /**
     * Unregisters a disk group from the server. After the gate and the server-mode check it
     * requires that the group is registered and that no image in the repository names it as its
     * disk group; message 1029 reports an unregistered name and message 1030 a group still in use.
     */
    public String removeDiskGroup(final String params, String args) 
    throws GHException
    {
        final String ret = gateOperation(params,args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return "<STATUS>"
                       + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                       + "</STATUS>"
                       + "<OUTPUT>"
                       + e.getMessage()
                       + "</OUTPUT>";
        }

        // Continue with the operation
        if (result.isSuccess()) {

            // NOT ALLOWED ON A CLIENT a.k.a NON-GHS Machine...
            if (m_containerType != ContainerType.GHS) {
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
                String output = GridHomeActionResult.generateOutput("PrGo", "1006", true, new String[0]);
                return status+output;
               
            }

            Map<String, String> argsMap = null;
            try {
                argsMap = m_serverCommon.processArgs(args);
            }
            catch (InvalidActionArgumentException e)
            {
                return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                        + "</STATUS>"
                        + "<OUTPUT>" + e.getMessage()
                        + "</OUTPUT>";
            }

            try {
                String dgName = argsMap.get(GridHomeOption.DISKGROUP.toString());
                ASMFactory asmFact = ASMFactory.getInstance();
                // The group object is resolved before the registration scan, so a name the factory
                // cannot resolve fails through one of the handlers below before message 1029 could
                // be given.
                DiskGroup diskGp = asmFact.getDiskGroup(dgName);
                boolean found=false;
                List<DiskGroup>  dgList = m_ghs.diskGroups();
                // Case-insensitive scan that stops at the first match; found decides between the
                // in-use check and message 1029.
                for (DiskGroup dg : dgList)
                {
                    if (dg.getUserAssignedName().equalsIgnoreCase(dgName))
                    {
                        found=true;
                        break;
                    }
                }

                if(found)
                {
                    /*
                     * Check the repository for the image(s) under disk group - param
                     * If there are no images, remove disk group
                     * otherwise return an error
                     */
                    ImageFactory ifact = ImageFactory.getInstance(m_repository);
                    // Every image is scanned. Images with a null disk group are skipped and the
                    // comparison ignores case, so an image stored on "data" blocks removing "DATA"
                    // with message 1030 naming the requested group.
                    List<Image> allImages = ifact.fetchAllImages();
                    for (Image image: allImages)
                    {
                        String dgStr = image.getDiskGroup();
                        if (dgStr != null)
                        {
                            if (dgStr.equalsIgnoreCase(dgName))
                            {
                               String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
                               String output = GridHomeActionResult.generateOutput("PrGo", "1030", true, new String[]{dgName});

                               return status+output;
                               
                            }
                        }
                    }
                }
                else
                    {
                        String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
                        String output = GridHomeActionResult.generateOutput("PrGo", "1029", true, new String[]{dgName});                     

                        return status+output;
                    }

                // If we are here, then the disk group is not being used, so it is
                // safe to delete it.
                m_ghs.removeDiskGroup(diskGp);

                String retVal = "<STATUS>"
                                    + GridHomeActionResult.ActionStatus.SUCCESS.toString()
                                    + "</STATUS>";

                // Success is reported only after m_ghs has removed the group.
                return retVal;
            }
            catch (SoftwareModuleException e)
            {
                return "<STATUS>"
                                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                                + "</STATUS>"
                                + "<OUTPUT>"
                                + e.getMessage()
                                + "</OUTPUT>";

            }
            catch (NotExistsException e)
            {
                return "<STATUS>"
                                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                                + "</STATUS>"
                                + "<OUTPUT>"
                                + e.getMessage()
                                + "</OUTPUT>";
            }
            catch (ImageException e)
            {
                return "<STATUS>"
                                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                                + "</STATUS>"
                                + "<OUTPUT>"
                                + e.getMessage()
                                + "</OUTPUT>";
            }
            catch (RepositoryException e) {
                return "<STATUS>"
                                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                                + "</STATUS>"
                                + "<OUTPUT>"
                                + e.getMessage()
                                + "</OUTPUT>";
            }
            catch (RuntimeException e)
            {
                // As in addDiskGroup, a runtime failure comes back with message 1069, a location
                // tag for this method and the stack trace in an EXCEPTION element.
                Trace.out("RuntimeException encountered");
                String message = m_serverCommon.getStackTrace(e);
                Trace.out("Runtime Exception Message : " + message);
                // now pass this with a bundle
                return "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>"
                + "<OUTPUT>"
                + m_msgBndl.getMessage("1069", true, new Object[]{"GHOC_removeDiskGroup-01"})
                + "</OUTPUT>"
                                + "<EXCEPTION>"
                                + message
                                + "</EXCEPTION>";
            }
        }
        else
        {
            // If the operation was not successful on the gate, just pass
            // the gate constructed xml.
            return ret;

        }
    }

    /**
     * Creates a role. After a successful gate a client forwards the original params and args to
     * the server as ADD_ROLE and returns the server's reply unchanged, while a server or NONE
     * instance runs ServerCommon.addRole. Connection failures in the forwarding branch become
     * EXCEPTION results.
     */
    public String addRole(final String params, String args)
    throws GHException
    {
        final String ret = gateOperation(params,args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return new StringBuilder()
                        .append("<STATUS>")
                        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                        .append("</STATUS>")
                        .append("<OUTPUT>")
                        .append(e.getMessage())
                        .append("</OUTPUT>")
                        .toString();
        }

        // Continue with the operation
        if (result.isSuccess()) {

            if (m_containerType == ContainerType.GHC)
            {
                try
                {
                    // connect builds a new proxy for this call. The params sent are the caller's
                    // original text without the CIPHERTXT value that gateOperation adds for the
                    // server's gate, because gateOperation only changes its own copy of the
                    // string.
                    ServerProxy proxy = connect();
					// The signature array lists the parameter types of the remote operation, one
					// entry for each element of the argument array.
					String retVal = proxy.invokeAction(ServerProxy.ServerMethod.ADD_ROLE.toString(),
														new Object[]{params, args},
														new String[]{"java.lang.String","java.lang.String"});
		   			return retVal;

                }
                catch (GridHomeClientException e)
            	{
					Trace.out("GridHomeClient Exception: " + e.getMessage());
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
				catch (OperationException e)
				{
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
            }

            // If this is a server, go ahead and execute the operation
            return m_serverCommon.addRole(params, args);
        }
        else {
            // If the operation was not successful on the gate, just pass
            // the gate constructed xml.
            return ret;
        }
    }

    /**
     * Changes a role. Same flow as addRole, with CONFIG_ROLE on the server side and
     * ServerCommon.configRole locally; a client traces the proxy reply before returning it.
     */
    public String configRole(final String params, String args)
    throws GHException
    {
        final String ret = gateOperation(params,args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try
        {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();
        }

        // Continue with the operation
        if (result.isSuccess()) {

            if (m_containerType == ContainerType.GHC)
            {
                try
                {
                    Trace.out("Before calling connect");
                    ServerProxy proxy = connect();
                    Trace.out("After calling connect");
					String retVal = proxy.invokeAction(ServerProxy.ServerMethod.CONFIG_ROLE.toString(),
														new Object[]{params, args},
                                                        new String[]{"java.lang.String", "java.lang.String"});
					Trace.out("retVal = " + retVal);
					return retVal;

                }
                catch (GridHomeClientException e)
            	{
					Trace.out("GridHomeClient Exception: " + e.getMessage());
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
				catch (OperationException e)
				{
					Trace.out("Client ConfigRole OperationException: " + e.getMessage());
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
            }

            // If this is a server, go ahead and execute the operation
            return m_serverCommon.configRole(params, args);
        }
        else {
            // If the operation was not successful on the gate, just pass
            // the gate constructed xml.
            return ret;
        }
    }

    /**
     * Deletes a role: after the gate a client forwards DELETE_ROLE and a server or NONE instance
     * runs ServerCommon.deleteRole, with connection failures returned as EXCEPTION results.
     */
    public String deleteRole(final String params, String args)
    throws GHException
    {
        final String ret = gateOperation(params,args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return new StringBuilder()
                        .append("<STATUS>")
                        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                        .append("</STATUS>")
                        .append("<OUTPUT>")
                        .append(e.getMessage())
                        .append("</OUTPUT>")
                        .toString();
        }

        // Continue with the operation
        if (result.isSuccess()) {

            if (m_containerType == ContainerType.GHC)
            {
                try
                {
                    ServerProxy proxy = connect();
					String retVal = proxy.invokeAction(ServerProxy.ServerMethod.DELETE_ROLE.toString(),
														new Object[]{params, args},
														new String[]{"java.lang.String","java.lang.String"});
		   			return retVal;

                }
                catch (GridHomeClientException e)
            	{
					Trace.out("GridHomeClient Exception: " + e.getMessage());
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
				catch (OperationException e)
				{
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
            }

            // If this is a server, go ahead and execute the operation
            return m_serverCommon.deleteRole(params, args);
        }
        else {
            // If the operation was not successful on the gate, just pass
            // the gate constructed xml.
            return ret;
        }
    }

    /**
     * Grants a role: after the gate a client forwards GRANT_ROLE to the server, and a server or
     * NONE instance calls ServerCommon.grantRole with the same two strings.
     */
    public String grantRole(final String params, String args)
    throws GHException
    {
        final String ret = gateOperation(params,args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return new StringBuilder()
                        .append("<STATUS>")
                        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                        .append("</STATUS>")
                        .append("<OUTPUT>")
                        .append(e.getMessage())
                        .append("</OUTPUT>")
                        .toString();
        }

        // Continue with the operation
        if (result.isSuccess()) {

            if (m_containerType == ContainerType.GHC)
            {
                try
                {
                    ServerProxy proxy = connect();
					String retVal = proxy.invokeAction(ServerProxy.ServerMethod.GRANT_ROLE.toString(),
														new Object[]{params, args},
														new String[]{"java.lang.String","java.lang.String"});
		   			return retVal;

                }
                catch (GridHomeClientException e)
            	{
					Trace.out("GridHomeClient Exception: " + e.getMessage());
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
				catch (OperationException e)
				{
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
            }

            // If this is a server, go ahead and execute the operation
            return m_serverCommon.grantRole(params, args);
        }
        else {
            // If the operation was not successful on the gate, just pass
            // the gate constructed xml.
            return ret;
        }
    }

    /**
     * Revokes a role: after the gate a client forwards REVOKE_ROLE, otherwise
     * ServerCommon.revokeRole runs locally; the reply is returned without being parsed.
     */
    public String revokeRole(final String params, String args)
    throws GHException
    {
        final String ret = gateOperation(params,args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return new StringBuilder()
                        .append("<STATUS>")
                        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                        .append("</STATUS>")
                        .append("<OUTPUT>")
                        .append(e.getMessage())
                        .append("</OUTPUT>")
                        .toString();
        }

        // Continue with the operation
        if (result.isSuccess()) {

            if (m_containerType == ContainerType.GHC)
            {
                try
                {
                    ServerProxy proxy = connect();
					String retVal = proxy.invokeAction(ServerProxy.ServerMethod.REVOKE_ROLE.toString(),
														new Object[]{params, args},
														new String[]{"java.lang.String","java.lang.String"});
		   			return retVal;

                }
                catch (GridHomeClientException e)
            	{
					Trace.out("GridHomeClient Exception: " + e.getMessage());
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
				catch (OperationException e)
				{
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
            }

            // If this is a server, go ahead and execute the operation
            return m_serverCommon.revokeRole(params, args);
        }
        else {
            // If the operation was not successful on the gate, just pass
            // the gate constructed xml.
            return ret;
        }
    }

    /**
     * Registers an image: after the gate a client forwards ADD_IMAGE and a server or NONE instance
     * calls ServerCommon.addImage. Unlike importIntoImage, this method itself mounts and copies
     * nothing.
     */
    public String addImage(final String params, String args)
    throws GHException
    {
        final String ret = gateOperation(params,args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return new StringBuilder()
                        .append("<STATUS>")
                        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                        .append("</STATUS>")
                        .append("<OUTPUT>")
                        .append(e.getMessage())
                        .append("</OUTPUT>")
                        .toString();
        }

        // Continue with the operation
        if (result.isSuccess()) {

            if (m_containerType == ContainerType.GHC)
            {
                try
                {
                    ServerProxy proxy = connect();
					String retVal = proxy.invokeAction(ServerProxy.ServerMethod.ADD_IMAGE.toString(),
														new Object[]{params, args},
														new String[]{"java.lang.String","java.lang.String"});
		   			return retVal;

                }
                catch (GridHomeClientException e)
            	{
					Trace.out("GridHomeClient Exception: " + e.getMessage());
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
				catch (OperationException e)
				{
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
            }

            // If this is a server, go ahead and execute the operation
            return m_serverCommon.addImage(params, args);
        }
        else {
            // If the operation was not successful on the gate, just pass
            // the gate constructed xml.
            return ret;
        }
    }


   /**
   * @param params parameters required for the operation - map of params represented as String
   * @param args arguments of the operation represented as String
   * @return  results of the operation  - result object in string format
   * @throws GHException
   */
  @Override
  public String importIntoImage(String params, String args)
          throws GHException
  {
    // Gate Operation
    String ret = gateOperation(params, args);

    Trace.out("Return value from gateOperation: " + ret);

    GridHomeActionResult result;
    try
    {
      result = new GridHomeActionResult(ret);
    }
    catch (GridHomeActionException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
             + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    if (!result.isSuccess())
    {
      return ret;
    }

    Map<String, String> argsMap = null;
    // Params are parsed before args because the version or size found below is added to paramsMap
    // and then written back into params for every later step.
    Map<String, String> paramsMap = m_serverCommon.processParameters(params);
    try
    {
      argsMap = m_serverCommon.processArgs(args);
    }
    catch (InvalidActionArgumentException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
             + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    Image image = null;
    String homePath = null;
    // PATH is the source directory: it is versioned or measured here and later copied into the
    // image home by scrapeHome.
    String srcPath = argsMap.get(GridHomeOption.PATH.toString());
    String type = argsMap.get(GridHomeOption.IMAGETYPE.toString());
    String owner = argsMap.get(GridHomeOption.OWNER.toString());
    String srcVer = null;
    String mtPath = null;
    String ckptname = null;
    String ckptState = null;
    // The USER option wins; without it the requesting user from params is used, and that user is
    // passed to the mount helper in client mode.
    String user = argsMap.get(GridHomeOption.USER.toString());
    if (user == null)
      user = paramsMap.get(InternalParameter.USERNAME.toString());

    // Default used when IMAGETYPE is absent, so an import without a type is handled as
    // ORACLEDBSOFTWARE.
    ImageType imgType  = ImageType.ORACLEDBSOFTWARE;
    try
    {
      if( type != null)
         imgType = ImageType.getEnumMember(type);

      // For ORACLEDBSOFTWARE the version that ClusterwareInfo reports for the source path is added
      // as DBSW_VER; for SOFTWARE the size from getDirSize is added as IMAGE_SIZE in decimal text.
      // Any other type adds nothing.
      if (imgType == ImageType.ORACLEDBSOFTWARE) {
        ClusterwareInfo clwInfo = new ClusterwareInfo();
        Version ver = clwInfo.getSRVCTLVersion(srcPath);
        srcVer = ver.toString();
        Trace.out("Version of image source path is " + srcVer);
        paramsMap.put(InternalParameter.DBSW_VER.toString(), srcVer);
      } else if (imgType == ImageType.SOFTWARE){
        int srcSize = m_serverCommon.getDirSize(srcPath);
        Trace.out("Size of the source path: "+ srcSize);
        paramsMap.put(InternalParameter.IMAGE_SIZE.toString(),new Integer(srcSize).toString());
      }
      // params is replaced by the map text, so the server call, the storage creation and every
      // checkpoint write below receive the added value.
      params = paramsMap.toString();
    }
    catch (ImageException e)
    {
      // A failure while finding the type, version or size ends the import before any storage
      // exists, each returned as an EXCEPTION result with its message.
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (InstallException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(OperationException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (ResultValuesUnavailableException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(VerificationException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(UtilException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(InvalidPathException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    // In client mode the server creates and exports the storage and the client mounts that export
    // and copies into it; in server mode the storage is created locally.
    if( m_containerType == ContainerType.GHC)
    {
      try
      {
        ServerProxy proxy = connect();
        String retVal = proxy.invokeAction(ServerProxy.ServerMethod.IMPORT_IMAGE.toString(),
                                           new Object[] {params, args},
                                           new String[] {"java.lang.String", "java.lang.String"});
        // Unless the server reports SUCCESS its reply is returned as it is, so nothing is mounted
        // after a server-side failure.
        result = new GridHomeActionResult(retVal);
        if (result.getStatus() != GridHomeActionResult.ActionStatus.SUCCESS)
        {
          Trace.out("Exception encountered at server side: " + retVal);
          return retVal;
        }
        else
        {
          // The server supplies havipname and expPath; the mount point itself comes from the
          // MOUNTPATH option, not from the server.
          Map<String, String> retArgs = result.getReturnValues();
          String havipName = retArgs.get("havipname");
          String expPath = retArgs.get("expPath");
          mtPath = argsMap.get(GridHomeOption.MOUNTPATH.toString());
          Trace.out("before mount file system ");
          // Mount checkpoint: the mount runs only when writeCkptStart returns "FALSE", and
          // writeCkptSuc marks it afterwards. Any other value skips the mount and goes on to the
          // copy with the same mount path.
          ckptname = GHOperationType.IMG_CREATE.GH_IMG_MNT.toString();
          ckptState = m_BcOp.writeCkptStart(params,args,ckptname);
          if (ckptState.equals("FALSE"))
          {
            new Util().getCRSHome();
            String cmd = "addnfs";
            // Helper arguments in order: the addnfs command, the mount point, the havipname value,
            // the export path, an options flag with an empty quoted value, and the user.
            String mntargs[] = {cmd, mtPath, havipName, expPath, "-fsoptions", "''", user};
            Trace.out("Command is ..." + cmd);
            Trace.out("mount arguments are ..." + Arrays.toString(mntargs));
            SuperUserCmd sCmd = new SuperUserCmd();
            // The helper command is submitted before the NFS object for the same mount point is
            // fetched and started.
            sCmd.submit("GH_SRVMHELPER", mntargs);

            NFSFactory nfsFact = NFSFactory.getInstance();
            NFS nfs  =  nfsFact.getNFS(mtPath);


            nfs.start();
            m_BcOp.writeCkptSuc(params, args, ckptname);
          }
          Trace.out("after mount file system " );
          // From here on homePath is the local mount point; in server mode it is the image home
          // path returned by addStorageForImage.
          homePath = mtPath;
        }
      }catch(GridHomeClientException e)
      {
        Trace.out("GridHomeClient Exception: " + e.getMessage());
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
               + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch (GridHomeActionException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
               + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(OperationException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(UtilException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(NotExistsException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(AlreadyRunningException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch (NFSException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(SoftwareModuleException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(RuntimeException e)
      {
        // Runtime failures in the client setup carry the location tag importIntoImage-01, while
        // the copy phase below uses -02, which tells the two phases apart in the output.
        Trace.out("RuntimeException encountered");
        String message = m_serverCommon.getStackTrace(e);
        Trace.out("Runtime Exception Message : " + message);
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
               + "</STATUS>" + "<OUTPUT>" +  m_msgBndl.getMessage("1069", true, new Object[] {"GHOC_importIntoImage-01"})
               + "</OUTPUT>" + "<EXCEPTION>" + message + "</EXCEPTION>";
      }
    }
    else
    {
      try
      {
        // addStorageForImage creates the storage and the image record and returns the image whose
        // home path becomes the copy target.
        image = m_serverCommon.addStorageForImage(params, args);
        Trace.out("After creation of storage and adding image to the meta data");
        homePath = image.getHomePath();
        Trace.out("home path = " + homePath);
      }
      catch (ImageException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(OperationException e)
      {
        Trace.out("OperationException encountered for GHS op: msg = " + e.getMessage());
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
    }

    try
    {

      // The CRS home from Util is passed to scrapeHome as its first argument.
      String swHomePath = new Util().getCRSHome();
      SoftwareHomeFactory swfact = SoftwareHomeFactory.getInstance();
      // The SoftwareHome is chosen by image type, so both the copy and the ownership change follow
      // that type.
      SoftwareHome swHome = swfact.getSoftwareHome(imgType);

      // LOCALNODE from params names the node that scrapeHome is given.
      String ghctlNode = paramsMap.get(InternalParameter.LOCALNODE.toString());

      Trace.out("Before scraping the home owner " + owner);
      // Copy checkpoint: scrapeHome runs only when writeCkptStart returns "FALSE"; otherwise the
      // copy is traced as already done and the import continues.
      ckptname = GHOperationType.IMG_CREATE.GH_IMG_COPY.toString();

      ckptState = m_BcOp.writeCkptStart(params,args,ckptname);
      if (ckptState.equals("FALSE"))
      {
        swHome.scrapeHome(swHomePath, srcPath, homePath, ghctlNode, owner);
        m_BcOp.writeCkptSuc(params, args, ckptname);
      }
      else
      {
        Trace.out("ractrans operation for image already completed");
      }
      Trace.out("After scraping the home");
      // GH_IMG_CREATE is written as successful directly, without a start marker, once the copy
      // step has run or been skipped.
      ckptname = GHOperationType.IMG_CREATE.GH_IMG_CREATE.toString();
      m_BcOp.writeCkptSuc(params, args, ckptname);


      // In client mode the local mount is stopped and removed, then the server is asked to clean
      // up its export, and that server reply is the result of the import.
      if( m_containerType == ContainerType.GHC)
      {


        NFSFactory nfsFact = NFSFactory.getInstance();
        NFS nfs  =  nfsFact.getNFS(mtPath);

        nfs.stop(true);
        nfs.remove(true);

        ServerProxy proxy = connect();
        String retVal = proxy.invokeAction(ServerProxy.ServerMethod.CLEANUP_IMG_EXPORTFS.toString(),
                                           new Object[] {params, args},
                                           new String[] {"java.lang.String", "java.lang.String"});

        return retVal;
      }

      // Server mode finishes locally: the image named in args is fetched, the copied home is given
      // to the CRS user, and the image is marked complete and stored.
      ImageFactory imageFact = ImageFactory.getInstance(m_repository);
      String imageName = argsMap.get(GridHomeOption.IMAGE.toString());
      image =  imageFact.fetchImage(imageName);

      swHome.changeOwner(homePath, new Util().getCRSUser());

      // The complete flag is set only after the copy and the ownership change succeeded; a failure
      // before this point returns an EXCEPTION result while the image record stays incomplete.
      image.setIsComplete(true);
      imageFact.updateImage(image);

      return "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>";
    }
    catch(GridHomeClientException e)
    {
      Trace.out("GridHomeClient Exception: " + e.getMessage());
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
             + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(OperationException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (UtilException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (SoftwareHomeException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(NotExistsException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (AlreadyStoppedException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (AlreadyRunningException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (NFSException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (SoftwareModuleException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (ImageException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (RepositoryException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (ACEException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (EntityNotExistsException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = m_serverCommon.getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
             + "</STATUS>" + "<OUTPUT>" +  m_msgBndl.getMessage("1069", true, new Object[] {"GHOC_importIntoImage-02"})
             + "</OUTPUT>" + "<EXCEPTION>" + message + "</EXCEPTION>";
    }
  }

   /**
   * @param params parameters required for the operation - map of params represented as String
   * @param args arguments of the operation represented as String
   * @return  results of the operation  - result object in string format
   * @throws GHException
   */
  @Override
  public String deleteImage(String params, String args)
          throws GHException
  {
    // Gate Operation
    String ret = gateOperation(params, args);

    Trace.out("Return value from gateOperation: " + ret);

    GridHomeActionResult result;
    try
    {
      result = new GridHomeActionResult(ret);
    }
    catch (GridHomeActionException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
             + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    if (!result.isSuccess())
    {
      return ret;
    }

    // Args are parsed here only to reject malformed arguments before either path runs; the parsed
    // map is not read afterwards.
    Map<String, String> argsMap = null;
    try
    {
      argsMap = m_serverCommon.processArgs(args);
    }
    catch (InvalidActionArgumentException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
             + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    // A client forwards DELETE_IMAGE and returns the server's reply; a server or NONE instance
    // returns the reply of ServerCommon.deleteImage as it is.
    if( m_containerType == ContainerType.GHC)
    {
      try
      {
        ServerProxy proxy = connect();
        String retVal = proxy.invokeAction(ServerProxy.ServerMethod.DELETE_IMAGE.toString(),
                                           new Object[] {params, args},
                                           new String[] {"java.lang.String", "java.lang.String"});
        return retVal;
      }
      catch(GridHomeClientException e)
      {
        Trace.out("GridHomeClient Exception: " + e.getMessage());
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
               + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(OperationException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
    }

    return m_serverCommon.deleteImage(params, args);
  }


    /**
     * Changes image attributes: after the gate a client forwards CONFIG_IMAGE to the server and
     * otherwise ServerCommon.configImage runs. A failed gate reply is returned unchanged and an
     * unparsable one becomes an EXCEPTION result.
     */
    public String configImage (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.CONFIG_IMAGE.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.configImage(params, args);
        }
    }

    /**
     * Exports an image: a client forwards EXPORT_IMAGE, a server or NONE instance runs
     * ServerCommon.exportFromImage. Only the gate and the connection are handled in this method.
     */
    public String exportFromImage (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.EXPORT_IMAGE.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.exportFromImage(params, args);
        }
    }

    /**
     * Promotes an image: forwarded as PROMOTE_IMAGE from a client, or handled by
     * ServerCommon.promoteImage locally.
     */
    public String promoteImage (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.PROMOTE_IMAGE.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.promoteImage(params, args);
        }
    }

    /**
     * Grants visibility of an image. The server method is ALLOW_IMAGE, so the name on the wire
     * differs from this method's name; locally ServerCommon.addImageVisibility runs.
     */
    public String addImageVisibility (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.ALLOW_IMAGE.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.addImageVisibility(params, args);
        }
    }

    /**
     * Withdraws image visibility through DISALLOW_IMAGE on the server, or through
     * ServerCommon.delImageVisibility locally.
     */
    public String delImageVisibility (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.DISALLOW_IMAGE.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.delImageVisibility(params, args);
        }
    }

    public String modifyImage (String params, String args) throws GHException
    {
        //TODO: Add gate operation check

        String retVal = "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
            "<OUTPUT>" + "NOT IMPLEMENTED" + "</OUTPUT>";
        return(retVal);
    }

    /**
     * Creates an image series: ADD_SERIES is forwarded from a client, ServerCommon.addSeries runs
     * otherwise.
     */
    public String addSeries (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.ADD_SERIES.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.addSeries(params, args);
        }
    }

    /**
     * Adds an image to a series through INSERTIMAGE_SERIES on the server, or
     * ServerCommon.insertImageIntoSeries locally.
     */
    public String insertImageIntoSeries (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.INSERTIMAGE_SERIES.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.insertImageIntoSeries(params, args);
        }
    }

    /**
     * Deletes a series through DELETE_SERIES on the server, or ServerCommon.deleteSeries locally.
     */
    public String deleteSeries (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.DELETE_SERIES.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.deleteSeries(params, args);
        }
    }

    /**
     * Removes an image from a series; the server method is DELETEIMAGE_SERIES and the local call
     * ServerCommon.deleteImageFromSeries.
     */
    public String deleteImageFromSeries (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.DELETEIMAGE_SERIES.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.deleteImageFromSeries(params, args);
        }
    }

    /**
     * Changes series attributes through CONFIG_SERIES on the server, or ServerCommon.configSeries
     * locally.
     */
    public String configSeries (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.CONFIG_SERIES.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.configSeries(params, args);
        }
    }

    public String subscribeSeries (String params, String args) throws GHException
    {
        //TODO: Add gate operation check

        String retVal = "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
            "<OUTPUT>" + "NOT IMPLEMENTED" + "</OUTPUT>";
        return(retVal);
    }

    public String unsubscribeSeries (String params, String args) throws GHException
    {
        //TODO: Add gate operation check

        String retVal = "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
            "<OUTPUT>" + "NOT IMPLEMENTED" + "</OUTPUT>";
        return(retVal);
    }

  /**
   * Shared body of addWorkingCopy and patchWorkingCopy; ispatch true skips argument validation and
   * home provisioning but keeps the storage, mount and checkpoint steps. A client asks the server
   * to create storage, then mounts and provisions locally. A server either creates storage and
   * provisions for itself or, with a CLIENT option, does the server part and asks that client to
   * finish.
   */
  private String addWorkingCopy(String params, String args, boolean ispatch) throws GHException
  {
    String ret = gateOperation(params, args);
    Trace.out("Return value from gateOperation: " + ret);
    GridHomeActionResult result;
    try
    {
      result = new GridHomeActionResult(ret);
    } catch (GridHomeActionException e)
    {
      return new StringBuilder().append("<STATUS>")
        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
        .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
        .append("</OUTPUT>").toString();
    }

    if (!result.isSuccess())
    {
      return ret;
    }

    // Params are parsed first because the progress listener is taken from them, and it receives
    // the phase messages written below.
    Map<String, String> paramsMap = m_serverCommon.processParameters(params);
    ProgressListener plsnr = m_serverCommon.getPListener(paramsMap);
    Trace.out("Running add working copy operation");
    Map<String, String> argsMap = null;
    try
    {
      argsMap = m_serverCommon.processArgs(args);
    } catch (InvalidActionArgumentException e)
    {
      return new StringBuilder().append("<STATUS>")
        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
        .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
        .append("</OUTPUT>").toString();
    }
    String user = argsMap.get(GridHomeOption.USER.toString());
    String appuser = paramsMap.get(InternalParameter.USERNAME.toString());
    String wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
    // Both root rejections return message 1099 naming the working copy. USER=root is rejected; no
    // USER with request user root is rejected; USER=dba with request user root passes, and in
    // client mode the mount then runs for dba.
    String userExcept = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION)
      + GridHomeActionResult.generateOutput("PrGo",
        "1099", true, new String[]
        {
          wcName
        });
    if (user != null && user.equals("root"))
    {
      return userExcept;
    }
    else if (appuser.equals("root") && user == null)
    {
      // root is allowed as app user only if a user is also specified
      return userExcept;
    }
    try
    {
      if (!ispatch)
      {
        // a patch working copy does not get all the arguments needed for
        // this validation, so it is only done for a regular working copy
        validateArgsForWC(params, args);
      }
      else
      {
        Trace.out("Skipping arg validation for patch working copy");

      }
    } catch (GHValidationException e)
    {
      Trace.out("GHValidationException ..." + e.getMessage());
      return new StringBuilder().append("<STATUS>")
        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
        .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
        .append("</OUTPUT>").toString();
    }

    String ckptname = null;
    // for adding a working copy checkpoint is completed after add
    String ckptstart = GHCheckPointState.CKPTSTART.toString();
    String ckptsuc = GHCheckPointState.CKPTSUC.toString();
    String isckptExist = null;
    String ckptState = null;

    if (m_containerType == ContainerType.GHC)
    {
      try
      {

        // Progress messages are written by bundle key before and after the server call so a
        // listener can follow each phase; they do not affect the result.
        m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_013", false));
        // The server does its part of the add with the caller's original params and args, and its
        // reply is checked before any local step.
        ServerProxy proxy = connect();
        // pass params and args on to the server, which performs the add
        String retVal = proxy.invokeAction(
          ServerProxy.ServerMethod.ADD_WORKINGCOPY.toString(), new Object[]
          {
            params,
            args
          },
          new String[]
          {
            "java.lang.String",
            "java.lang.String"
          });

        m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_001", false));

        // Only a SUCCESS reply continues to the mount; any other reply is returned as it is, so
        // nothing is mounted after a server failure.
        result = new GridHomeActionResult(retVal);
        if (result.getStatus() != GridHomeActionResult.ActionStatus.SUCCESS)
        {
          return retVal;
        }

        // The reply carries havipname and expPath for the mount and, when PATH was not given, the
        // mntPath the server chose.
        Map<String, String> retArgs = result.getReturnValues();

        String havipName = retArgs.get("havipname");
        String expPath = retArgs.get("expPath");
        // use the mount path returned by the server if none was specified
        String mtPath = argsMap.get(GridHomeOption.PATH.toString());
        Trace.out("mtPath option value = " + mtPath);
        if (mtPath == null)
        {
          mtPath = retArgs.get("mntPath");
        }

        Trace.out("mtPath = " + mtPath);
        Trace.out("before mount file system ");
        m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_004", false));

        // Mount checkpoint under GH_WC_MNT: the mount runs only when writeCkptStart returns
        // "FALSE", and writeCkptSuc marks it afterwards.
        ckptname = GHOperationType.WC_ADD.GH_WC_MNT.toString();
        ckptState = m_BcOp.writeCkptStart(params, args, ckptname);

        if (ckptState.equals("FALSE"))
        {
          Util util = new Util();
          String crshome = util.getCRSHome();

          // null check for user before calling mount
          String cmd = "addnfs";
          user = user == null ? paramsMap.get(InternalParameter.USERNAME.
            toString()) : user;
          // Helper arguments: addnfs, the mount point, havipname, the export path, an options flag
          // with an empty quoted value, and the resolved user.
          String[] mntargs =
          {
            cmd, mtPath, havipName, expPath, "-fsoptions", "''", user
          };
          Trace.out("Command is ..." + cmd);
          Trace.out("mount arguments are ..." + Arrays.toString(mntargs));
          SuperUserCmd sCmd = new SuperUserCmd();

          sCmd.submit("GH_SRVMHELPER", mntargs);
          NFSFactory nfsFact = NFSFactory.getInstance();
          NFS nfs = nfsFact.getNFS(mtPath);
          // The NFS object for the mount point is started only after the helper command has run.
          nfs.start();

          m_BcOp.writeCkptSuc(params, args, ckptname);

        }

        Trace.out("after mount file system ");
        m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_000", false));
        // Postprocessing
        if (!ispatch)
        {
          // Regular adds provision the software into the mounted path; a patch stops after
          // mounting.
          m_BcOp.provHome(params, args, mtPath);
        }
        // GH_WC_ADD is written as the final step, just before SUCCESS, for regular and patch adds
        // alike.
        ckptname = GHOperationType.WC_ADD.GH_WC_ADD.toString();
        m_BcOp.writeCkptSuc(params, args, ckptname);
        return "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>";
      } catch (GridHomeClientException e)
      {
        Trace.out("GridHomeClient Exception: " + e.getMessage());
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (SoftwareHomeException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (GridHomeActionException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (OperationException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (UtilException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (NotExistsException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (AlreadyRunningException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (NFSException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (SoftwareModuleException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (RuntimeException e)
      {
        // Runtime failures in the client path carry the location tag addWorkingCopy-01, those in
        // the server path -02.
        Trace.out("RuntimeException encountered");
        String message = m_serverCommon.getStackTrace(e);
        Trace.out("Runtime Exception Message : " + message);
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>")
          .append(m_msgBndl.getMessage("1069", true, new Object[]
          {
            "GHOC_addWorkingCopy-01"
          }))
          .append("</OUTPUT>").append("<EXCEPTION>").append(message)
          .append("</EXCEPTION>").toString();
      }
    }
    else
    {
      try
      {
        // A CLIENT option means the copy is provisioned on that client cluster; without it the
        // server provisions on itself.
        String ghcName = argsMap.get(GridHomeOption.CLIENT.toString());
        if (ghcName != null)
        {
          // ServerCommon does the server-side part of the add; a SUCCESS reply is read for
          // havipname, expPath and, when PATH is missing, mntPath.
          String retVal = m_serverCommon.addWorkingCopy(params, args);
          result = new GridHomeActionResult(retVal);

          // Any non-SUCCESS reply skips the client call and is returned at the end as it is.
          if (result.getStatus() == GridHomeActionResult.ActionStatus.SUCCESS)
          {
            Map<String, String> retArgs = result.getReturnValues();

            String havipName = retArgs.get("havipname");
            String expPath = retArgs.get("expPath");

            // Only when PATH is absent does the server-chosen mount path travel to the client as
            // MOUNT_PATH; otherwise the client takes PATH from args.
            if (argsMap.get(GridHomeOption.PATH.toString()) == null)
            {
              String mtPath = retArgs.get("mntPath");
              paramsMap.put(InternalParameter.MOUNT_PATH.toString(), mtPath);
            }

            // pass the storage details on to the client
            paramsMap.put(InternalParameter.HAVIPNAME.toString(), havipName);
            paramsMap.put(InternalParameter.EXPORTPATH.toString(), expPath);

            Trace.out("Connecting to GHC");
            m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_014",
              false));
            // Making proxy connection with the client and calling action.
            ClientProxy proxy = connectGHC(ghcName);
            m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_000",
              false));
            m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_015",
              false));

            // the client performs the add working copy operation itself
            retVal = proxy.invokeAction(ClientProxy.ClientMethod.ADD_WORKINGCOPY.
              toString(), new Object[]
              {
                paramsMap.toString(),
                args
              },
              new String[]
              {
                "java.lang.String",
                "java.lang.String"
              });
            m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_002",
              false));

            proxy.close();
          }
          // The result is either the ServerCommon failure reply or the client's reply; the server
          // adds no status of its own here.
          return retVal;
        }
        else
        {
          // If GHC Name is not specified, server will perform the action on its
          // own. That is it will do the
          // storage attachment and then home provisioning on itself.
          WorkingCopy wc = m_serverCommon.addStorageForWC(params, args);
          String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());

          if (!ispatch)
          {
            // Patch adds skip provisioning here, as in client mode; the storage from
            // addStorageForWC is kept either way.
            m_BcOp.provHome(params, args, wc.getHomePath());
          }

          ckptname = GHOperationType.WC_ADD.GH_WC_ADD.toString();
          // GH_WC_ADD marks completion just before SUCCESS is returned, as in the client path.
          m_BcOp.writeCkptSuc(params, args, ckptname);

          String retVal = "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>";
          return retVal;
        }
      } catch (GridHomeActionException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (OperationException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (WorkingCopyException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (SoftwareHomeException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (GridHomeClientException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (RuntimeException e)
      {
        Trace.out("RuntimeException encountered");
        String message = m_serverCommon.getStackTrace(e);
        Trace.out("Runtime Exception Message : " + message);
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>")
          .append(m_msgBndl.getMessage("1069", true, new Object[]
          {
            "GHOC_addWorkingCopy-02"
          }))
          .append("</OUTPUT>").append("<EXCEPTION>").append(message)
          .append("</EXCEPTION>").toString();
      }
    }
  }

  /**
   * Patching reuses the add flow with ispatch true: storage, mount and checkpoints run, while
   * argument validation and home provisioning are skipped.
   */
  @Override
  public String patchWorkingCopy(String params, String args) throws GHException
  {
    boolean ispatch = true;
    return addWorkingCopy(params, args, ispatch);
  }


     

    /**
      * Moves a database from one working copy to another
      */
     @Override
     public String moveDatabase(String params, String args) 
                    throws GHException { 

        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);

        GridHomeActionResult result = null;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException ghe) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + 
                   "</STATUS>" + "<OUTPUT>" + ghe.getMessage() + "</OUTPUT>";
        }

        if (!result.isSuccess()) {
           return ret; 
        }

        String srcHome     = null;
        String dstHome     = null;
        String retVal      = null;
        String srcVer      = null;
        String dstVer      = null;
        String srcUser     = null;
        String dstUser     = null;
        String srcsiteName = null;
        String dstsiteName = null;

        // Params are parsed for the requester's cluster name, which the client-side site check
        // compares against.
        Map<String, String> paramsMap = m_serverCommon.processParameters(params);
        m_serverCommon.getPListener(paramsMap);

        Trace.out("Running move database operation");

        Map<String, String> argsMap = null;
        try {
            argsMap = m_serverCommon.processArgs(args);
        } catch (InvalidActionArgumentException iae) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" + "<OUTPUT>" + iae.getMessage() + "</OUTPUT>";
        }
        
        // OLDWORKINGCOPY is the source and NEWWORKINGCOPY the target of the move.
        String swcName  = argsMap.get(GridHomeOption.OLDWORKINGCOPY.toString());
        String pwcName  = argsMap.get(GridHomeOption.NEWWORKINGCOPY.toString());
        String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());

        Trace.out("source workingcopy name is " + swcName);
        Trace.out("target workingcopy name is " + pwcName);
        Trace.out("move database command issued on cluster " + clusterName);

        // Equal names give message 1161 before any lookup or connection is made.
        if (swcName.equals(pwcName)) {
        String status = GridHomeActionResult.generateStatus(
                         GridHomeActionResult.ActionStatus.EXCEPTION);
        String output = GridHomeActionResult.generateOutput("PrGo", "1161",
                                  true, new String[0]);

        return status + output;
        }

        // A client has no repository, so it fetches both working copies from the server, checks
        // them, and then moves the database itself on the mounted paths.
        if (m_containerType == ContainerType.GHC) {
            
           Trace.out("performing GHS actions to get working copy info");
           

           try {
               ServerProxy proxy = connect();
               // FETCH_WC_INFO takes a third string naming the working copy; the same proxy serves
               // both lookups, and a failed lookup reply is returned as it is.
               retVal = proxy.invokeAction(ServerProxy.ServerMethod.FETCH_WC_INFO.toString(), 
                        new Object[] {params, args, swcName}, 
                        new String[] {"java.lang.String", "java.lang.String", "java.lang.String"});

               result = new GridHomeActionResult(retVal);

               if (!(result.getStatus() == ActionStatus.SUCCESS)) {
                   return retVal;
               }

               Map<String, String> retArgs = result.getReturnValues();
               // Each reply supplies mntPath, siteName, wcver and uname; mntPath is the local home
               // used for the move.
               srcHome     = retArgs.get("mntPath");
               srcsiteName = retArgs.get("siteName");
               srcVer      = retArgs.get("wcver");
               srcUser     = retArgs.get("uname");

               retVal = proxy.invokeAction(ServerProxy.ServerMethod.FETCH_WC_INFO.toString(),
                        new Object[] {params, args, pwcName},
                        new String[] {"java.lang.String", "java.lang.String", "java.lang.String"});

               result = new GridHomeActionResult(retVal);

               if (!(result.getStatus() == ActionStatus.SUCCESS)) {
                   return retVal;
               }

               Map<String, String> retArgs1 = result.getReturnValues();
               dstHome     = retArgs1.get("mntPath");
               dstsiteName = retArgs1.get("siteName");
               dstVer      = retArgs1.get("wcver");
               dstUser     = retArgs1.get("uname");

               // splitClientID separates an owner id into its user and cluster parts, the reverse
               // of getClientID; element 0 is the plain user handed to moveDatabase.
               String[] userarr = ServerCommon.splitClientID(dstUser);

               Trace.out("source oracle home is " + srcHome);
               Trace.out("dest oracle home is "   + dstHome);
               Trace.out("source oracle home version is " + srcVer);
               Trace.out("dest oracle home version is " + dstVer);
               Trace.out("source oracle home user is " + srcUser);
               Trace.out("dest oracle home user is " + userarr[0]);
               Trace.out("source siteName is " + srcsiteName);
               Trace.out("dest siteName is " + dstsiteName);

               /*
                * Both working copies must have the same version and owner,
                * and both must have been created from this client
                */
              if (!(srcVer.equals(dstVer))) {
               String status = GridHomeActionResult.generateStatus(
                               GridHomeActionResult.ActionStatus.EXCEPTION);
               String output = GridHomeActionResult.generateOutput("PrGo", "1149",
                               true, new String[0]);

               return status + output;
              }

               if (!(srcUser.equals(dstUser))) {
               String status = GridHomeActionResult.generateStatus(
                               GridHomeActionResult.ActionStatus.EXCEPTION);
               String output = GridHomeActionResult.generateOutput("PrGo", "1150",
                               true, new String[0]);

               return status + output;
               }

              // Both copies must belong to the requesting cluster: with requester c1, source site
              // c1 and target site c2, message 1151 names c1.
              if (!(clusterName.equals(srcsiteName) && clusterName.equals(dstsiteName))) {
                  Trace.out("working copy is not created from client " + clusterName);
                  String status = GridHomeActionResult.generateStatus(
                                 GridHomeActionResult.ActionStatus.EXCEPTION);
                  String output = GridHomeActionResult.generateOutput("PrGo", "1151",
                                     true, new String[] {clusterName});
                  return status + output;
              }

              //call base common
              m_BcOp.moveDatabase(params, args, srcHome, dstHome, userarr[0]);

           } catch (GridHomeClientException e) {
             Trace.out("GridHomeClient Exception: " + e.getMessage());
             return "<STATUS>" + ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
           } catch (OperationException oe) {
             Trace.out("OperationException encountered for GHS op: msg = " + oe.getMessage());
             return "<STATUS>" + ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" + "<OUTPUT>" + oe.getMessage() + "</OUTPUT>";
           } catch (GridHomeActionException ge) {
             return "<STATUS>" + ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" + "<OUTPUT>" + ge.getMessage() + "</OUTPUT>";
	       } catch (SoftwareHomeException she) {
             return "<STATUS>" + ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" + "<OUTPUT>" + she.getMessage() + "</OUTPUT>";
           }

           // Reached once BaseCommonOperation has completed the move without throwing.
           return  "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>"; 
         } //m_containerType == GHC
         
         try {

            // Server mode reads both working copies and their images from the repository; an
            // unknown name surfaces through the EntityNotExistsException handler.
            WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance(m_repository);
            WorkingCopy swc = wcfact.fetchWorkingCopy(swcName);
            WorkingCopy pwc = wcfact.fetchWorkingCopy(pwcName);
            //get dbsw Image version
            srcVer    =  m_serverCommon.getImage(swcName).getdbswVersion().toString4();
            dstVer    =  m_serverCommon.getImage(pwcName).getdbswVersion().toString4();
            srcUser   = swc.getOwner().getUserName();
            dstUser   = pwc.getOwner().getUserName();
            srcsiteName = swc.getSiteName();
            dstsiteName = pwc.getSiteName();
            Trace.out("source oracle home version is " + srcVer);
            Trace.out("dest oracle home version is " + dstVer);
            Trace.out("source oracle home user is " + srcUser);
            Trace.out("dest oracle home user is " + dstUser);
            Trace.out("source siteName is " + srcsiteName);
            Trace.out("dest siteName is " + dstsiteName);

            /*
             * Both working copies must have the same version and owner
             */
             if (!(srcVer.equals(dstVer))) {
                 
             String status = GridHomeActionResult.generateStatus(
                                   GridHomeActionResult.ActionStatus.EXCEPTION);
             String output = GridHomeActionResult.generateOutput("PrGo", "1149",
                                 true, new String[0]);

             return status + output;
             }

             if (!(srcUser.equals(dstUser))) {
             String status = GridHomeActionResult.generateStatus(
                                   GridHomeActionResult.ActionStatus.EXCEPTION);
             String output = GridHomeActionResult.generateOutput("PrGo", "1150",
                                 true, new String[0]);

             return status + output;
             }

             // the owner's client id names the site that holds the homes
             String[] userarr = ServerCommon.splitClientID(dstUser);
             Trace.out("Username derived is " + userarr[0]);
             String ghcName = userarr[1];
             SiteFactory sfact = SiteFactory.getInstance(m_repository);
             Site site = sfact.fetchSite(ghcName);

             // For a client site the move runs on that client, using the mount paths and the
             // target owner sent as SRCHOME, DESTHOME and DESTHOMEOWNER; the proxy is closed and
             // the client's reply returned directly.
             if (site.getSiteType() == SiteType.GHC) {
                Trace.out("Performing Remote operation to move database");

                srcHome     =  swc.getMntPath();
                dstHome     =  pwc.getMntPath();
                
                Trace.out("source oracle home is " + srcHome);
                Trace.out("dest oracle home is "   + dstHome);

                paramsMap.put(InternalParameter.SRCHOME.toString(), srcHome);
                paramsMap.put(InternalParameter.DESTHOME.toString(), dstHome);
                paramsMap.put(InternalParameter.DESTHOMEOWNER.toString(), userarr[0]);

                ClientProxy proxy = connectGHC(ghcName);

                retVal = proxy.invokeAction(ClientProxy.ClientMethod.MOVE_DATABASE.toString(),
                        new Object[] {paramsMap.toString(), args},
                        new String[] {"java.lang.String", "java.lang.String"});
                proxy.close();
                return retVal;
             }
               
             // Any other site type uses the home paths, not the mount paths, and the move runs on
             // this server.
             srcHome     =  swc.getHomePath();
             dstHome     =  pwc.getHomePath();
             m_BcOp.moveDatabase(params, args, srcHome, dstHome, userarr[0]);
             
         } catch (OperationException oe) {
            Trace.out("OperationException encountered for GHS op: msg = " + oe.getMessage());
             return "<STATUS>" + ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" + "<OUTPUT>" + oe.getMessage() + "</OUTPUT>";
         } catch (WorkingCopyException wce) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" + "<OUTPUT>" + wce.getMessage() + "</OUTPUT>";
         } catch (SoftwareHomeException she) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" + "<OUTPUT>" + she.getMessage() + "</OUTPUT>";
         } catch (GridHomeActionException ge) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" + "<OUTPUT>" + ge.getMessage() + "</OUTPUT>";
         } catch (RepositoryException re) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" + "<OUTPUT>" + re.getMessage() + "</OUTPUT>";
         } catch (SiteException se) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" + "<OUTPUT>" + se.getMessage() + "</OUTPUT>";
         } catch (GridHomeClientException e) {
           Trace.out("GridHomeClient Exception: " + e.getMessage());
           return "<STATUS>" + ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
	    } catch (EntityNotExistsException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        } catch (ImageException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
	    }catch (OSUserException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }

        // Success is reported only when the local move returned without an exception.
        retVal = "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>"; 
        return retVal;
    }

    /**
     * Regular add: ispatch false turns on argument validation and home provisioning in the shared
     * flow.
     */
    @Override
    public String addWorkingCopy(String params, String args) 
           throws GHException {

        boolean ispatch = false;
        return addWorkingCopy(params, args, ispatch);
    }

    /**
     * Deletes a working copy, or only one database in it when DBNAME is given for database
     * software, with permission checked by the server first. Teardown happens where the storage is
     * mounted: on a client for its own copies, on the server for its own copies, and through
     * ClientProxy when the server deletes a client's copy, with server records removed afterwards.
     */
    @Override
    public String deleteWorkingCopy( String params, String args) throws GHException
    {
        String ret = gateOperation(params,args);

        Trace.out("Return value from gateOperation: " + ret);

        GridHomeActionResult result;
        try
        {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e)
        {
            return
                "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                    "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                ;
        }

        if ( !result.isSuccess() )
        {
            // Failure for some reason - just return ret
            return ret;
        }

        // paramsMap supplies the requesting user and cluster; in server mode it is also enriched
        // before being sent to a client.
        Map<String, String> paramsMap = m_serverCommon.processParameters(params);

        Trace.out("Running delete working copy operation");

        Map<String, String> argsMap = null;
        try
        {
            argsMap = m_serverCommon.processArgs(args);
        }
        catch (InvalidActionArgumentException e)
        {
            return
                "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                    "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                ;
        }

        String wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
        if(m_containerType == ContainerType.GHC)
        {
            Trace.out("performing GHC actions");

            try
            {
                // For GHC, must connect to GHS to get the needed info

                ServerProxy proxy = connect(); //got the proxy object

                // Check permission for operation
                String retVal = proxy.invokeAction(ServerProxy.ServerMethod.CHECK_PERM_FOR_DEL_WC.toString(),
                    new Object[] { params, args },
                    new String[] { "java.lang.String", "java.lang.String" });
                result = new GridHomeActionResult(retVal);
                if ( !result.isSuccess() )
                {
                    // Failure for some reason - just return retVal
                    // Failure means current user does not have permission
                    return retVal;
                }
                //fetch complete workingcopy information from GHS.
                // Fetch wc info from GHS
                retVal = proxy.invokeAction(ServerProxy.ServerMethod.FETCH_WC_INFO.toString(),
                    new Object[] { params, args, wcName },
                    new String[] { "java.lang.String", "java.lang.String", "java.lang.String" });
                result = new GridHomeActionResult(retVal);
                if ( result.getStatus() != GridHomeActionResult.ActionStatus.SUCCESS )
                {
                    // Failure for some reason - just return retVal
                    // Failure means failed to fetch WC info from GHS
                    return retVal;
                }
                Map<String, String> retArgs = result.getReturnValues();
                // With DBNAME on a database-software copy only that database is deleted and
                // SUCCESS is returned; the copy, its storage and the server record stay.
                String dbName = argsMap.get( GridHomeOption.DBNAME.toString() );
                String mtPath = retArgs.get("mntPath");
                // The requesting user from params is the user passed to the database hooks.
                String user = paramsMap.get(InternalParameter.USERNAME.toString());

                String wcImgTypeStr = retArgs.get("imageType");
                ImageType wcImgType=ImageType.getEnumMember(wcImgTypeStr);

                SoftwareHomeFactory swHomeFact = SoftwareHomeFactory.getInstance();
                // The SoftwareHome is chosen from the image type the server reports, and the casts
                // to OracleDBHome happen only for ORACLEDBSOFTWARE.
                SoftwareHome swHome = swHomeFact.getSoftwareHome(wcImgType);

                if(wcImgType == ImageType.ORACLEDBSOFTWARE && dbName != null) //delete database
                {
                    //delete database
                    OracleDBHome dbHome = (OracleDBHome)swHome;
                    dbHome.deleteDatabase(mtPath, dbName, user);
                    return "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>";
                }

                String siteName = retArgs.get("siteName");
                String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
                // Only the cluster that created the copy may delete it from a client; another
                // cluster gets message 1070 naming itself.
                if (clusterName.equals(siteName))
                {
                    if(wcImgType == ImageType.ORACLEDBSOFTWARE)
                    {
                        // The attach-home checkpoint is read with this request's params and args;
                        // "TRUE" tells removeHome that the attach had completed, and any other
                        // text passes false.
                        String ckptName = GHOperationType.WC_ADD.GH_WC_ATTACHHOME.toString();
                        Trace.out("Check point Name is...." + ckptName);
                        boolean isAttachHomeSuccess = false;
                        if( m_BcOp.readGHCheckpoint(params,args,ckptName).equals("TRUE"))
                        {
                            Trace.out("Check point Name is. SUCCESS..." + ckptName);
                            isAttachHomeSuccess = true;
                        }
                        OracleDBHome dbHome = (OracleDBHome)swHome;
                        dbHome.removeHome(mtPath, user,dbName,wcName,isAttachHomeSuccess);//calling the db hook.
                    }

                    // Now delete storage pointed to by wc
                    NFSFactory nfsFact = NFSFactory.getInstance();
                    NFS nfs = nfsFact.getNFS(mtPath);
                    nfs.stop(true);
                    nfs.remove(true);

                    //launching the server wc deletion.
                    retVal = proxy.invokeAction(ServerProxy.ServerMethod.DELETE_WORKINGCOPY.toString(),
                        new Object[] { params, args },
                        new String[] { "java.lang.String", "java.lang.String" });
                    // The reply to DELETE_WORKINGCOPY is the result; the local storage is already
                    // stopped and removed by then.
                    return retVal;
                }
                else
                {
                    // Working copy belongs to another site: report an error
                    Trace.out("working copy is not created from client " + clusterName);
                    String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
                    String output = GridHomeActionResult.generateOutput("PrGo","1070",true, new String[] { clusterName});
                    return status + output;

                }
            }
            catch (GridHomeClientException e)
            {
                Trace.out("GridHomeClient Exception: "+ e.getMessage() );
                return
                    "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                        "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                    ;
            }
            catch (OperationException e)
            {
                return
                    "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                        "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                    ;
            }
            catch (GridHomeActionException e)
            {
                return
                    "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                        "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                    ;
            }
            catch (SoftwareHomeException e)
            {
                return
                    "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                        "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                    ;
            }
            catch (NotExistsException e)
            {
                return
                    "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                        "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                    ;
            }
            catch (AlreadyStoppedException e)
            {
                return
                    "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                        "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                    ;
            }
            catch (AlreadyRunningException e)
            {
                return
                    "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                        "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                    ;
            }
            catch (NFSException e)
            {
                return
                    "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                        "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                    ;
            }
            catch(SoftwareModuleException e)
            {
                return
                    "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                        "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                    ;
            }
            catch(ImageException ie){
                return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+
                    "</STATUS>" +
                    "<OUTPUT>"+ie.getMessage()+"</OUTPUT>";
            }
        }

        try
        {
            Trace.out("Performing GHS actions for GHC");
            // Must be GHS container - execute ServerCommon executor
            // First check user permission
            String retVal = m_serverCommon.checkPermForDelWC(params, args);
            result = new GridHomeActionResult(retVal);
            if ( !result.isSuccess())
            {
                Trace.out("retVal = " +  retVal);
                return retVal;
            }


            Trace.out("wc name is " + wcName);

            WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance(m_repository);
            WorkingCopy wc = wcfact.fetchWorkingCopy(wcName);
            String dbName = argsMap.get(GridHomeOption.DBNAME.toString());
            String mtPath = wc.getMntPath();
            String wcImageName = wc.getImageName();
            ImageFactory ifact = ImageFactory.getInstance(m_repository);
            // The image type, read through the copy's image, decides which SoftwareHome and which
            // hooks apply.
            Image wcImage = ifact.fetchImage(wcImageName);
            ImageType wcImgType = wcImage.getImageType();


            SoftwareHomeFactory swHomeFact = SoftwareHomeFactory.getInstance();
            SoftwareHome swHome = swHomeFact.getSoftwareHome(wcImgType);

            String uname = paramsMap.get(InternalParameter.USERNAME.toString());
            Trace.out("dbname is " + dbName);
            Trace.out("mtPath is  " + mtPath);
            Trace.out("uname  is  " + uname);

            String wcSiteName = wc.getSiteName();
            String ghsClusterName = new ClusterUtil().getClusterName();
            Trace.out("wc site name is "+ wcSiteName);
            Trace.out("ghs cluster name is " + ghsClusterName);
            // The copy is remote when its site name differs from the server's own cluster name.
            if(!ghsClusterName.equals(wcSiteName))//Remote Deletion of workingcopy
            {
                Trace.out("Remote Deletion of workingcopy");
                // The client has no repository (m_repository is null in client mode), so mount
                // path, user and image type travel in paramsMap.
                paramsMap.put(InternalParameter.MOUNT_PATH.toString(),mtPath);
                paramsMap.put(InternalParameter.USERNAME.toString(),uname);
                paramsMap.put(InternalParameter.IMAGE_TYPE.toString(),wcImgType.toString());
                Trace.out("Connecting to GHC");
                ClientProxy proxy = this.connectGHC(wcSiteName);
                retVal = proxy.invokeAction(ClientProxy.ClientMethod.DELETE_WORKINGCOPY.toString(),
                    new Object[] { paramsMap.toString(), args },
                    new String[] { "java.lang.String", "java.lang.String" });
                proxy.close();
                result = new GridHomeActionResult(retVal);
                // Server records are removed only after the client reports SUCCESS, so a failed
                // client teardown leaves the working copy registered.
                if(result.getStatus() == GridHomeActionResult.ActionStatus.SUCCESS)
                {
                    Trace.out("Performing GHS side actions");
                    retVal = m_serverCommon.deleteWorkingCopy(params, args);
                }
                return retVal;
            }

            String wcPath = wc.getHomePath();
            // Server-owned copy: with DBNAME only the database is deleted for database software
            // and the storage stays; without it the home is removed for database software and then
            // removeStorageForWC removes the storage.
            if( dbName != null )
            {
                //delete database
                if(wcImgType == ImageType.ORACLEDBSOFTWARE )
                {
                    OracleDBHome dbHome = (OracleDBHome)swHome;
                    dbHome.deleteDatabase(wcPath, dbName, uname);
                }
            }
            else
            {
                if(wcImgType == ImageType.ORACLEDBSOFTWARE)
                {
                    String ckptName = GHOperationType.WC_ADD.GH_WC_ATTACHHOME.toString();
                    Trace.out("Check point Name is...." + ckptName);
                    boolean isAttachHomeSuccess = false;
                    if( m_BcOp.readGHCheckpoint(params,args,ckptName).equals("TRUE"))
                    {
                        Trace.out("Check point Name is. SUCCESS..." + ckptName);
                        isAttachHomeSuccess = true;
                    }
                    OracleDBHome dbHome = (OracleDBHome)swHome;
                    dbHome.removeHome(wcPath, uname,dbName,wcName,isAttachHomeSuccess);//calling the db hook.
                }
                Trace.out("remove storage");
                m_serverCommon.removeStorageForWC(params, args);
            }

            retVal = "<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>";
            return retVal;
        }
        catch(RepositoryException e) //catch repository open.
        {
            return
                "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                    "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                ;
        }
        catch(WorkingCopyException e)
        {
            return
                "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                    "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                ;
        }
        catch (SoftwareHomeException e)
        {
            return
                "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                    "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                ;
        }
        catch (OperationException e)
        {
            return
                "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                    "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                ;
        }
        catch (EntityNotExistsException e)
        {
            return
                "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                    "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                ;
        }
        catch(RuntimeException e)
        {
            // Unlike the other operations, this runtime handler returns the exception's own
            // message without the 1069 text, and the stack trace only goes to the trace.
            Trace.out("RuntimeException encountered");
            String message = m_serverCommon.getStackTrace(e);
            Trace.out("Runtime Exception Message : " + message);
            return
                "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                    "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                ;
        }
        catch (ClusterUtilException e)
        {
            return
                "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                    "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                ;
        }
        catch (GridHomeActionException e)
        {
            return
                "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                    "<OUTPUT>" + e.getMessage() + "</OUTPUT>"
                ;
        }
        catch(ImageException ie){
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+
                "</STATUS>" +
                "<OUTPUT>"+ie.getMessage()+"</OUTPUT>";
        }
        catch(SoftwareModuleException sme){
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+
                "</STATUS>" +
                "<OUTPUT>"+sme.getMessage()+"</OUTPUT>";
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.gridhome.operation.GHOperationCommon#configWorkingCopy(java.lang
     * .String, java.lang.String)
     */
    @Override
    public String configWorkingCopy(String params, String args)
            throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result = null;
        try
        {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e)
        {
            return "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess())
        {
            return ret;
        }

        Map<String, String> argsMap = null;
        try
        {
            Trace.out("Going to process arguments");
            argsMap = m_serverCommon.processArgs(args);
        }
        catch (InvalidActionArgumentException e)
        {
            return "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }

        /*
         * processed parameters
         */
        Map<String, String> paramsMap = m_serverCommon.processParameters(params);

        String wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
        if (m_containerType == ContainerType.GHC)
        {
            try
            {
                String imageType = null;
                String mtPath = null;
                // Without WORKINGCOPY no database list is gathered and params go to the server
                // unchanged.
                if (wcName != null)
                {
                    // get working copy attribute from repository
                    ServerProxy proxy = connect();
                    String retVal = proxy
                            .invokeAction(
                                    ServerProxy.ServerMethod.FETCH_WC_INFO
                                            .toString(),
                                    new Object[] { params, args, wcName },
                                    new String[] { "java.lang.String",
                                            "java.lang.String",
                                            "java.lang.String" });
                    result = new GridHomeActionResult(retVal);
                    if (result.getStatus() != GridHomeActionResult.ActionStatus.SUCCESS)
                    {
                        Trace.out("Error encountered fetching workingcopy"
                                + retVal);
                        return retVal;
                    }
                    Map<String, String> retArgs = result.getReturnValues();
                    imageType = retArgs.get("imageType");
                    mtPath = retArgs.get("mntPath");
                    if (ImageType.getEnumMember(imageType) == ImageType.ORACLEDBSOFTWARE)
                    {
                        OracleDBHomeImpl dbHomeImpl = new OracleDBHomeImpl();
                        List<String> dbNames = dbHomeImpl
                                .getDatabaseNames(mtPath);
                        // Only a non-empty list is added; List.toString gives text such as "[db1,
                        // db2]", and params is re-serialized so the server sees it.
                        if (dbNames.size() != 0)
                        {
                            paramsMap.put(
                                    InternalParameter.DB_NAMES.toString(),
                                    dbNames.toString());
                            params = paramsMap.toString();
                        }
                    }
                }
                // A separate proxy is created for the configuration call, even when one was opened
                // for the lookup above.
                ServerProxy proxy = connect();
                String retVal = proxy
                        .invokeAction(
                                ServerProxy.ServerMethod.CONFIG_WORKINGCOPY
                                        .toString(), new Object[] { params,
                                        args }, new String[] {
                                        "java.lang.String",
                                        "java.lang.String" });
                return retVal;
            }
            catch (GridHomeClientException e)
            {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>"
                        + GridHomeActionResult.ActionStatus.EXCEPTION
                                .toString() + "</STATUS>" + "<OUTPUT>"
                        + e.getMessage() + "</OUTPUT>";
            }
            catch (GridHomeActionException e)
            {
                return "<STATUS>"
                        + GridHomeActionResult.ActionStatus.EXCEPTION
                                .toString() + "</STATUS>" + "<OUTPUT>"
                        + e.getMessage() + "</OUTPUT>";
            }
            catch (ImageException e)
            {
                return "<STATUS>"
                        + GridHomeActionResult.ActionStatus.EXCEPTION
                                .toString() + "</STATUS>" + "<OUTPUT>"
                        + e.getMessage() + "</OUTPUT>";
            }
            catch (OperationException e)
            {
                return "<STATUS>"
                        + GridHomeActionResult.ActionStatus.EXCEPTION
                                .toString() + "</STATUS>" + "<OUTPUT>"
                        + e.getMessage() + "</OUTPUT>";
            }
            catch (SoftwareHomeException e)
            {
                return "<STATUS>"
                        + GridHomeActionResult.ActionStatus.EXCEPTION
                                .toString() + "</STATUS>" + "<OUTPUT>"
                        + e.getMessage() + "</OUTPUT>";
            }
        }
        else
        {
            if (wcName != null)
            {
                try
                {
                    WorkingCopyFactory wcfact = WorkingCopyFactory
                            .getInstance(m_serverCommon.getRepository());
                    WorkingCopy wc = wcfact.fetchWorkingCopy(wcName);
                    ImageFactory ifact = ImageFactory
                            .getInstance(m_serverCommon.getRepository());
                    Image img = ifact.fetchImage(wc.getImageName());
                    if (img.getImageType() == ImageType.ORACLEDBSOFTWARE)
                    {
                        String dbNames = null;
                        String ghsClusterName = (new ClusterUtil())
                                .getClusterName();
                        // The server's own copies are scanned through their home path; a client's
                        // copy is mounted on the client, so that client lists its databases.
                        if (wc.getSiteName().equals(ghsClusterName))
                        {
                            OracleDBHomeImpl dbHomeImpl = new OracleDBHomeImpl();
                            List<String> dbNameList = dbHomeImpl
                                    .getDatabaseNames(wc.getHomePath());
                            dbNames = dbNameList.toString();
                        }
                        else
                        {
                            // DB_HOME carries the mount path the client should scan.
                            paramsMap.put(
                                    InternalParameter.DB_HOME.toString(),
                                    wc.getMntPath());
                            params = paramsMap.toString();
                            ClientProxy proxy = connectGHC(wc.getSiteName());
                            String retVal;
                            // The client proxy is closed in finally, whether the call returns or
                            // throws.
                            try
                            {
                            retVal = proxy
                                    .invokeAction(
                                            ClientProxy.ClientMethod.FETCH_DBINFO
                                                    .toString(), new Object[] {
                                                    params, args },
                                            new String[] {
                                                    "java.lang.String",
                                                    "java.lang.String" });
                            }
                            finally
                            {
                                proxy.close();
                            }
                            result = new GridHomeActionResult(retVal);
                            Trace.out("GHC retval is....." + retVal);
                            // dbNames is read only from a SUCCESS reply; otherwise it stays null
                            // and DB_NAMES is stored with that null value.
                            if (result.getStatus() == GridHomeActionResult.ActionStatus.SUCCESS)
                            {
                                Map<String, String> retArgs = result
                                        .getReturnValues();
                                dbNames = retArgs.get("dbnames");
                            }
                        }
                        // In server mode DB_NAMES is set for every database-software copy, to "[]"
                        // for a local home without databases.
                        paramsMap.put(InternalParameter.DB_NAMES.toString(),
                                dbNames);
                        params = paramsMap.toString();
                    }

                }
                catch (ClusterUtilException ce)
                {
                    return "<STATUS>"
                            + GridHomeActionResult.ActionStatus.EXCEPTION
                                    .toString() + "</STATUS>" + "<OUTPUT>"
                            + ce.getMessage() + "</OUTPUT>";
                }
                catch (EntityNotExistsException e)
                {
                    return "<STATUS>"
                            + GridHomeActionResult.ActionStatus.EXCEPTION
                                    .toString() + "</STATUS>" + "<OUTPUT>"
                            + e.getMessage() + "</OUTPUT>";
                }
                catch (GridHomeActionException e)
                {
                    return "<STATUS>"
                            + GridHomeActionResult.ActionStatus.EXCEPTION
                                    .toString() + "</STATUS>" + "<OUTPUT>"
                            + e.getMessage() + "</OUTPUT>";
                }
                catch (ImageException e)
                {
                    return "<STATUS>"
                            + GridHomeActionResult.ActionStatus.EXCEPTION
                                    .toString() + "</STATUS>" + "<OUTPUT>"
                            + e.getMessage() + "</OUTPUT>";
                }
                catch (OperationException e)
                {
                    return "<STATUS>"
                            + GridHomeActionResult.ActionStatus.EXCEPTION
                                    .toString() + "</STATUS>" + "<OUTPUT>"
                            + e.getMessage() + "</OUTPUT>";
                }
                catch (RepositoryException e)
                {
                    return "<STATUS>"
                            + GridHomeActionResult.ActionStatus.EXCEPTION
                                    .toString() + "</STATUS>" + "<OUTPUT>"
                            + e.getMessage() + "</OUTPUT>";
                }
                catch (SoftwareHomeException e)
                {
                    return "<STATUS>"
                            + GridHomeActionResult.ActionStatus.EXCEPTION
                                    .toString() + "</STATUS>" + "<OUTPUT>"
                            + e.getMessage() + "</OUTPUT>";
                }
                catch (WorkingCopyException e)
                {
                    return "<STATUS>"
                            + GridHomeActionResult.ActionStatus.EXCEPTION
                                    .toString() + "</STATUS>" + "<OUTPUT>"
                            + e.getMessage() + "</OUTPUT>";
                }
            }
            // Reached with params either enriched or unchanged; every lookup error above has
            // already returned.
            return m_serverCommon.configWorkingCopy(params, args);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.gridhome.operation.GHOperationCommon#exportWorkingCopy(java.lang
     * .String, java.lang.String)
     */
    @Override
    public String exportWorkingCopy(String params, String args)
            throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result = null;
        try
        {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e)
        {
            return "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess())
        {
            return ret;
        }

        Map<String, String> argsMap = null;
        Map<String, String> paramsMap = m_serverCommon.processParameters(params);
        ProgressListener plsnr = m_serverCommon.getPListener(paramsMap);
        try
        {
            Trace.out("Going to process arguments");
            argsMap = m_serverCommon.processArgs(args);
        }
        catch (InvalidActionArgumentException e)
        {
            return "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }

        String destPath = argsMap.get(GridHomeOption.PATH.toString());

        if (m_containerType == ContainerType.GHC)
        {
            try
            {
                m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_016",
                        false));
                ServerProxy proxy = connect();
                String retVal = proxy
                        .invokeAction(
                                ServerProxy.ServerMethod.EXPORT_WORKINGCOPY
                                        .toString(), new Object[] { params,
                                        args }, new String[] {
                                        "java.lang.String",
                                        "java.lang.String" });
                result = new GridHomeActionResult(retVal);
                m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_001",
                        false));
                if (result.getStatus() == GridHomeActionResult.ActionStatus.SUCCESS)
                {
                    return "<STATUS>"
                            + GridHomeActionResult.ActionStatus.EXCEPTION
                                    .toString() + "</STATUS>" + "<OUTPUT>"
                            + "NOT IMPLEMENTED" + "</OUTPUT>";
                }
                else
                {
                    return retVal;
                }

            }
            catch (GridHomeClientException e)
            {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>"
                        + GridHomeActionResult.ActionStatus.EXCEPTION
                                .toString() + "</STATUS>" + "<OUTPUT>"
                        + e.getMessage() + "</OUTPUT>";
            }
            catch (GridHomeActionException e)
            {
                return "<STATUS>"
                        + GridHomeActionResult.ActionStatus.EXCEPTION
                                .toString() + "</STATUS>" + "<OUTPUT>"
                        + e.getMessage() + "</OUTPUT>";
            }
            catch (OperationException e)
            {
                return "<STATUS>"
                        + GridHomeActionResult.ActionStatus.EXCEPTION
                                .toString() + "</STATUS>" + "<OUTPUT>"
                        + e.getMessage() + "</OUTPUT>";
            }
        }
        else
        {
            String wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
            try
            {
                // only checks that the working copy exists
                m_serverCommon.getWorkingCopy(wcName);
            }
            catch (WorkingCopyException wce)
            {
                return "<STATUS>"
                        + GridHomeActionResult.ActionStatus.EXCEPTION
                                .toString() + "</STATUS>" + "<OUTPUT>"
                        + wce.getMessage() + "</OUTPUT>";
            }
            catch (RepositoryException re)
            {
                return "<STATUS>"
                        + GridHomeActionResult.ActionStatus.EXCEPTION
                                .toString() + "</STATUS>" + "<OUTPUT>"
                        + re.getMessage() + "</OUTPUT>";
            }
            catch (EntityNotExistsException e)
            {
                return "<STATUS>"
                        + GridHomeActionResult.ActionStatus.EXCEPTION
                                .toString() + "</STATUS>" + "<OUTPUT>"
                        + e.getMessage() + "</OUTPUT>";
            }
            String retVal = "<STATUS>"
                    + GridHomeActionResult.ActionStatus.SUCCESS.toString()
                    + "</STATUS>";
            return retVal;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.gridhome.operation.GHOperationCommon#moveWorkingCopy(java.lang
     * .String, java.lang.String)
     */
    @Override
    public String moveWorkingCopy(String params, String args)
            throws GHException
    {
        String retVal = "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>" + "<OUTPUT>" + "NOT IMPLEMENTED" + "</OUTPUT>";
        return retVal;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.gridhome.operation.GHOperationCommon#promoteWorkingCopy(java.lang
     * .String, java.lang.String)
     */
    @Override
    public String promoteWorkingCopy(String params, String args)
            throws GHException
    {
        String retVal = "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>" + "<OUTPUT>" + "NOT IMPLEMENTED" + "</OUTPUT>";
        return retVal;
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.gridhome.operation.GHOperationCommon#configServer(java.lang
     * .String, java.lang.String)
     */
    @Override
    public String configServer(String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result = null;
        try
        {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e)
        {
            return "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess())
        {
            return ret;
        }
        if (m_containerType == ContainerType.GHC)
        {
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(
                        ServerProxy.ServerMethod.CONFIG_SERVER.toString(),
                        new Object[] { params, args }, new String[] {
                                "java.lang.String", "java.lang.String" });
                return retVal;
            }
            catch (GridHomeClientException e)
            {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>"
                        + GridHomeActionResult.ActionStatus.EXCEPTION
                                .toString() + "</STATUS>" + "<OUTPUT>"
                        + e.getMessage() + "</OUTPUT>";
            }
            catch (OperationException e)
            {
                return "<STATUS>"
                        + GridHomeActionResult.ActionStatus.EXCEPTION
                                .toString() + "</STATUS>" + "<OUTPUT>"
                        + e.getMessage() + "</OUTPUT>";
            }
        }
        else
        {
            return m_serverCommon.configServer(params, args);
        }
    }

    /**
     * Implementation of the addClient Interface. This operation is run on an
     * GHS and configures the GHC information in the repository
     *
     * @param params the run-time data associated with the client cluster
     * @param args arguments used to configure the client cluster
     * @return outcome of this operation
     */
    public String addClient(String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return "<STATUS>" +
                   GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" +
                   "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }
        // Registration needs the repository, the credential store and GNS data, so only server
        // mode goes on; the other modes get message 1006.
        if (this.m_containerType != ContainerType.GHS) {
            return "<STATUS>" +
                   GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" +
                   "<OUTPUT>" +
                   m_msgBndl.getMessage("1006", true) +
                   "</OUTPUT>";
        }
        Map<String,String> argsMap = null;
        try {
            argsMap = this.m_serverCommon.processArgs(args);
        }
        catch (InvalidActionArgumentException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" +
                   "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        try {
            // The requester's user and cluster feed the access check and, for role mapping, the
            // requester's client id from getClientID.
            Map<String,String> paramsMap = this.m_serverCommon.processParameters(params);
            String userName = paramsMap.get(InternalParameter.USERNAME.toString());
            String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
            // OperationAccess decides from the requester and the args; a refusal returns message
            // 1135 naming the user.
            if (!OperationAccess.allowOperation(OperationAccess.OperationType.ADD_CLIENT, userName, clusterName, argsMap)) {
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
                String output = GridHomeActionResult.generateOutput("PrGo", "1135", true, new String[]{userName});
                return status+output;
            }
            SiteFactory sfact = SiteFactory.getInstance(this.m_repository);
            String client=argsMap.get(GridHomeOption.CLIENT.toString());
            Trace.out("client cluster name = " + client);
            try {
                // The fetch is an existence test: a normal return means the client is already
                // registered and is answered with the site-exists message, and only
                // EntityNotExistsException leads to creating it.
                sfact.fetchSite(client);
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
                String output= "<OUTPUT>" + MessageBundle.getMessage(PrGrMsgID.SITE_ALREADY_EXISTS, true, new Object[]{client}) 
                        + "</OUTPUT>";
                return status+output;
            }
            catch (EntityNotExistsException e) {
                Trace.out("Client doesn't exist. Adding client.");
                Site site = null;
                // The new site is built as a GHC site with an NFS client, enabled from the start;
                // it is stored only at the end.
                site = sfact.buildSite(client);
                site.setSiteType(SiteType.GHC);
                site.setHasNFSClient(true);
                site.setEnabled(true);
                String maproles = argsMap.get(GridHomeOption.MAPROLES.toString());
                // MAPROLES is applied before credentials and the site are stored; a non-SUCCESS
                // mapping reply is returned and nothing further is created here.
                if(maproles != null) {
                    ret = this.m_serverCommon.mapRoles(maproles, true, client, 
                            ServerCommon.getClientID(userName,clusterName));
                    GridHomeActionResult ghr = new GridHomeActionResult(ret);
                    if(ghr.getStatus() != GridHomeActionResult.ActionStatus.SUCCESS) {
                        return ret;
                    }
                }
                /* Create the GHC credentials, then report the site names, the GNS VIP address and the subdomain */
                Credentials cred = new Credentials();
                // The client account is "ghc_" plus the client name. Its password is "pw" plus a
                // random 64-bit value in hex, such as "pw1a2b"; generateKey's hex text and a colon
                // are put in front before storage, and getGHCAdminPasswd later strips that prefix.
                cred.setUserName("ghc_"+client);
                String ghcpassword = "pw"+Long.toHexString(new SecureRandom().nextLong());
                String ghsAdminpwd = getAdminPasswd();
                cred.setghcPassword(generateKey()+":"+ghcpassword);
                // The server admin password from the wallet is stored in the same Credentials
                // record as the client password.
                cred.setghsPassword(ghsAdminpwd);
                CredentialsFactory cfact = CredentialsFactory.getInstance();
                cfact.createClientData(client, cred);
                // The reply holds SUCCESS and four OUTPUT entries of the form NAME=value:
                // GHS_SITE_NAME, GHC_SITE_NAME, GNS_DISCOVERY_STRING and GNS_SUBDOMAIN_STRING, the
                // same names exportClient writes into the client data file.
                StringBuilder retVal = new StringBuilder("<STATUS>"+ GridHomeActionResult.ActionStatus.SUCCESS.toString()+ "</STATUS>");
                retVal.append("<OUTPUT>"+"GHS_SITE_NAME="+this.m_GHMBeanCommon.getSystemID() + "</OUTPUT>"); 
                retVal.append("<OUTPUT>"+"GHC_SITE_NAME="+client + "</OUTPUT>");
                GNSFactory gnsfact = GNSFactory.getInstance();
                GNSVIP vip = gnsfact.getVIP();
                String vipAddr=vip.getIPAddress();            
                retVal.append("<OUTPUT>"+"GNS_DISCOVERY_STRING="+vipAddr + "</OUTPUT>"); 
            
                GNS gns = gnsfact.getGNS();
                String subdomain = gns.getSubdomain();
                Trace.out("Subdomain is :"+subdomain);
                retVal.append("<OUTPUT>"+"GNS_SUBDOMAIN_STRING="+subdomain + "</OUTPUT>"); 
                // The site is stored last, so a failure in the GNS lookups above returns an
                // EXCEPTION result after the credentials were created but before the site exists.
                sfact.storeSite(site);
                Trace.out("RET VAL Is..."+retVal.toString());
                return retVal.toString();
            }
        }
        catch (CredentialsException e){
            // Each failure type becomes an EXCEPTION result with its own message; only runtime
            // failures add message 1069 and the stack trace.
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                   "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch (EntityAlreadyExistsException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch(RepositoryException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                    "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch(SiteException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch(OperationException e){
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch (GNSVIPException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch (oracle.ops.mgmt.has.VIPNotFoundException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        
        catch(SoftwareModuleException e){
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        
        }
        catch (NotExistsException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch (java.lang.RuntimeException e) {
            Trace.out("RuntimeException encountered");
            String message = this.m_serverCommon.getStackTrace(e);
            Trace.out("Runtime Exception Message : " + message);
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                   "<OUTPUT>" +
                   m_msgBndl.getMessage("1069", true, new Object[]{"GHOC_addClient-01"}) +
                   "</OUTPUT>" +
                   "<EXCEPTION>" + message + "</EXCEPTION>";
        }
    }


    /**
     * Implementation of the exportClient Interface. This operation is run
     * on an GHS and generates the CLIENT_DATA file.
     *
     * @param params the run-time data associated with the client cluster
     * @param args arguments used to configure the client cluster
     * @return outcome of this operation
     */
    public String exportClient(String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return "<STATUS>" +
                   GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" +
                   "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }
        // Only the server holds the credential store and GNS data, so the other modes get message
        // 1006.
        if (this.m_containerType != ContainerType.GHS) {
            return "<STATUS>" +
                   GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" +
                   "<OUTPUT>" +
                   m_msgBndl.getMessage("1006", true) +
                   "</OUTPUT>";
        }
        Map<String,String> argsMap = null;
        try {
            argsMap = this.m_serverCommon.processArgs(args);
        }
        catch (InvalidActionArgumentException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" +
                   "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        try {
            Map<String,String> paramsMap = this.m_serverCommon.processParameters(params);
            String userName = paramsMap.get(InternalParameter.USERNAME.toString());
            String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
            // Access check for EXPORT_CLIENT; a refusal returns message 1160 naming the user.
            if (!OperationAccess.allowOperation(OperationAccess.OperationType.EXPORT_CLIENT, userName, clusterName, argsMap)) {
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
                String output = GridHomeActionResult.generateOutput("PrGo", "1160", true, new String[]{userName});
                return status+output;
            }
            SiteFactory sfact = SiteFactory.getInstance(this.m_repository);
            String client=argsMap.get(GridHomeOption.CLIENT.toString());
            Trace.out("client cluster name = " + client);
            // The client must be registered: an unknown name reaches the EntityNotExistsException
            // handler before anything is written.
            sfact.fetchSite(client);
            
            // CLIENTDATA names the file to write.
            String blobFile=argsMap.get(GridHomeOption.CLIENTDATA.toString());
            Trace.out("Filename to export = " + blobFile);

            /* Collect the site names, the GNS VIP address and the subdomain into the exported client data */
            Credentials cred = new Credentials();

            // The properties are the same four names addClient reports: the server system ID, the
            // client name, the GNS VIP address and the GNS subdomain. importClient reads them back
            // by these names.
            HashMap<String,String> props = new HashMap<>();
            props.put("GHS_SITE_NAME",this.m_GHMBeanCommon.getSystemID());
            props.put("GHC_SITE_NAME",client);
            GNSFactory gnsfact = GNSFactory.getInstance();
                 GNSVIP vip = gnsfact.getVIP();
            String vipAddr=vip.getIPAddress();
            props.put("GNS_DISCOVERY_STRING",vipAddr);
            
            GNS gns = gnsfact.getGNS();
            String subdomain = gns.getSubdomain();
            Trace.out("Subdomain is :"+subdomain);
            props.put("GNS_SUBDOMAIN_STRING",subdomain); 
            
            cred.setProperties(props);
            CredentialsFactory cfact = CredentialsFactory.getInstance();
            // exportClientData writes the file for this client with these properties; success is a
            // bare STATUS element.
            cfact.exportClientData(client, blobFile, cred);
            String retVal = "<STATUS>" +
                            GridHomeActionResult.ActionStatus.SUCCESS.toString() +
                            "</STATUS>";
            return retVal;                                
        }
       
        catch (OperationException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" +
                   "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch (CredentialsException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" +
                   "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch (GNSVIPException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" +
                   "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch (oracle.ops.mgmt.has.VIPNotFoundException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" +
                   "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch (EntityNotExistsException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" +
                   "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch (RepositoryException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" +
                   "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch (SiteException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" +
                   "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch (SoftwareModuleException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" +
                   "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch (NotExistsException e) {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
                   "</STATUS>" +
                   "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch (java.lang.RuntimeException e) {
            Trace.out("RuntimeException encountered");
            String message = this.m_serverCommon.getStackTrace(e);
            Trace.out("Runtime Exception Message : " + message);
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                   "<OUTPUT>" +
                   m_msgBndl.getMessage("1069", true, new Object[]{"GHOC_exportClient-01"}) +
                   "</OUTPUT>" +
                   "<EXCEPTION>" + message + "</EXCEPTION>";
        }
    }

  /**
   * Imports a client data file into the credential store and records the server-side settings it
   * carries. Privileges are gated before any parameter parsing (on a client only the user's
   * authentication), and a non-success gate result is returned unchanged.
   */
  @Override
  public String importClient(String params, String args) throws GHException
  {
      // First check basic and apply privileges. On a client the server's part of the gate needs
      // the secrets that this job installs, so only the user is authenticated there.
      String ret = (m_containerType == ContainerType.GHC) ? authenticateUser(params)
                                                         : gateOperation(params, args);
      Trace.out("Return value from gateOperation: " + ret);
      GridHomeActionResult result;

      try
      {
          result = new GridHomeActionResult(ret);
      } catch (GridHomeActionException e)
      {
          // Handle privilege required is EXCEPTION
          return "<STATUS>"
                          + GridHomeActionResult.ActionStatus.EXCEPTION
                                          .toString()
                          + "</STATUS>" + "<OUTPUT>" + e.getMessage()
                          + "</OUTPUT>";
      }

      if (!result.isSuccess())
      {
          return ret;
      }

      // Process parameters
      Map<String, String> paramsMap = m_serverCommon.processParameters(params);
      ProgressListener plsnr = m_serverCommon.getPListener(paramsMap);
      // Only a client imports client data; server and NONE instances get message 1128 after the
      // gate.
      if (m_containerType != ContainerType.GHC)
      {
          return "<STATUS>"
                          + GridHomeActionResult.ActionStatus.EXCEPTION
                                          .toString()
                          + "</STATUS>" + "<OUTPUT>"
                          + m_msgBndl.getMessage("1128", true) + "</OUTPUT>";
      }
      Map<String, String> argsMap = null;
      try
      {
          argsMap = m_serverCommon.processArgs(args);
      } catch (InvalidActionArgumentException e)
      {
          return "<STATUS>"
                          + GridHomeActionResult.ActionStatus.EXCEPTION
                                          .toString()
                          + "</STATUS>" + "<OUTPUT>" + e.getMessage()
                          + "</OUTPUT>";
      }

      try
      {
          // The local cluster name is the key under which the data is imported, and the same key
          // is passed to getGHCAdminPasswd below.
          String clusterName = paramsMap
                          .get(InternalParameter.CLUSTERNAME.toString());

          // Import the client data file
          String blobFile = argsMap
                          .get(GridHomeOption.CLIENTDATA.toString());
          Trace.out("Filename to import = " + blobFile);

          CredentialsFactory ghCredfact = CredentialsFactory.getInstance();
          m_serverCommon.writeMessage(plsnr,
                          m_msgBndl.getMessage("_017",
                                          false));
          // The file is imported before anything is read back, because the password lookup below
          // depends on the imported data.
          ghCredfact.importClientData(clusterName, blobFile);
          m_serverCommon.writeMessage(plsnr,
                          m_msgBndl.getMessage("_000",
                                          false));

          // Now extract GHC admin password and store it in the wallet
          String ghcpwd = getGHCAdminPasswd(clusterName);
          Trace.out("ghc pwd retrieved");
          GHAdminWallet ghwallet = GHAdminWallet.getInstance();
          ghwallet.open();
          try {
              ghwallet.updateWallet(ghcpwd);
          } finally {
              ghwallet.close();
          }

          // Save GNS and server cluster name values
          oracle.cluster.credentials.CredentialsFactory cfact = oracle.cluster.credentials.CredentialsFactory
                          .getInstance();
          // The same file is read under the GH_attributes key for the names exportClient wrote;
          // null or blank values are skipped, so an existing setting on the client stays.
          String key = "GH_attributes";
          String propval = cfact.getCredentialProperty(blobFile, key,
                          "GHS_SITE_NAME");
          if (propval != null && propval.trim().length() != 0)
          {
              Trace.out("server cluster name = " + propval);
              // This is the server cluster name connect reads on every later call; the GNS strings
              // below are what getGHSHostPort uses when the host and port properties are not set.
              m_ghc.setServerClusterName(propval);
          }
          propval = cfact.getCredentialProperty(blobFile, key,
                          "GNS_DISCOVERY_STRING");
          if (propval != null && propval.trim().length() != 0)
          {
              Trace.out("GNS discovery string = " + propval);
              m_ghc.setGNSDiscoveryString(propval);
          }
          propval = cfact.getCredentialProperty(blobFile, key,
                          "GNS_SUBDOMAIN_STRING");
          if (propval != null && propval.trim().length() != 0)
          {
              Trace.out("GNS subdomain string = " + propval);
              m_ghc.setGNSSubDomainString(propval);
          }

          String retVal = "<STATUS>"
                          + GridHomeActionResult.ActionStatus.SUCCESS
                                          .toString()
                          + "</STATUS>";
          return retVal;
      } catch (oracle.cluster.credentials.CredentialsException e)
      {
          // Credential exceptions from the cluster credentials package and from the grid home
          // credentials package are caught separately, with the same result shape.
          return "<STATUS>"
                          + GridHomeActionResult.ActionStatus.EXCEPTION
                                          .toString()
                          + "</STATUS>" + "<OUTPUT>" + e.getMessage()
                          + "</OUTPUT>";
      } catch (CredentialsException e)
      {
          return "<STATUS>"
                          + GridHomeActionResult.ActionStatus.EXCEPTION
                                          .toString()
                          + "</STATUS>" + "<OUTPUT>" + e.getMessage()
                          + "</OUTPUT>";
      }catch (CLSWException e)
      {
          return "<STATUS>"
                          + GridHomeActionResult.ActionStatus.EXCEPTION
                                          .toString()
                          + "</STATUS>" + "<OUTPUT>" + e.getMessage()
                          + "</OUTPUT>";
      } catch (OperationException e)
      {
          return "<STATUS>"
                  + GridHomeActionResult.ActionStatus.EXCEPTION
                                  .toString()
                  + "</STATUS>" + "<OUTPUT>" + e.getMessage()
                  + "</OUTPUT>";
      }   catch (GridHomeClientException e)
      {
          return "<STATUS>"
                          + GridHomeActionResult.ActionStatus.EXCEPTION
                                          .toString()
                          + "</STATUS>" + "<OUTPUT>" + e.getMessage()
                          + "</OUTPUT>";
      } catch (RuntimeException e)
      {
          Trace.out("RuntimeException encountered");
          String message = m_serverCommon.getStackTrace(e);
          Trace.out("Runtime Exception Message : " + message);
          return "<STATUS>"
                  + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                  + "</STATUS>"
                  + "<OUTPUT>"
                  + m_msgBndl.getMessage("1069", true,
                          new Object[] { "GHOC_importClient-01" }) + "</OUTPUT>"
                  + "<EXCEPTION>" + message + "</EXCEPTION>";
      }
  }
/**
 * Returns the repository user for the current OS user on this cluster, using the id built by
 * getClientID. deleteClient uses it to take over ownership of images and series. A missing user is
 * not created; it becomes an OperationException with message id 1132.
 */
private OSUser getGHSUser() throws OperationException,OSUserException,RepositoryException {

    try {
        Util utl = new Util();
        String userName = utl.getCurrentUser();
        ClusterUtil cu = new ClusterUtil();
        String clusterName = cu.getClusterName();


        OSUserFactory ofact = OSUserFactory.getInstance(m_repository);
        String user = ServerCommon.getClientID(userName, clusterName);

        OSUser owner = null;
        try
        {
            Trace.out("Fetching User: " + user + " from the repository");
            owner = ofact.fetchUser(user);

            Trace.out("User: " + user + " already exists in the repository");
            return owner;
        }
        catch (EntityNotExistsException e)
        {
            // Throw error
            throw new OperationException("1132", e);
        }
    } catch (UtilException ue)   { throw new OperationException(ue); }
      catch (ClusterUtilException ue)   { throw new OperationException(ue); }

}
/**
 * Removes a client cluster from the server. After the gate, the server-mode check and the access
 * check, it refuses a GHS site and any client that still has working copies. It then drops that
 * client's users from every image ACE list, hands image and series ownership and creator to the
 * server's user, deletes the client's repository users and finally the site.
 */
@Override
public String deleteClient(String params, String args) throws GHException
{
  String ret;
  // First check basic and apply privileges
  ret = gateOperation(params, args);
  Trace.out("Return value from gateOperation: " + ret);
  GridHomeActionResult result;

  try
  {
    result = new GridHomeActionResult(ret);
  }
  catch (GridHomeActionException e)
  {
    // Handle privilege required is EXCEPTION
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }

  if (!result.isSuccess())
  {
    return ret;
  }

  // Server Only Operation
  if (m_containerType != ContainerType.GHS)
  {
    return "<STATUS>"
        + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>"
        + m_msgBndl.getMessage("1006", true) + "</OUTPUT>";
  }

  Map<String, String> argsMap = null;
  try
  {
    argsMap = m_serverCommon.processArgs(args);
  }
  catch (InvalidActionArgumentException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }

  try
  {
    Map<String, String> paramsMap = m_serverCommon
                    .processParameters(params);
    String usrName = paramsMap.get(InternalParameter.USERNAME
                    .toString());
    String clusterName = paramsMap
                    .get(InternalParameter.CLUSTERNAME.toString());

    // Check for privileges
    if (!OperationAccess.allowOperation(
                    OperationAccess.OperationType.DELETE_CLIENT,
                    usrName, clusterName, argsMap))
    {
      // A refused DELETE_CLIENT returns message 1138 naming the user.
      String status = GridHomeActionResult
                      .generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
      String output = GridHomeActionResult.generateOutput(
                      "PrGo", "1138", true,
                      new String[] { usrName });

      return (status + output);
    }

    SiteFactory sfact = SiteFactory.getInstance(m_repository);
    String client = argsMap.get(GridHomeOption.CLIENT.toString());
    Trace.out("client cluster name = " + client);
    Site site = sfact.fetchSite(client);
    // A GHS-type site is the server itself and cannot be removed; message 1058 names it.
    if (site.getSiteType() == SiteType.GHS)
    {
      Trace.out("Cannot delete GHS client site");
      StringBuilder retVal = new StringBuilder(
                      "<STATUS>"
                                      + GridHomeActionResult.ActionStatus.EXCEPTION
                                                      .toString()
                                      + "</STATUS>"
                                      + "<OUTPUT>"
                                      + m_msgBndl.getMessage("1058", true,
                                                      new Object[] { client })
                                      + "</OUTPUT>");
      return retVal.toString();
    }

    // check if client is bound to any images or series
    // first check if any working copies are attached to
    // client
    WorkingCopyFactory wcFact = WorkingCopyFactory
                    .getInstance(m_repository);
    List<WorkingCopy> wclist = wcFact.fetchAllWorkingCopies();
    StringBuffer sb = null;
    // Every working copy is scanned; names of those on this client are joined with commas, so
    // copies wc1 and wc2 give "wc1,wc2" in message 1131, and nothing is changed.
    for (WorkingCopy wc : wclist)
    {
      if (client.equals(wc.getSiteName()))
      {
        if (null == sb)
        {
          sb = new StringBuffer(wc.getWorkingCopyName());
        }
        else
        {
          sb.append("," + wc.getWorkingCopyName());
        }
      }
    }

    if (sb != null)
    {
      String status = GridHomeActionResult
                      .generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
      String output = GridHomeActionResult.generateOutput(
                      "PrGo", "1131", true,
                      new String[] { client, sb.toString() });

      return (status + output);
    }

    // No wcs are attached to this client. Now check if any images
    // are attached to the client
    ImageFactory ifact = ImageFactory.getInstance(m_repository);
    List<Image> ilist = ifact.fetchAllImages();
    for (Image img : ilist)
    {
      boolean hasClientACE = false;
      boolean updateImage = false;

      // check if any client is part of ace list
      ArrayList<ACE> newACEList = new ArrayList<ACE>();
      List<ACE> acelist = img.getACEList();
      // Only USER entries whose id has a cluster part equal to the client are dropped; ids without
      // a cluster part and other entry types are kept. For client c1, a user id on c1 is dropped
      // and a user id on c2 kept.
      for (ACE ace : acelist)
      {
        if (ace.getACEType() == ACEType.USER)
        {
          String userName = ace.getName();
          String userArr[] = ServerCommon.splitClientID(userName);
          if (userArr.length > 1)
          {
            if (userArr[1].equals(client))
            {
              hasClientACE = true;
            }
            else
            {
              newACEList.add(ace);
            }
          }
          else
          {
            newACEList.add(ace);
          }
        }
        else
        {
          newACEList.add(ace);
        }
      }

      if (hasClientACE)
      {
        // This image is having ACE of client to be
        // deleted
        // update the ACE of this image
        updateImage = true;
        // The ACE list is replaced only when something was dropped; newACEList holds every kept
        // entry in its original order.
        img.setACEList(newACEList);
      }
      // chk owner of image
      OSUser imgOwner = img.getOwner();
      String imgOwnerArr[] = ServerCommon.splitClientID(imgOwner
                      .getUserName());
      if (imgOwnerArr.length > 1)
      {
        // this image is owned by the client to be deleted
        if (imgOwnerArr[1].equals(client))
        {
          updateImage = true;
          // Owner and creator ids are checked the same way; a match hands them to the server's
          // user, which getGHSUser looks up again each time.
          img.setOwner(getGHSUser());

        }
      }
      // chk creator
      String imgCreator = img.getCreator();

      String imgCreatorArr[] = ServerCommon.splitClientID(imgCreator);
      if (imgCreatorArr.length > 1)
      {
        // this image was created by the client to be deleted
        if (imgCreatorArr[1].equals(client))
        {
          updateImage = true;
          img.setCreator(getGHSUser().getUserName());

        }
      }


      // An image is written back once, and only if its ACE list, owner or creator changed.
      if (updateImage)
      {
        ifact.updateImage(img);
      }

    }

    // Check owner and creator of ImageSeries
    ImageSeriesFactory isfact = ImageSeriesFactory
                    .getInstance(m_repository);
    List<ImageSeries> iseriesList = isfact.fetchAllImageSeries();
    // Series are checked only for owner and creator, each handed to the server's user when it
    // belongs to the client.
    for (ImageSeries iseries : iseriesList)
    {
      // check owner of image series
      boolean updateSeries = false;
      String isOwner = iseries.getOwner().getUserName();
      String isOwnerArr[] = ServerCommon.splitClientID(isOwner);
      if (isOwnerArr.length > 1)
      {
        // this image series is owned by the client to
        // be deleted
        if (isOwnerArr[1].equals(client))
        {
          updateSeries = true;
          iseries.setOwner(getGHSUser());

        }
      }
      // chk creator
      String isCreator = iseries.getCreator();

      String isCreatorArr[] = ServerCommon.splitClientID(isCreator);
      if (isCreatorArr.length > 1)
      {
        // this image series was created by the client to be deleted
        if (isCreatorArr[1].equals(client))
        {
          updateSeries = true;
          iseries.setCreator(getGHSUser().getUserName());
        }
      }

      if (updateSeries)
      {

        isfact.updateImageSeries(iseries);
      }
    }

    // proceed now with client deletion
    OSUserFactory ofact = OSUserFactory.getInstance(m_repository);
    List<OSUser> userList = ofact.fetchAllUsers();

    List<OSUser> fetchedUsers = new ArrayList<OSUser>();
    // Every repository user whose id carries this client's cluster part is deleted.
    for (OSUser user : userList)
    {
      String userName = user.getUserName();
      Trace.out("User Name is..." + userName);
      String userClientArr[] = ServerCommon
                      .splitClientID(userName);
      if (userClientArr.length > 1)
      {
        if (userClientArr[1].equals(client))
        {
          Trace.out("User Name exist..." + userName);
          ofact.deleteUser(userName);
        }
      }
    }

    // The site is deleted last, after the working copy check and all references in images, series
    // and users were handled.
    sfact.deleteSite(client);
    String retVal = "<STATUS>"
            + GridHomeActionResult.ActionStatus.SUCCESS.toString()
            + "</STATUS>";
    return retVal;
  }
  catch (EntityNotExistsException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (RepositoryException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (SiteException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (OperationException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (OSUserException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (WorkingCopyException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (ACEException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (ImageException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (ImageSeriesException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (RuntimeException e)
  {
    Trace.out("RuntimeException encountered");
    String message = m_serverCommon.getStackTrace(e);
    Trace.out("Runtime Exception Message : " + message);
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>"
            + "<OUTPUT>"
            + m_msgBndl.getMessage("1069", true,
                            new Object[] { "GHOC_deleteClient-01" }) + "</OUTPUT>"
            + "<EXCEPTION>" + message + "</EXCEPTION>";
  }
}

/**
 * Changes client settings: a client forwards CONFIG_CLIENT and returns the reply, while a server
 * or NONE instance runs ServerCommon.configClient.
 */
@Override
public String configClient(String params, String args) throws GHException
{
  String retVal;

  // First check basic privileges
  String ret = gateOperation(params, args);
  Trace.out("Return value from gateOperation: " + ret);
  GridHomeActionResult result;

  try
  {
    result = new GridHomeActionResult(ret);
  }
  catch (GridHomeActionException e)
  {
    // Handle privilege required is EXCEPTION
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }

  if (!result.isSuccess())
  {
    return ret;
  }

  // On a client, forward the operation to the server
  if (m_containerType == ContainerType.GHC)
  {
    try
    {
      Trace.out("Before calling connect");
      ServerProxy proxy = connect();
      Trace.out("After calling connect");
      retVal = proxy.invokeAction(
                      ServerProxy.ServerMethod.CONFIG_CLIENT.toString(),
                      new Object[] { params, args },
                      new String[] { "java.lang.String",
                          "java.lang.String" });
      Trace.out("retVal = " + retVal);

    }
    catch (GridHomeClientException e)
    {
      Trace.out("GridHomeClient Exception: " + e.getMessage());
      return "<STATUS>"
              + GridHomeActionResult.ActionStatus.EXCEPTION
              .toString() + "</STATUS>" + "<OUTPUT>"
              + e.getMessage() + "</OUTPUT>";
    }
    catch (OperationException e) {
        Trace.out("Client ConfigRole OperationException: "
                      + e.getMessage());
        return "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION
                                .toString() + "</STATUS>" + "<OUTPUT>"
                + e.getMessage() + "</OUTPUT>";
      }
    return retVal;
  }

  return m_serverCommon.configClient(params, args);

}

    /**
     * Modify a client cluster: its role mappings, its enabled state and its
     * password.
     * @param parameters Parameters to the action
     * @param arguments Arguments to the action
     * @return The result of the action
     * @throws GHException when significant errors occur during action
     */
    @Override
    public String modifyClient(String parameters, String arguments)
        throws GHException
    {
        String ret = gateOperation(parameters, arguments);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result = null;
        try
        {
            result = new GridHomeActionResult(ret);
        }
        catch(GridHomeActionException e)
        {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }

        if(!result.isSuccess())
          return ret;   // in case of failure simply return

        // This operation is disabled on the client

        if (m_containerType != ContainerType.GHS)
        {
          return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + m_msgBndl.getMessage("1006", true)
            + "</OUTPUT>";
        }

        Map<String, String> argsMap = null;
        try
        {
          Trace.out("Going to process arguments");
          argsMap = m_serverCommon.processArgs(arguments);
        }
        catch(InvalidActionArgumentException e)
        {
          return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }

        String client = argsMap.get(GridHomeOption.CLIENT.toString());
        String maproles = argsMap.get(GridHomeOption.MAPROLES.toString());

        Trace.out("client cluster name = " + client);

        try
        {
          // Check if allowed by the security policy
          Map<String, String> paramsMap =
              m_serverCommon.processParameters(parameters);
          String userName = paramsMap.get(InternalParameter.USERNAME.toString());
          String clusterName = paramsMap.get(InternalParameter.
                                             CLUSTERNAME.toString());

          // Access check for MODIFY_CLIENT; a refusal returns message 1140 naming the user.
          if (!OperationAccess.
              allowOperation(OperationAccess.OperationType.MODIFY_CLIENT,
                             userName, clusterName, argsMap))
          {
            String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
            String output = GridHomeActionResult.generateOutput("PrGo",
                "1140", true, new String[] {userName});
            return status + output;
          }

          SiteFactory sfact = SiteFactory.getInstance(m_repository);
          Site site = sfact.fetchSite(client);
          // The server's own site cannot be modified; message 1058 names it.
          if (site.getSiteType() == SiteType.GHS)
          {
            Trace.out("THE GHS CLUSTER CANNOT BE MODIFIED");
            StringBuilder retVal = new StringBuilder("<STATUS>"
                            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                            + "</STATUS>" + "<OUTPUT>"
                            + m_msgBndl.getMessage("1058", true, new Object[]{client})
                            + "</OUTPUT>");
            return retVal.toString();
          }
          // Role mappings come first; a failed mapping reply is returned before the enabled flag
          // or the password is touched.
          if (maproles != null)
          {
            ret = m_serverCommon.mapRoles(maproles, true, client,
                                          ServerCommon.getClientID(userName,
                clusterName));
            GridHomeActionResult ghr = new GridHomeActionResult(ret);
            if(ghr.getStatus() != GridHomeActionResult.ActionStatus.SUCCESS)
              return ret;
          }

          String enabled = argsMap.get(GridHomeOption.ENABLED.toString());
          if (enabled != null)
          {
            // new Boolean(String) is true only for "true" ignoring case, so "TRUE" enables the
            // client while "yes" or "1" disables it; the site is then updated.
            site.setEnabled(new Boolean(enabled));
            sfact.updateSite(site);
          }

          // Only the presence of PASSWORD matters; its value is not read.
          String chpwFlag = argsMap.get(GridHomeOption.PASSWORD.toString());
          Trace.out("change password flag = " + chpwFlag);
          if (chpwFlag != null)
          {
            // The stored client password has the form "<hex key>:pwN", where N is a 64-bit
            // SecureRandom value in hex. It is stored together with the server admin password.
            Credentials cred = new Credentials();

            String ghspwd = getAdminPasswd();
            // generate a new random password for the client
            String ghcpwd = "pw" + Long.toHexString(new SecureRandom().nextLong());
            // prefix a generated key to the client password
            cred.setghcPassword(generateKey()+":" + ghcpwd);

            cred.setghsPassword(ghspwd);
            CredentialsFactory cfact = CredentialsFactory.getInstance();
            // The new pair goes through createClientData, the same call addClient uses when the
            // client is first added.
            cfact.createClientData(client, cred);
          }

          StringBuilder retVal = new StringBuilder("<STATUS>"
              + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>");
          return retVal.toString();
        }
        catch (EntityNotExistsException eneE)
        {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + eneE.getMessage() + "</OUTPUT>";
        }
        catch (RepositoryException repE)
        {
          return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + repE.getMessage() + "</OUTPUT>";
        }
        catch (CredentialsException cE)
        {
          return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + cE.getMessage() + "</OUTPUT>";
        }
        catch (SiteException seE)
        {
          return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + seE.getMessage() + "</OUTPUT>";
        }
        catch (OperationException opE)
        {
          return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + opE.getMessage() + "</OUTPUT>";
        }
        catch(GridHomeActionException e)
        {
          return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }

    }

    /**
     * Configure a user. On a client the request is forwarded to the server.
     * @param parameters Parameters to the action
     * @param arguments Arguments to the action
     * @return The result of the action
     * @throws GHException when significant errors occur during action
     */
    @Override
    public String configUser(String parameters, String arguments)
        throws GHException
    {
        String ret = gateOperation(parameters, arguments);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result = null;
        try
        {
            result = new GridHomeActionResult(ret);
        }
        catch(GridHomeActionException e)
        {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }

        if(!result.isSuccess())
          return ret;   // in case of failure simply return
        // Gate operation is already determined to be success here

        if (m_containerType == ContainerType.GHC )
        {

            try
            {
                Trace.out("Before calling connect");
                ServerProxy proxy = connect();
                Trace.out("After calling connect");
                String retVal = proxy.invokeAction(
                    ServerProxy.
                    ServerMethod.CONFIG_USER.toString(),
                    new Object[]
                    {
                    parameters, arguments},
                    new String[]
                    {
                    "java.lang.String",
                    "java.lang.String"});
                Trace.out("retVal = " + retVal);
                return retVal;
            }
            catch (GridHomeClientException e)
            {
               Trace.out("GridHomeClient Exception: " + e.getMessage());
               return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                                 + "</STATUS>" + "<OUTPUT>"
                                 + e.getMessage() + "</OUTPUT>";
            }
            catch (OperationException e1)
            {
                Trace.out("Client ConfigRole OperationException: " +
                          e1.getMessage());
                return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e1.getMessage() + "</OUTPUT>";
            }

     } //end if

     return m_serverCommon.configUser(parameters, arguments);

   }

    /**
     * Start client authentication.
     * @param parameters Parameters to the action
     * @param arguments Arguments to the action
     * @return The result of the action
     */
    @Override
    public String authStart(String parameters, String arguments)
    {
        return m_serverCommon.authStart(parameters, arguments);
    }

    /**
     * Perform generic pre-operation checks to make sure this client is
     * authenticated
     * @param parameters Parameters to the action
     * @param arguments Arguments to the action
     * @return The result of the action
     * @throws GHException when significant errors occur during action
     */
    public String gateOperation(String parameters, String arguments)
        throws GHException
    {
        // USERNAME and AUTHKEY from params identify the caller; authentication is completed here
        // in every mode before any mode-specific step.
        Map<String, String> paramsMap = m_serverCommon.processParameters(parameters);
        String userName = paramsMap.get(InternalParameter.USERNAME.toString());
        String authKey = paramsMap.get(InternalParameter.AUTHKEY.toString());
        UserAuthImpl userAuth = new UserAuthImpl();
        UserAuthElem userAuthElem = new UserAuthElem(userName, authKey);
        Trace.out("Completing auth. for " + userName);
        // A failed response gives message 1162 naming the user, and nothing is forwarded.
        if (!userAuth.completeAuthResponse(userAuthElem))
        {
          String exceptStatus =
              GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
          String output =
              GridHomeActionResult.generateOutput("PrGo",
              "1162", true, new String[]{userName});
          return exceptStatus + output;
        }
        else if (m_containerType == ContainerType.GHC)
        {
            // Pass the cluster password on to the server
            try
            {
                String clusterName = paramsMap.get(InternalParameter.
                                                   CLUSTERNAME.toString());
                // The stored password for this cluster, in the form requested with true, is added
                // as CIPHERTXT so the server's gate receives it; the rebuilt params go only to the
                // server, not back to the caller.
                String password = m_serverCommon.getPassword(clusterName, true);
                paramsMap.put(InternalParameter.CIPHERTXT.toString(), password);

                parameters = paramsMap.toString();
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerProxy.ServerMethod.
                    GATE_OPERATION.toString(),
                    new Object[]
                    {
                    parameters, arguments},
                    new String[]
                    {
                    "java.lang.String",
                    "java.lang.String"});
                // On a client the server's reply is the gate result, and ServerCommon's own gate
                // below is not run.
                return retVal;
            }
            catch (GridHomeClientException e)
            {
               Trace.out("GridHomeClient Exception: " + e.getMessage());
               return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                                 + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
            catch (OperationException e)
            {
              return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                  + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
          }
          try
          {
            // Server and NONE instances run ServerCommon's gate; a disabled client, a failed
            // disabled check and other operation errors each become EXCEPTION results with their
            // message.
            return m_serverCommon.gateOperation(parameters, arguments);
          }
          catch (ClientDisabledException cde)
          {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + cde.getMessage() + "</OUTPUT>";
          }
          catch (ClientDisabledCheckException cdc)
          {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + cdc.getMessage() + "</OUTPUT>";
          }
          catch (OperationException oe)
          {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + oe.getMessage() + "</OUTPUT>";
         }
      }

    /**
     * The first step of gateOperation alone: the user's authentication, PrGo 1162 on failure.
     */
    private String authenticateUser(String parameters)
    {
        Map<String, String> paramsMap = m_serverCommon.processParameters(parameters);
        String userName = paramsMap.get(InternalParameter.USERNAME.toString());
        String authKey = paramsMap.get(InternalParameter.AUTHKEY.toString());
        // Success is a bare SUCCESS status with no OUTPUT, which importClient parses like a gate
        // reply; no server connection is made.
        if (new UserAuthImpl().completeAuthResponse(new UserAuthElem(userName, authKey)))
            return GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.SUCCESS);
        return GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION)
            + GridHomeActionResult.generateOutput("PrGo", "1162", true, new String[]{userName});
    }

    /**
     * Get the ghc host port address from the system properties
     * or from the site table if not defined
     * @param ghcName ghc name
     * @return An string array consisting of host and portnumber
     * @throws OperationException
     */
    public String [] getGHCHostPort(String ghcName) throws OperationException
    {
          try
          {
               // Property names embed the client name: for client c1 they are
               // GRIDHOME_GHCc1_HOSTNAME and GRIDHOME_GHCc1_PORT.
               String hostProp = "GRIDHOME_GHC" + ghcName + "_" + "HOSTNAME";
               String portProp = "GRIDHOME_GHC" + ghcName + "_" + "PORT";
               Trace.out("Looking for property values " + hostProp + " and " +
                         portProp);
               String ghcHost = getPropertyValue(hostProp);
               String ghcPort = getPropertyValue(portProp);
               // If the properties are not set
               // get the values from the site table
               if(ghcHost == null || ghcPort == null)
               {

                   SiteFactory sfact = SiteFactory.getInstance(m_serverCommon.
                       getRepository());
                   // If either property is missing both values come from the stored Site, so a
                   // host property alone is ignored; the Site's port may be null, which getGHCPort
                   // replaces with its default.
                   Site site = sfact.fetchSite(ghcName);
                   String hostname = site.getHostName();
                   String port = site.getPort();
                   Trace.out("Hostname %s Port %s", new Object[]{hostname, port});
                   return new String[]
                       {  hostname, port };
               }

               Trace.out("Property values are " + hostProp + ":" + ghcHost +
                         "and" +
                         portProp + ":" + ghcPort);
               return new String [] { ghcHost, ghcPort };
          }
          catch (SiteException sE)
          {
              Trace.out(sE);
              // Every lookup failure maps to message id 1077 with the cause kept.
              throw new OperationException("1077", sE);
          }
          catch (RepositoryException rE)
          {
              Trace.out(rE);
              throw new OperationException("1077", rE);
          }
          catch (EntityNotExistsException eE)
          {
              Trace.out(eE);
              throw new OperationException("1077", eE);
          }

    }

    /**
     * Get the ghs host port address from the system properties
     * or from GNS if not defined
     * @param ghsName ghs name
     * @return An string array consisting of host and portnumber
     * @throws OperationException
     */
    public String [] getGHSHostPort(String ghsName) throws OperationException
        {
          try
          {
            // Fixed property names, independent of ghsName; setting both pins the server address
            // for any cluster name.
            String hostProp = "GRIDHOME_GHS_HOSTNAME";
            String portProp = "GRIDHOME_GHS_PORT";
            Trace.out("Looking for property values " + hostProp + " and " +
                      portProp);
            String ghsHost = getPropertyValue(hostProp);
            String ghsPort = getPropertyValue(portProp);
            // If properties are not specified then assume GNS is available
            if (ghsHost == null || ghsPort == null)
            {
              GridHomeFactory ghFact = GridHomeFactory.getInstance();
              // The GNS discovery string and subdomain are the values importClient stored in the
              // client object.
              GridHomeClient ghc = ghFact.getGridHomeClient();
              String vipAddr = ghc.getGNSDiscoveryString();
              String subDomain = ghc.getGNSSubDomainString();
              // This service suffix is combined with the server cluster name by getfullSVCName.
              String svcName = "._OraGhs._tcp";
              Trace.out("VIP Address : " + vipAddr + " SubDomain : " + subDomain);
              return getHostPortString(vipAddr, subDomain, svcName, ghsName);
            }

            Trace.out("Property values are " + hostProp + ":" + ghsHost +
                      "and" +
                      portProp + ":" + ghsPort);
            return new String[]
                {
                ghsHost, ghsPort};
          }
          catch (GridHomeClientException eE)
          {
            Trace.out(eE);
            // Every failure maps to message id 1078 with the cause kept.
            throw new OperationException("1078", eE);
          }
          catch (SoftwareModuleException sE)
          {
            Trace.out(sE);
            throw new OperationException("1078", sE);
          }
          catch(NotExistsException neE)
          {
            Trace.out(neE);
            throw new OperationException("1078", neE);
          }
        }

        /**
         * Queries GNS as a DNS server through JNDI for the SRV records of the server's service and
         * returns {host, port} from them.
         */
        private String [] getHostPortString(String vipAddr, String gnsSubDomain,
                                            String serviceName,
                                            String clusterName) throws
            OperationException
        {
          String fullServiceName = getfullSVCName(serviceName, clusterName);
          String gnsAddress = getPsuedoDNSURL(vipAddr, gnsSubDomain);

          Trace.out("GNS Adress :" + gnsAddress + " And service name to query " +
                    serviceName);
          String server = null;
          String port = null;

          try
          {
            Hashtable env = new Hashtable();
            env.put("java.naming.factory.initial",
                    "com.sun.jndi.dns.DnsContextFactory");
            env.put("java.naming.provider.url", gnsAddress);
            // query GNS for the SRV records of the service
            DirContext ctx = new InitialDirContext(env);
            try
            {

            // Only SRV attributes are requested for the full service name, for example
            // "GHc1._OraGhs._tcp" for cluster c1.
            Attributes attrs = ctx.getAttributes(fullServiceName,
                                                 new String[]
                                                 {
                                                 "SRV"});

            int numAttrs = attrs.get("SRV").size();
            if (numAttrs < 1)
            {
              Trace.out("No SRV Record for Service " + serviceName + "found in GNS" +
                        gnsAddress);

              throw new OperationException("1078");
            }

            // Records are read in order and each one overwrites server and port, so with several
            // records the last one read is returned.
            for (int i = 0; i < numAttrs; i++)
            {
              String attr = (String) attrs.get("SRV").get(i);
              Trace.out("Attr: " + attr);
              // An SRV value has four space-separated fields, priority, weight, port and target,
              // so data[2] is the port and data[3] the host; any other field count ends the lookup
              // with message id 1078.
              String[] data = attr.split(" ");
              if (data.length != 4)
              {
                Trace.out("Invalid format of SRV record returned from GNS");
                throw new OperationException("1078");
              }

              port = data[2];
              // The subdomain and the dot before it are cut from the target: "ghs1.sub.example."
              // with subdomain "sub.example" gives "ghs1". A target that does not contain the
              // subdomain is kept whole.
              int index = data[3].indexOf(gnsSubDomain);
              if (index != -1)
              {
                // strip the GNS subdomain suffix from the name
                server = data[3].substring(0, index - 1);
              }
              else
              {
                server = data[3];
              }

              Trace.out("Server Address: " + server + " Port :" + port);
            }
            return new String [] { server, port };
            }
            finally
            {
              // The context is closed on every path out of the lookup.
              ctx.close();
            }
          }
          catch (NamingException nE)
          {
            // Naming failures, including a missing or unreachable GNS, map to message id 1078.
            Trace.out(nE);
            throw new OperationException("1078", nE);
          }
        }

        /**
         * Builds the SRV name as "GH" + cluster + suffix; for cluster c1 and "._OraGhs._tcp" that
         * is "GHc1._OraGhs._tcp".
         */
        private String getfullSVCName(String serviceName, String clusterName)
        {
          String fullSvcName = "GH" + clusterName + serviceName;
          Trace.out("serviceName is " + serviceName + " and fullServiceName = " +
                    fullSvcName);
          return fullSvcName;
        }

        private String getPsuedoDNSURL(String IPaddr, String subDomain)
        {
          String gns_url = "dns://" + IPaddr + "/" + subDomain;
          Trace.out("Psuedo DNS URL is: " + gns_url);
          return gns_url;
        }

        /**
         * Reads a JVM system property; null when it is unset, which the callers take as the cue to
         * use the Site or GNS instead.
         */
        private String getPropertyValue(String key)
        {
          Trace.out("Reading Property " + key);
          String propVal = System.getProperty(key);
          Trace.out("Value of Property " + key + " is " + propVal);
          return propVal;
        }


    /**
     * Returns the default network's subnet as "<name>/<prefix>". In development environments it
     * also appends ",<name>/<prefix>" for the first interface network the local host belongs to,
     * so the result can name two subnets.
     */
    private String getSubnet() throws NotExistsException,
        SoftwareModuleException
    {
        NodeAppsFactory naf = NodeAppsFactory.getInstance();
        int netnum = naf.getDefaultNetworkNumber();
        Network netw = naf.getNetwork(netnum);
        Subnet subnetObj = netw.subnet();
        String defNetwSubnet = subnetObj.getName() + "/" + subnetObj.getSubnetPrefix();

        if (Utils.isDevelopmentEnv()) {
            try {
                InetAddress in = InetAddress.getLocalHost();
                String bindir = new Util().getCRSHome() + File.separator + "bin";
                Trace.out("Calling " + bindir + File.separator + "oifcfg");
                // All subnets on network interfaces
                List<OIFCFGResult> oifcfgResults = new ClusterwareInfo().getIPNetworks(bindir, in);
                String subnetLHStr = "";
                String subnetMask = "";
                String curSubnet = "";
                for (Iterator oifcfgIter = oifcfgResults.iterator(); oifcfgIter.hasNext(); ) {
                    OIFCFGResult oifcfgResult = (OIFCFGResult) oifcfgIter.next();
                    subnetMask = oifcfgResult.getSubnetMaskAsString();
                    subnetLHStr = oifcfgResult.getSubnet().toString();
                    // A leading slash in the subnet text is removed so it compares with the masked
                    // address text.
                    if (subnetLHStr.charAt(0) == ("/").charAt(0))
                      subnetLHStr = subnetLHStr.substring(1, subnetLHStr.length());
                    // Apply mask on subnet and compare with local host
                    curSubnet = IPAddressUtil.applyNetmaskOrPrefixLength(in.getHostAddress(), subnetMask);
                    if (curSubnet.equals(subnetLHStr)) {
                        // add the local host subnet only when one matches
                        Subnet subnetLHObj = new SubnetImpl(subnetLHStr, subnetMask);
                        defNetwSubnet += ("," + subnetLHObj.getName() + "/" + subnetLHObj.getSubnetPrefix());
                        break;
                    }
                }
            } catch (UtilException ue) {
                // Failures in the development-only lookup are traced, and the default subnet alone
                // is returned.
                Trace.out("Util Exception" + ue.getMessage());
            } catch (InstallException ie) {
                Trace.out("Install Exception" + ie.getMessage());
            } catch (UnknownHostException uhe) {
                Trace.out("LocalHost InetAddress not found" + uhe.getMessage());
            } catch (IPAddressException iad) {
                Trace.out("IP Address Util exception" + iad.getMessage());
            }
        }
        Trace.out("ClientSubnet: " + defNetwSubnet);
        return defNetwSubnet;
    }

  /**
   * Builds a key from a fixed prefix followed by two random ints below 99999999, keeps the first
   * 16 characters and hex-encodes their bytes with CryptoUtil. For draws 12345678 and 87654321 the
   * text is "GHKEY1234567887654321" and the kept part "GHKEY12345678876".
   */
  private String generateKey()
  {
    SecureRandom random = new SecureRandom();
    String key = "GHKEY" + random.nextInt(99999999);
    key += random.nextInt(99999999);
    key = key.substring(0, 16);
    //make it hex string so that it wont have control chars
    byte[] keyArr = key.getBytes();
    CryptoUtil cu = new CryptoUtil();
    String hexStr = cu.byte2Hex(keyArr);
    return hexStr;
  }
} //End of GHOperationCommonImpl
