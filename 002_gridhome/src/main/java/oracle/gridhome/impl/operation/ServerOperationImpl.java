/*
 * Implements the server side of gridhome actions. Each call receives encoded params and args
 * strings and returns a status string built from STATUS, OUTPUT and RETURN tags. Most methods
 * forward both strings to the shared ServerCommon and return its result unchanged. A few methods
 * do the work here and turn checked exceptions into an EXCEPTION status carrying the exception
 * message, so those failures never reach the caller as exceptions. These methods cover
 * working-copy lookup, export file system cleanup, client site registration and checkpoints.
 * Checkpoint reads and writes go to the BaseCommonOperation instead. Both collaborators are fixed
 * at construction and shared by every call.
 */
package oracle.gridhome.impl.operation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.common.GHCheckPointState;
import oracle.gridhome.common.GHCommonException;
import oracle.gridhome.container.GHException;
import oracle.gridhome.impl.common.SuperUserCmd;
import oracle.gridhome.operation.ClientDisabledCheckException;
import oracle.gridhome.operation.ClientDisabledException;
import oracle.gridhome.operation.ServerOperation;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.BuiltInRoles;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageFactory;
import oracle.gridhome.repository.ImageType;
import oracle.gridhome.repository.OSUser;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.OSUserFactory;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.Role;
import oracle.gridhome.repository.RoleException;
import oracle.gridhome.repository.RoleFactory;
import oracle.gridhome.repository.Site;
import oracle.gridhome.repository.SiteException;
import oracle.gridhome.repository.SiteFactory;
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.swhome.SoftwareHome;
import oracle.gridhome.swhome.SoftwareHomeException;
import oracle.gridhome.swhome.SoftwareHomeFactory;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;

public class ServerOperationImpl implements ServerOperation
{
    /**
     * Performs argument parsing, repository access and most role, image, series and working-copy
     * actions; every method except the checkpoint wrappers relies on it, so it must be non-null.
     */
    private ServerCommon m_serverCommon = null;
    /**
     * Used only by the two checkpoint wrappers; the other methods never touch it.
     */
    private BaseCommonOperation m_BcOp = null;

    /**
     * Constructor
     */
    public ServerOperationImpl(ServerCommon sc, BaseCommonOperation BcOp)
    {
        // The references are stored as given, so this object shares state with any other holder of
        // the same ServerCommon or BaseCommonOperation.
        this.m_serverCommon = sc;
        this.m_BcOp = BcOp;
    }

    
    /**
     * Add Role operation
     */
    @Override
    public String addRoleGHS(String params, String args) throws GHException
    {
        // Like the other one-line wrappers down to configWorkingCopyGHS, passes params and args
        // through unchanged and returns ServerCommon's string without re-wrapping; any GHException
        // it raises propagates to the caller.
        return (m_serverCommon.addRole(params, args));
    }

    /**
     * Configure Role operation
     */
    @Override
    public String configRoleGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.configRole(params, args));
    }

    /**
     * Configure client operation
     */
    @Override
    public String configClientGHS(String params, String args)
            throws GHException
    {
        return (m_serverCommon.configClient(params, args));
    }

    /**
     * Configure server operation
     */
    @Override
    public String configServerGHS(String params, String args)
            throws GHException
    {
        return (m_serverCommon.configServer(params, args));
    }

    /**
     * Delete Role operation
     */
    @Override
    public String deleteRoleGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.deleteRole(params, args));
    }

    /**
     * Grant Role operation
     */
    @Override
    public String grantRoleGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.grantRole(params, args));
    }

    /**
     * Revoke Role operation
     */
    @Override
    public String revokeRoleGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.revokeRole(params, args));
    }

    @Override
    public String addImageGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.addImage(params, args));
    }

    @Override
    public String importIntoImageGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.importIntoImage(params, args));
    }

    @Override
    public String deleteImageGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.deleteImage(params, args));
    }

    @Override
    public String configImageGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.configImage(params, args));
    }

    @Override
    public String exportFromImageGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.exportFromImage(params, args));
    }

    @Override
    public String promoteImageGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.promoteImage(params, args));
    }

    @Override
    public String addImageVisibilityGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.addImageVisibility(params, args));
    }
    
    @Override
    public String delImageVisibilityGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.delImageVisibility(params, args));
    }

    @Override
    public String addSeriesGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.addSeries(params, args));
    }
    
    @Override
    public String insertImageIntoSeriesGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.insertImageIntoSeries(params, args));
    }

    @Override
    public String deleteSeriesGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.deleteSeries(params, args));
    }
    
    @Override
    public String deleteImageFromSeriesGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.deleteImageFromSeries(params, args));
    }

    @Override
    public String configSeriesGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.configSeries(params, args));
    }

    @Override
    public String addWorkingCopyGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.addWorkingCopy(params, args));
    }
    
    @Override
    public String deleteWorkingCopyGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.deleteWorkingCopy(params, args));
    }

    @Override
    public String configWorkingCopyGHS(String params, String args) throws GHException
    {
        return (m_serverCommon.configWorkingCopy(params, args));
    }

    public String exportWorkingCopyGHS(String params, String args) throws GHException
    {
        // Starts as an EXCEPTION status; the error paths below replace it with the exception
        // message, and the path where the working copy is found returns this initial value.
        String strRetval = "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>" + "<OUTPUT>" + "NOT IMPLEMENTED" + "</OUTPUT>";
        
        Map<String, String> argsMap = null;

        try
        {
            Trace.out("Going to process arguments");

            // Parsing happens first so a malformed argument string is reported before any
            // repository lookup is attempted.
            argsMap = m_serverCommon.processArgs(args);

        } catch (InvalidActionArgumentException e)
        {
            strRetval = "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

            // Returning here matters because argsMap stays null after a parse failure and the
            // lookup below would dereference it.
            return strRetval;
        }

        
        // The working-copy name comes from the parsed args under the WORKINGCOPY option key; if
        // that option is absent this is null and the lookup below decides the outcome.
        String wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());

      
        try
        {
            // Called only to confirm the working copy exists; the returned object is discarded,
            // and each lookup failure is turned into an EXCEPTION status with its message.
            m_serverCommon.getWorkingCopy(wcName);
        } catch (WorkingCopyException e)
        {
            strRetval = "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

            return strRetval;
        } catch (RepositoryException e)
        {
            strRetval = "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

            return strRetval;
        } catch (EntityNotExistsException e)
        {
            strRetval = "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

            return strRetval;
        }

       
        return strRetval;
    }

    @Override
    public String fetchWCInfoGHS(String params, String args, String wcName) throws GHException
    {
        Map<String, String> argsMap = null;

        // Each of these collects one field for the RETURN entries; they stay null unless the try
        // block below completes.
        String dbname = null, mntPath = null, uname = null,   siteName = null, imageType=null;
        String wcver = null;
        
        WorkingCopy wc = null;
        Image img = null;
        
        try
        {
            
            Trace.out("Going to process arguments");
            // The parsed map is not read later in this method; the working copy is identified by
            // the separate wcName argument, so parsing only rejects malformed args.
            argsMap = m_serverCommon.processArgs(args);

        } catch (InvalidActionArgumentException e)
        {
            String strRetval = "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

            return strRetval;
        }

        
        try
        {
            // Both the working copy and the image are looked up with the same wcName; either
            // lookup failing skips all the field reads below.
            wc = m_serverCommon.getWorkingCopy(wcName);
            img = m_serverCommon.getImage(wcName);



            Trace.out("wc name is " + wcName);
            
            // The mount path, site name and owner name come from the working copy; the version and
            // image type come from the image.
            mntPath = wc.getMntPath();
            siteName = wc.getSiteName();
	    // The version text is whatever the image's database software version object renders
	    // through toString4.
	    wcver = img.getdbswVersion().toString4();
            // The owner is dereferenced directly, so an OSUserException raised while resolving it
            // is caught below like the lookup failures.
            uname = wc.getOwner().getUserName();
            imageType = img.getImageType().toString();

        } catch (ImageException e)
        {
            String strRetval = "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

            return strRetval;
        } catch (WorkingCopyException e)
        {
            String strRetval = "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

            return strRetval;
        } catch (RepositoryException e)
        {
            String strRetval = "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

            return strRetval;
        } catch (EntityNotExistsException e)
        {
            String strRetval = "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

            return strRetval;
        } catch (OSUserException e)
        {
            String strRetval = "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

            return strRetval;
        }

        // Builds one RETURN entry per field in a fixed order; for example, a working copy mounted
        // at /u01/wc1 and owned by oracle yields
        // ...<RETURN>mntPath=/u01/wc1</RETURN><RETURN>uname=oracle</RETURN>... after the imageType
        // entry. A field that was null prints as the text null.
        String strRetval = "<STATUS>"
                + GridHomeActionResult.ActionStatus.SUCCESS.toString()
                + "</STATUS>" + "<RETURN>" + "imageType" + "=" + imageType
                + "</RETURN>" 
                + "<RETURN>" + "mntPath" + "=" + mntPath + "</RETURN>"
                + "<RETURN>" + "uname" + "=" + uname + "</RETURN>"
                + "<RETURN>" + "siteName" + "=" + siteName + "</RETURN>"
                + "<RETURN>" + "wcver" + "=" + wcver + "</RETURN>";

        return strRetval;
    }


    @Override
    public String cleanupImgExportFSGHS(String params,String args) throws GHException
    {
        Map<String,String> argsMap = null;

        try
        {
            Trace.out("importIntoImage: going to process argsMap");
            // A parse failure returns at once, so argsMap is never null when the cleanup steps
            // below run.
            argsMap = m_serverCommon.processArgs(args);
        } catch (InvalidActionArgumentException e1)
        {

            String strRetval = "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>"
                + "<OUTPUT>" + e1.getMessage() + "</OUTPUT>";
            return strRetval;
        }


        try
        {
     
            // The image name serves both as the export file system's name and as the repository
            // key for the image.
            String imageName = argsMap.get
                (GridHomeOption.IMAGE.toString());

            Trace.out("Stopping and removing Export file system");
            HANFSFactory nfsfact = HANFSFactory.getInstance();
            // The export is stopped before it is removed; the true argument is passed through to
            // ExportFS.stop.
            ExportFS expfs = nfsfact.getExportFS(imageName);
            try
            {
                // An export that is already stopped is not an error here; the message is traced
                // and cleanup continues, so running this cleanup a second time still reaches the
                // removal step.
                expfs.stop(true);
            }
            catch (AlreadyStoppedException e)
            {
                Trace.out("Export file system already stopped: " + e.getMessage());
            }
            SuperUserCmd sCmd = new SuperUserCmd();
            // Removal runs as a privileged command with the image name as the -name argument; the
            // factory lookup and removal can raise exceptions that are mapped to an EXCEPTION
            // status below.
            sCmd.submit("GH_RemoveExportFS",new String[] {"-name",imageName});

            ImageFactory imageFact = ImageFactory.getInstance(
                m_serverCommon.getRepository());
            // The image record is fetched only after the export is gone; if the fetch fails, the
            // file system stays removed while the image is left as it was stored.
            Image image = imageFact.fetchImage(imageName);
            ImageType imgType = image.getImageType();
            String homePath = image.getHomePath();

            Trace.out("changing ownership of image home" + homePath);
            SoftwareHomeFactory swfact = SoftwareHomeFactory.getInstance();
            // The software home handler is chosen by the image type, so ownership is changed in
            // the way that type requires.
            SoftwareHome swHome = swfact.getSoftwareHome(imgType);

            // The image home is handed to the CRS user reported by Util; a UtilException from that
            // lookup aborts the cleanup before the image is marked complete.
            swHome.changeOwner(homePath,new Util().getCRSUser());
            Trace.out("change owner done updating image");
            // The image is marked complete only after every earlier step succeeds, and updateImage
            // persists that flag; any caught failure before this point leaves the stored flag
            // unchanged.
            image.setIsComplete(true);
            imageFact.updateImage(image);

            Trace.out("update image done");
        
            // A successful cleanup returns only the status tag with no OUTPUT or RETURN entries.
            String retVal = "<STATUS>" +
                GridHomeActionResult.ActionStatus.SUCCESS.toString() +
                "</STATUS>";
            return retVal;
        }

        catch (ACEException e) 
        { 
            // Every catch below produces the same EXCEPTION status with the exception message, so
            // the caller can tell failures apart only by message text; exceptions not listed here
            // propagate.
            String strRetval = "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>"
                + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            return strRetval;
        }
        catch (EntityNotExistsException e) 
        { 
            String strRetval = "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>"
                + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            return strRetval;
        }
        catch (ImageException e) 
        { 
            String strRetval = "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>"
                + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            return strRetval;
        }
        catch (NotExistsException e) 
        { 
            String strRetval = "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>"
                + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            return strRetval;
        }
        catch (RepositoryException e) 
        { 
            String strRetval = "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>"
                + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            return strRetval;
        }
        catch (SoftwareModuleException e) 
        { 
            String strRetval = "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>"
                + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            return strRetval;
        }
        catch (UtilException e) 
        { 
            String strRetval = "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>"
                + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            return strRetval;
        }
        catch (SoftwareHomeException e) 
        { 
            String strRetval = "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>"
                + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            return strRetval;
        }

    }

    @Override
    public String gateOperationGHS(String params, String args) throws GHException
    {
        try
        {
            // Returns ServerCommon's gate result as is; only the three exception types below are
            // turned into EXCEPTION status strings, and any other GHException propagates.
            return (m_serverCommon.gateOperation(params, args));
        } catch (ClientDisabledException e)
        {
            String strRetval = "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            return strRetval;
        } catch (ClientDisabledCheckException e)
        {
            String strRetval = "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            return strRetval;
        } catch (OperationException e)
        {
            String strRetval = "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            return strRetval;
        }
    }

    @Override
    public String updateGHCinfoGHS(String params) throws GHException {
        String userName = null;
        String clusterName = null;
        // Parameters are parsed without a try block, so any exception from processParameters
        // propagates directly instead of becoming a status string.
        Map<String, String> paramsMap = this.m_serverCommon.processParameters(params);
        userName = paramsMap.get(InternalParameter.USERNAME.toString());
        clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
 
        // Prepared once and prefixed to the generated message in every error branch below.
        String exceptStatus = 
            GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
        String output;

        try {
            SiteFactory sfact = SiteFactory.getInstance(
                                                     this.m_serverCommon.getRepository());

            // The site is keyed by cluster name; an unknown cluster raises
            // EntityNotExistsException, which the outer catch maps to message 1074 rather than
            // 1092.
            Site site = sfact.fetchSite(clusterName);
	

            // update client information on the site
            String version = paramsMap.get(InternalParameter.VERSION.toString());
            String ghcHostname = paramsMap.get(InternalParameter.GHC_HOST.toString());
            String ghcPort = paramsMap.get(InternalParameter.GHC_PORT.toString());
            String subnet = paramsMap.get(InternalParameter.SUBNET.toString());
            Trace.out("Updating Site with version: %s\n"  +
                      "ghcHostname: %s\n " +
                      "ghcPort: %s\n" +
                      "Subnet: %s\n", 
                      new Object[] {version, ghcHostname, ghcPort, subnet});
            // Client host, port, version, subnet and CRS user are all overwritten from the
            // parameters, including with null when a parameter is absent; nothing is saved until
            // updateSite runs.
            site.setHostName(ghcHostname);
            site.setPort(ghcPort);
            site.setghcVersion(version);
            site.setSubnet(subnet);

            site.setCRSUser(userName);
	
            // The site is saved before the default user is handled, so a later failure in user
            // setup still leaves the updated site stored while the call reports EXCEPTION.
            sfact.updateSite(site);

            // The client ID combines the user and cluster names and serves as the OS user's key in
            // the repository.
            String clientID = ServerCommon.getClientID(userName,
                                                       clusterName);
            // add default user
            OSUserFactory osfact = OSUserFactory.getInstance(
                                                             this.m_serverCommon.getRepository());
            // check if default user has already been added
            try {
                // A successful fetch means the user already exists and nothing more is done; only
                // EntityNotExistsException leads to creating the user.
                osfact.fetchUser(clientID);
            } catch (EntityNotExistsException enee) {
                try {
                    // add user (user does not exist)
                    OSUser osUser = osfact.buildUser(clientID);
                    List<Role> rolelist = new ArrayList<Role>();

                    RoleFactory rfact = RoleFactory.getInstance(
                                                                this.m_serverCommon.getRepository());
                    // If the GH_CA role cannot be found, the EntityNotExistsException is not
                    // caught by the inner handler and reaches the outer catch, which reports
                    // message 1074.
                    Role role = rfact.fetchRole(BuiltInRoles.GH_CA.toString());
                    rolelist.add(role);
                    osUser.setRoles(rolelist);
                    // An EntityAlreadyExistsException from here is swallowed, so a user who
                    // appears between the fetch and the store still leads to SUCCESS.
                    osfact.storeUser(osUser);
                } catch (EntityAlreadyExistsException eaee) {
                    // ignore
                }
            }
        } catch (SiteException se) {
            // Site, OS user, role and general repository failures all map to message 1092 with the
            // cluster name as its argument.
            output = GridHomeActionResult.generateOutput("PrGo", "1092", true,
                                                         new String[] {clusterName});
            return (exceptStatus + output);
        } catch (OSUserException oue) {
            output = GridHomeActionResult.generateOutput("PrGo", "1092", true,
                                                         new String[] {clusterName});
            return (exceptStatus + output);
        } catch (RoleException re) {
            output = GridHomeActionResult.generateOutput("PrGo", "1092", true,
                                                         new String[] {clusterName});
            return (exceptStatus + output);
        } catch (RepositoryException re) {
            output = GridHomeActionResult.generateOutput("PrGo", "1092", true,
                                                         new String[] {clusterName});
            return (exceptStatus + output);
        } catch (EntityNotExistsException enee) {
            output = GridHomeActionResult.generateOutput("PrGo", "1074", true,
                                                         new String[] {clusterName});
            return (exceptStatus + output);
        }
       
        // Reached only when the site update and the user check or creation all complete.
        return (GridHomeActionResult.generateStatus(
                                                    GridHomeActionResult.ActionStatus.SUCCESS));
    }


    /**
     * Wrapper for BcOp.writeGHCheckpoint(...)
     */
    @Override
    public String writeGHCheckpointGHS(String params, String args,
                                       String ckptName) throws GHException
    {
        try
        {
            Map<String, String> paramsMap = m_serverCommon.
                processParameters(params);
            // The checkpoint state is read from the internal parameters rather than from args.
            String ckptState = paramsMap.
                get(InternalParameter.CHKPT_STATE.toString());
            Trace.out("checkpoint state= " + ckptState);
            // isStart is true only for CKPTSTART; every other state value is passed with isStart
            // false.
            GHCheckPointState ckptStateEnum = GHCheckPointState.
                getEnumMember(ckptState);
            boolean isStart = false;
            if (ckptStateEnum == GHCheckPointState.CKPTSTART)
                isStart = true;
            // The original params and args go to BaseCommonOperation along with the parsed state,
            // and its result is returned unchanged.
            return m_BcOp.writeGHCheckpoint(params, args, ckptName, ckptStateEnum, isStart);
        } catch (OperationException oe)
        {
            String strRetval = "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>"
                + "<OUTPUT>" + oe.getMessage() + "</OUTPUT>";
            return strRetval;
        }
        catch (GHCommonException ge){
            // A GHCommonException raised while parsing the parameters or converting the state is
            // reported with the same EXCEPTION envelope as an OperationException from the write.
            String strRetval = "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>"
                + "<OUTPUT>" + ge.getMessage() + "</OUTPUT>";
            return strRetval;
        }
    }

    /** 
     * Wrapper for BcOp.readGHCheckpoint(...)
     */
    @Override
    public String readGHCheckpointGHS(String params, String args,
                                      String ckptName) throws GHException
    {
        try
        {
            // The state text is returned by BaseCommonOperation exactly as read, with no parsing
            // or enum conversion on this side.
            String ckptState = m_BcOp.readGHCheckpoint(params, args, ckptName);
            Trace.out("checkpoint state read in readGHCheckpointGHS is " +
                      ckptState);
            // The state is wrapped as a single RETURN entry keyed ckptState; a state read as
            // CKPTSTART would come back as <RETURN>ckptState=CKPTSTART</RETURN> after the SUCCESS
            // status.
            String strRetval = "<STATUS>"
                + GridHomeActionResult.ActionStatus.SUCCESS.toString()
                + "</STATUS>"
                + "<RETURN>" + "ckptState" + "="
                + ckptState + "</RETURN>";

            return strRetval;
        } catch (OperationException oe)
        {
            // Only OperationException is converted here; any other GHException from the read
            // propagates.
            String strRetval = "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>"
                + "<OUTPUT>" + oe.getMessage() + "</OUTPUT>";
            return strRetval;
        }
    }


    @Override
    public String configUserGHS(String params, String args) throws GHException
    {
        // Forwards both strings to ServerCommon and returns its result unchanged, like the earlier
        // wrappers.
        return (m_serverCommon.configUser(params, args));
    }

    @Override
    public String checkPermForDelWCGHS(String params, String args) throws GHException
    {
        // Forwards both strings to ServerCommon and returns its result unchanged; this class
        // performs no permission check of its own before the working copy is deleted.
        return (m_serverCommon.checkPermForDelWC(params, args));
    }

   

}
