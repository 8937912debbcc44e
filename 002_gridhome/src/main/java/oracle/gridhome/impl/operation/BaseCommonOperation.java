/*
 * Keeps resumable step markers for working-copy provisioning, and runs the provisioning and
 * database-move steps that rely on them. In a GHC container, checkpoint reads and writes are
 * forwarded to the server as ServerProxy actions. In other containers they go to a
 * GHCheckPointsImpl store, rooted at the internal name of the working copy or image. provHome
 * wraps each step between writeCkptStart, which reports "TRUE" once the step has succeeded, and
 * writeCkptSuc, so a rerun skips finished steps. Each method takes the raw params and args strings
 * and parses them again where it needs them.
 */
package oracle.gridhome.impl.operation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.client.GridHomeActionException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.gridhome.common.GHCheckPointState;
import oracle.gridhome.common.GHCheckPoints;
import oracle.gridhome.common.GHCommonException;
import oracle.gridhome.common.GHOperationType;
import oracle.gridhome.container.GHMBeanCommon;
import oracle.gridhome.impl.common.GHCheckPointsImpl;
import oracle.gridhome.impl.swhome.OracleDBHomeImpl;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageType;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.Site;
import oracle.gridhome.repository.SiteException;
import oracle.gridhome.repository.SiteFactory;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.swhome.OracleDBHome;
import oracle.gridhome.swhome.SoftwareHome;
import oracle.gridhome.swhome.SoftwareHomeException;
import oracle.gridhome.swhome.SoftwareHomeFactory;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Provides the functionality for checkpointing.
 */
public class BaseCommonOperation
{

    private GHMBeanCommon m_GHMBeanC;
    /**
     * Supplies parameter and argument parsing, internal-name lookup, the repository, the container
     * type that selects client or server behaviour, and the server connection.
     */
    private GHOperationCommonImpl m_GHOpC;

    /**
     * Both collaborators are stored as given. Every method below reaches parsing, naming,
     * repository and server access through the second one.
     */
    public BaseCommonOperation(GHMBeanCommon ghmc, GHOperationCommonImpl ghoc)
    {
        m_GHMBeanC = ghmc;
        m_GHOpC = ghoc;
    }

    /**
     * Writes one named checkpoint in the local store and returns a SUCCESS status fragment. With
     * start true it only creates the checkpoint, and its property, in CKPTSTART when they are
     * absent, and ckptState is not used. With start false it overwrites both with ckptState.
     */
    String writeGHCheckpoint(String params, String args, String ckptName, GHCheckPointState ckptState, boolean start) throws OperationException
    {
        Map<String, String> paramsMap = m_GHOpC.getServerCommon().processParameters(params);
        GHCheckPoints wcCkpt                = null;
        Map<String, String> argsMap         = null;
        String ckptroot                     = null;
        String ckptname                     = null;

        Trace.out("writing checkpoint " + ckptName);
        Trace.out("checkpoint state is " + ckptState.toString());

        try
        {
            Trace.out("Going to process arguments");
            // Argument errors are rethrown as OperationException, the only checked exception this
            // method lets out.
            argsMap = m_GHOpC.getServerCommon().processArgs(args);
        }
        catch (InvalidActionArgumentException e)
        {
            throw new OperationException(e);
        }

        // Checkpoint names containing WORKINGCOPY are stored under the working copy's internal
        // name. Any other name is stored under the image named by the IMAGE argument, looked up
        // with the second flag true.
        if (ckptName.contains("WORKINGCOPY"))
        {
            ckptname = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
            ckptroot = m_GHOpC.getServerCommon().getInternalName (ckptname, false);
        }
        else
        {
            ckptname = argsMap.get(GridHomeOption.IMAGE.toString());
            ckptroot = m_GHOpC.getServerCommon().getInternalName(ckptname, true);
        }
        Trace.out("Initializing checkpoint for " + ckptroot);
        Trace.out("Is it start? : " + start);
        try
        {
            wcCkpt = new GHCheckPointsImpl(ckptroot);
            // A rerun with start true finds a checkpoint such as GH_WC_CLONE already CKPTSUC and
            // leaves it alone. That is what lets writeCkptStart later read back "TRUE" and skip
            // the step.
            if (start && !wcCkpt.isGHCkptExists(ckptName))
            {
                wcCkpt.setGHCkptStatus(ckptName, GHCheckPointState.CKPTSTART);
            }

            if (!start)
            {
                wcCkpt.setGHCkptStatus(ckptName, ckptState);
            }

            // CHKPT_PROPS adds a per-item property under the same checkpoint, such as one database
            // name inside GH_WC_CRDB.
            String propStr = paramsMap.get(InternalParameter.CHKPT_PROPS.toString());
            Trace.out("properties: " + propStr);

            if (propStr != null)
            {
                String pStr = propStr.trim();
                // Strips the first and last characters, the brackets of a List.toString value:
                // "[orcl]" gives "orcl". A two-name list "[a, b]" would give the single property
                // "a, b". The trimmed value needs at least two characters, or substring throws.
                String prop = pStr.substring(1, pStr.length()-1);
                Trace.out("prop = " + prop);
                if (start && !wcCkpt.isGHCkptPropertyExists(ckptName, prop))
                {
                    wcCkpt.setGHCkptProperty(ckptName, prop,
                            GHCheckPointState.CKPTSTART.toString());
                }
                if (!start)
                {
                    wcCkpt.setGHCkptProperty(ckptName, prop, ckptState.toString());
                }
            }
            wcCkpt.endGHCkptSession();
            // Within this class, both callers of this method discard the returned string.
            StringBuilder retVal = new StringBuilder("<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>");
            return retVal.toString();
        }
        catch (GHCommonException e)
        {
            throw new OperationException(e);
        }
    }

    /**
     * Answers whether a checkpoint has succeeded, as the string "TRUE" or "FALSE".
     */
    String readGHCheckpoint(String params, String args, String ckptName) throws OperationException {
        Map<String, String> paramsMap   = m_GHOpC.getServerCommon().processParameters(params);
        GHCheckPoints wcCkpt        = null;
        Map<String, String> argsMap = null;
        String ckptroot             = null;
        GHCheckPointState ckptState = null;
        String isSuccess            = "FALSE";
        String ckptname             = null;
        String retVal                       = null;
        GridHomeActionResult result         = null;
        ServerProxy proxy                   = null;

        Trace.out("reading checkpoint " + ckptName);
        try {
            // A GHC container keeps no store of its own. It asks the server with READ_CKPT and
            // returns whatever the server puts under "ckptState" in its result.
            if (m_GHOpC.getContainerType() == GHOperationCommonImpl.ContainerType.GHC) {
                Trace.out("Connecting to GHS");
                proxy = m_GHOpC.connect();
                retVal = proxy.invokeAction(ServerProxy.ServerMethod.READ_CKPT.toString(), new Object[]{params, args, ckptName},
                        new String[]{String.class.getCanonicalName(), String.class.getCanonicalName(), String.class.getCanonicalName()});
                Trace.out("Processing Result obtained to GHS");
                result = new GridHomeActionResult(retVal);
                Map<String, String> retArgs = result.getReturnValues();
                Trace.out("Processing Checkpoint state..." + isSuccess);
                isSuccess = retArgs.get("ckptState");
                Trace.out("Checkpoint state is..." + isSuccess);
            }
            else {
                try {
                    Trace.out("Going to process arguments");
                    argsMap = m_GHOpC.getServerCommon().processArgs(args);
                } catch (InvalidActionArgumentException e) {
                    throw new OperationException(e);
                }

                if (ckptName.contains("WORKINGCOPY")) {
                    ckptname = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
                    ckptroot = m_GHOpC.getServerCommon().getInternalName (ckptname, false);
                } else {
                    ckptname = argsMap.get(GridHomeOption.IMAGE.toString());
                    ckptroot = m_GHOpC.getServerCommon().getInternalName(ckptname, true);
                }
                Trace.out("Initializing checkpoint for " + ckptroot);
                wcCkpt = new GHCheckPointsImpl(ckptroot);
                // A missing checkpoint leaves the answer at "FALSE", which callers read as a step
                // still to run.
                boolean ischeckPointExist = wcCkpt.isGHCkptExists(ckptName);
                Trace.out("Check " + ckptName + " does not exist...");
                if (ischeckPointExist) {
                    if (wcCkpt.isGHCkptSuccess(ckptName)) {
                        isSuccess = "TRUE";
                    }
                }
                String propStr = paramsMap.get(InternalParameter.CHKPT_PROPS.toString());
                Trace.out("properties: " + propStr);

                // When a property is named, its own state alone decides, overriding the
                // checkpoint-level answer. For example, GH_WC_CRDB may be CKPTSUC from an earlier
                // database while property "orcl" is still CKPTSTART, which gives "FALSE".
                if (propStr != null) {
                    String pStr = propStr.trim();
                    String prop = pStr.substring(1, pStr.length() - 1);
                    String propValue = wcCkpt.getGHCkptProperty(ckptName, prop);
                    Trace.out("prop = " + prop + " , propValue = " + propValue);
                    if (GHCheckPointState.getEnumMember(propValue) == GHCheckPointState.CKPTSUC) {
                        isSuccess = "TRUE";
                    } else {
                        isSuccess = "FALSE";
                    }
                    Trace.out("Is successful?: " + isSuccess);
                }
                wcCkpt.endGHCkptSession();
            }
        }
        catch (GHCommonException e)
        {
            throw new OperationException(e);
        }
        catch (GridHomeActionException e)
        {
            Trace.out("GridHomeActionException ...." + e.getMessage());
            throw new OperationException(e);
        }
        catch (GridHomeClientException e)
        {
            Trace.out("GridHomeClientException ...." + e.getMessage());
            throw new OperationException(e);
        }

        // The local and server paths both end here. Their failures surface only as
        // OperationException.
        return isSuccess;
    }

    /**
     * Forces CHKPT_STATE to CKPTSTART, rebuilds params with Map.toString and delegates. The result
     * is the read-back success flag: "FALSE" tells the caller to run the step, "TRUE" that it
     * already completed.
     */
    String writeCkptStart(String params, String args, String ckptName) throws OperationException, GridHomeActionException, GridHomeClientException {
        Map<String, String> paramsMap = m_GHOpC.getServerCommon().processParameters(params);
        // Overwrites any CHKPT_STATE the caller passed.
        paramsMap.put(InternalParameter.CHKPT_STATE.toString(), GHCheckPointState.CKPTSTART.toString());
        params = paramsMap.toString();
        return writeCkptState(params, args, ckptName);

    }

    /**
     * Writes the checkpoint in the state carried by CHKPT_STATE, then reads it back. The return
     * value comes from the read, not from the write.
     */
    String writeCkptState(String params, String args, String ckptName) throws OperationException, GridHomeActionException, GridHomeClientException {
        String isckptExist = "TRUE";
        String retVal                   = null;
        GridHomeActionResult result     = null;
        String ckptState                = null;
        ServerProxy proxy               = null;

        Trace.out("Writing the checkpoint for " + ckptName);
        if (m_GHOpC.getContainerType() == GHOperationCommonImpl.ContainerType.GHC) {
            proxy = m_GHOpC.connect();
            retVal = proxy.invokeAction(ServerProxy.ServerMethod.WRITE_CKPT.toString(), new Object[]{params, args, ckptName},
                    new String[]{String.class.getCanonicalName(), String.class.getCanonicalName(), String.class.getCanonicalName()});
            result = new GridHomeActionResult(retVal);
            // A failed server write is only traced, not raised; the read-back below still decides
            // what the caller does.
            if (result.getStatus() == GridHomeActionResult.ActionStatus.SUCCESS) {
                Trace.out("success writing checkpoint " + ckptName);
            } else {
                Trace.out("failure writing mount checkpoint " + ckptName);
            }
        }
        else
        {
            // Locally the target state arrives as the CHKPT_STATE parameter, as set by
            // writeCkptStart or by provHome before database creation.
            Map<String, String> paramsMap = m_GHOpC.getServerCommon().processParameters(params);
            ckptState                     = paramsMap.get(InternalParameter.CHKPT_STATE.toString());
            Trace.out("ckptState = " + ckptState);
            boolean isStart               = false;
            try
            {
                // CKPTSTART selects the create-if-absent mode of writeGHCheckpoint. Any other
                // state is written over the existing one.
                GHCheckPointState ckptStateEnum = GHCheckPointState.getEnumMember(ckptState);
                if (ckptStateEnum == GHCheckPointState.CKPTSTART)
                {
                    isStart = true;
                }
                writeGHCheckpoint(params, args, ckptName, ckptStateEnum, isStart);
            }
            catch (GHCommonException e)
            {
                throw new OperationException(e);
            }
        }

        // Reuses the proxy opened in the write branch above; both branches test the same container
        // type.
        if (m_GHOpC.getContainerType() == GHOperationCommonImpl.ContainerType.GHC) {
            retVal = proxy.invokeAction(ServerProxy.ServerMethod.READ_CKPT.toString(), new Object[]{params, args, ckptName},
                    new String[]{String.class.getCanonicalName(), String.class.getCanonicalName(), String.class.getCanonicalName()});
            result = new GridHomeActionResult(retVal);
            Map<String, String> retArgs = result.getReturnValues();
            ckptState = retArgs.get("ckptState");
        }
        else
        {
            ckptState    = readGHCheckpoint(params, args, ckptName);
        }
        Trace.out( "value for checkpoint is "+ ckptState);
        return ckptState;
    }

    /**
     * Marks a checkpoint CKPTSUC after its step has finished.
     */
    void writeCkptSuc(String params, String args, String ckptName) throws OperationException, GridHomeActionException, GridHomeClientException {
        String isckptExist = "FALSE";
        String retVal               = null;
        String ckptstate            = GHCheckPointState.CKPTSUC.toString();
        GridHomeActionResult result = null;
        ServerProxy proxy           = null;
        Trace.out("Writing the checkpoint for" + ckptName);

        // On the client, the success state travels to the server inside params as CHKPT_STATE.
        // Locally it is passed straight to writeGHCheckpoint, and params are left as given.
        if (m_GHOpC.getContainerType() == GHOperationCommonImpl.ContainerType.GHC) {
            Map<String, String> paramsMap = m_GHOpC.getServerCommon().processParameters(params);
            paramsMap.put(InternalParameter.CHKPT_STATE.toString(), GHCheckPointState.CKPTSUC.toString());
            params = paramsMap.toString();
            proxy = m_GHOpC.connect();
            retVal = proxy.invokeAction(ServerProxy.ServerMethod.WRITE_CKPT.toString(), new Object[]{params, args, ckptName},
                    new String[]{String.class.getCanonicalName(), String.class.getCanonicalName(), String.class.getCanonicalName()});
            result = new GridHomeActionResult(retVal);
            if (result.getStatus() == GridHomeActionResult.ActionStatus.SUCCESS) {
                Trace.out("success writing checkpoint " + ckptName);
            } else {
                Trace.out("failure writing checkpoint " + ckptName);
            }
        }
        else
        {
            writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSUC, false);
        }
    }

    /**
     * Provisions the working copy home at oracleHome in checkpointed steps: an ownership change,
     * then, for database software, clone and relink, detach, attach and an optional database
     * creation. Each step runs only when its checkpoint has not yet succeeded, and is marked
     * successful right after. A step that throws therefore stays in CKPTSTART and is retried on
     * the next run.
     */
    void provHome(String params, String args, String oracleHome) throws OperationException, SoftwareHomeException, GridHomeActionException, GridHomeClientException {
        String ckptname                             = null;
        String ckptStrt                             = GHCheckPointState.CKPTSTART.toString();
        String ckptSuc                              = GHCheckPointState.CKPTSUC.toString();
        String isckptExist                          = null;
        String ckptState                            = null;
        Site clSite                                 = null;
        Trace.out("Running provision home operation");

        Map<String, String> paramsMap = m_GHOpC.getServerCommon().processParameters(params);
        ProgressListener plsnr = m_GHOpC.getServerCommon().getPListener(paramsMap);
        Map<String, String> argsMap = null;
        try {
            argsMap = m_GHOpC.getServerCommon().processArgs(args);
        }
        catch (InvalidActionArgumentException e) {
            throw new OperationException(e);
        }

        String wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
        String user = argsMap.get(GridHomeOption.USER.toString());
        String client = argsMap.get(GridHomeOption.CLIENT.toString());
        // Falls back to the caller's cluster name and user name from the internal parameters when
        // the CLIENT or USER option is absent.
        if (client == null) {
            client = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
        }
        if (user == null) {
            user = paramsMap.get(InternalParameter.USERNAME.toString());
        }
        ImageType wcImgType = null;
        SoftwareHomeFactory swHomeFact = null;
        Trace.out("Getting ImageType");
        try {
            swHomeFact = SoftwareHomeFactory.getInstance();
            // The image type decides which SoftwareHome implementation is used. The client asks
            // the server with FETCH_WC_INFO, and fails the whole operation, carrying the raw
            // result, if that action does not report SUCCESS.
            if (m_GHOpC.getContainerType() == GHOperationCommonImpl.ContainerType.GHC) {
                String retVal = null;
                GridHomeActionResult result = null;
                ServerProxy proxy = m_GHOpC.connect();
                retVal = proxy.invokeAction(ServerProxy.ServerMethod.FETCH_WC_INFO.toString(), new Object[]{params, args, wcName},
                        new String[]{String.class.getCanonicalName(), String.class.getCanonicalName(), String.class.getCanonicalName()});
                result = new GridHomeActionResult(retVal);
                if (result.getStatus() != GridHomeActionResult.ActionStatus.SUCCESS) {
                    Trace.out("Getting image from Client failed");
                    throw new OperationException(retVal);
                } else {
                    Map<String, String> retArgs = result.getReturnValues();
                    String wcImgTypeStr = retArgs.get("imageType");
                    wcImgType = ImageType.getEnumMember(wcImgTypeStr);
                }
            } else {
                // the working copy's image: a database added to an existing copy names no IMAGE
                Image wcImage = m_GHOpC.getServerCommon().getImage(wcName);
                wcImgType = wcImage.getImageType();
                Trace.out("ImageType: " + wcImgType);
            }
        } catch (RepositoryException re) {
            Trace.out("RepositoryException " + re.getMessage());
            throw new OperationException(re);
        } catch (ImageException ie) {
            Trace.out("ImageException " + ie.getMessage());
            throw new OperationException(ie);
        } catch (EntityNotExistsException ene) {
            Trace.out("EntityNotExistsException " + ene.getMessage());
            throw new OperationException(ene);
        } catch (SoftwareModuleException sme) {
            throw new OperationException(sme);
        } catch (WorkingCopyException wce) {
            throw new OperationException(wce);
        }

        // This home serves only the ownership step; the database steps use the container-aware
        // home built below.
        SoftwareHome swHome = swHomeFact.getSoftwareHome(wcImgType, plsnr);
        // On the server, ownership is changed only when the requested user differs from the CRS
        // user of the server's own cluster site. In other containers the step is always checked
        // against its checkpoint.
        if (m_GHOpC.getContainerType() == GHOperationCommonImpl.ContainerType.GHS) {
            Trace.out("checking if chown operation is needed on GHS");
            try {
                String ghsClusterName = new ClusterUtil().getClusterName();
                SiteFactory sf = SiteFactory.getInstance(m_GHOpC.getServerCommon().getRepository());
                clSite = sf.fetchSite(ghsClusterName);
            } catch (SiteException e) {
                throw new OperationException(e);
            } catch (ClusterUtilException e) {
                throw new OperationException(e);
            } catch (RepositoryException e) {
                throw new OperationException(e);
            } catch (EntityNotExistsException e) {
                throw new OperationException(e);
            }

            // The CRS user comes from the repository's site record for the cluster this server
            // runs on.
            if (!clSite.getCRSUser().equals(user)) {
                Trace.out("performing chown and chgrp operation on GHS");
                ckptname = GHOperationType.WC_ADD.GH_WC_CHOWNGRP.toString();
                ckptState = writeCkptStart(params, args, ckptname);
                // writeCkptStart returns "TRUE" once this step has succeeded in an earlier run, so
                // the chown is skipped on resume.
                if (ckptState.equals("FALSE")) {
                    swHome.changeOwnerAndGroup(oracleHome, user, client);
                    writeCkptSuc(params, args, ckptname);
                }
            }
        } else {
            ckptname = GHOperationType.WC_ADD.GH_WC_CHOWNGRP.toString();
            ckptState = writeCkptStart(params, args, ckptname);
            if (ckptState.equals("FALSE")) {
                swHome.changeOwnerAndGroup(oracleHome, user, client);
                writeCkptSuc(params, args, ckptname);
            }
        }

        // Only database software homes get the clone, detach, attach and database steps. Other
        // image types end after the ownership step.
        if (wcImgType == ImageType.ORACLEDBSOFTWARE) {
            // Built with the container type, unlike swHome above. The cast assumes the factory
            // returns an OracleDBHome for this image type.
            OracleDBHome dbHome = (OracleDBHome) swHomeFact.getSoftwareHome(wcImgType, plsnr, m_GHOpC.getContainerType());
            String obase = argsMap.get(GridHomeOption.ORACLEBASE.toString());
            ckptname = GHOperationType.WC_ADD.GH_WC_CLONE.toString();
            ckptState = writeCkptStart(params, args, ckptname);
            if (ckptState.equals("FALSE")) {
                dbHome.instantiateAndRelinkFiles(oracleHome, wcName, obase, null, user);
                writeCkptSuc(params, args, ckptname);
            }
            // Detach and attach are separate checkpoints, so if detach succeeded and attach
            // failed, a rerun skips detach and retries only attach.
            ckptname = GHOperationType.WC_ADD.GH_WC_DETACHHOME.toString();
            ckptState = writeCkptStart(params, args, ckptname);
            if (ckptState.equals("FALSE")) {
                dbHome.detachHome(oracleHome, wcName, user, true);
                writeCkptSuc(params, args, ckptname);
            }
            ckptname = GHOperationType.WC_ADD.GH_WC_ATTACHHOME.toString();
            ckptState = writeCkptStart(params, args, ckptname);
            if (ckptState.equals("FALSE")) {
                dbHome.attachHome(oracleHome, wcName, user);
                writeCkptSuc(params, args, ckptname);
            }
            String dbname = argsMap.get(GridHomeOption.DBNAME.toString());
            Trace.out("Before Calling Provision HOme " + wcName);
            // Passes the optional placement and creation options straight through; an absent
            // option is set as null.
            dbHome.setCardinality(argsMap.get(GridHomeOption.CARDINALITY.toString()));
            dbHome.setNodelist(argsMap.get(GridHomeOption.NODE.toString()));
            dbHome.setsrvpool(argsMap.get(GridHomeOption.SERVERPOOL.toString()));
            dbHome.setdbpath(argsMap.get(GridHomeOption.STORAGE.toString()));
            dbHome.setnewpool(argsMap.get(GridHomeOption.NEWPOOL.toString()));
            dbHome.setpqpool(argsMap.get(GridHomeOption.PQPOOL.toString()));
            dbHome.setnewpqpool(argsMap.get(GridHomeOption.NEWPQPOOL.toString()));
            dbHome.setpqCardinality(argsMap.get(GridHomeOption.PQCARDINALITY.toString()));
            dbHome.settemplatepath(argsMap.get(GridHomeOption.DBTEMPLATE.toString()));
            dbHome.setDatabaseType(argsMap.get(GridHomeOption.DBTYPE.toString()));

            // Database creation is tracked per name: CHKPT_PROPS holds "[dbname]", so the
            // GH_WC_CRDB checkpoint keeps one property per database. A rerun with a different
            // dbname creates that database even if an earlier one succeeded.
            if (dbname != null) {
                Trace.out("Create database " + dbname);
                paramsMap.put(InternalParameter.CHKPT_STATE.toString(), ckptStrt);
                List<String> proplist = new ArrayList<String>();
                proplist.add(dbname);
                paramsMap.put(InternalParameter.CHKPT_PROPS.toString(), proplist.toString());
                // params is replaced here, so the success mark below carries the same property and
                // updates the same per-database entry.
                params = paramsMap.toString();

                ckptname = GHOperationType.WC_ADD.GH_WC_CRDB.toString();
                // writeCkptState is called directly because CHKPT_STATE was already set to
                // CKPTSTART above.
                ckptState = writeCkptState(params, args, ckptname);
                if (ckptState.equals("FALSE")) {
                    dbHome.createDatabase(oracleHome, dbname, user);
                    writeCkptSuc(params, args, ckptname);
                }
            }

        }
    }

    /**
     * Moves databases from srcHome to dstHome without any checkpoints. It moves only the named
     * database when DBNAME is given, otherwise it makes the working-copy-wide moveWCDatabases
     * call. The NONROLLING option is passed on as its raw string, null when absent.
     */
    void moveDatabase(String params, String args, String srcHome, String dstHome, String dstHomeOwner) throws OperationException, SoftwareHomeException, GridHomeActionException, GridHomeClientException {
        Trace.out("Running move home operation");

        Map<String, String> paramsMap = m_GHOpC.getServerCommon().processParameters(params);
        ProgressListener plsnr = m_GHOpC.getServerCommon().getPListener(paramsMap);
        Map<String, String> argsMap = null;
        try {
            argsMap = m_GHOpC.getServerCommon().processArgs(args);
        }
        catch (InvalidActionArgumentException e) {
            throw new OperationException(e);
        }

        String nonrollingFlag = argsMap.get(GridHomeOption.NONROLLING.toString());
        // The implementation is built directly with the container type rather than through
        // SoftwareHomeFactory.
        OracleDBHomeImpl dbHomeImpl = new OracleDBHomeImpl(plsnr, m_GHOpC.getContainerType());
        String dbname = argsMap.get(GridHomeOption.DBNAME.toString());
        Trace.out("Before Calling move HOme " + dstHome);
        if (dbname != null) {
            dbHomeImpl.moveDatabase(srcHome, dstHome, dbname, dstHomeOwner, nonrollingFlag);
        }
        else {
           dbHomeImpl.moveWCDatabases(srcHome, dstHome, dstHomeOwner, nonrollingFlag);
        }
    }
}
