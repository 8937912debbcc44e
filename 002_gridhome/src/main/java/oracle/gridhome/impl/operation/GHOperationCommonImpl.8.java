package oracle.gridhome.impl.operation;

import java.util.List;
import java.util.Map;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.client.GridHomeActionException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.gridhome.container.GHException;
import oracle.gridhome.impl.swhome.OracleDBHomeImpl;
import oracle.gridhome.operation.GHOperationCommon;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageFactory;
import oracle.gridhome.repository.ImageType;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.repository.WorkingCopyFactory;
import oracle.gridhome.swhome.SoftwareHomeException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implements the grid home operations by dispatching on m_containerType. GHC forwards each request
 * to the server through ServerProxy, and every other type handles it locally through
 * m_serverCommon. Results go back as "<STATUS>...</STATUS><OUTPUT>...</OUTPUT>" strings, and
 * caught failures become an EXCEPTION status string instead of being rethrown.
 */
public class GHOperationCommonImpl implements GHOperationCommon
{
    /**
     * The string held by each constant is the one matched by getEnumMember and returned by
     * toString, so changing it changes both parsing and output.
     */
    public static enum ContainerType
    {
        NONE("NONE"), GHS("GHS"), GHC("GHC");

        /**
         * @param type name of the enum constant, case-insensitive
         * 
         * @return enum member
         */
        public static ContainerType getEnumMember(String type)
                throws EnumConstNotFoundException
        {
            // Linear scan of all constants. Matching ignores case, so "ghc", "GHC" and "Ghc" all
            // give GHC.
            for (ContainerType ct : ContainerType.values())
            {
                if (ct.m_type.equalsIgnoreCase(type))
                {
                    return ct;
                }
            }
            // Reached for any unmatched name, including null, because equalsIgnoreCase(null) is
            // false. The rejected value goes into the message.
            throw new EnumConstNotFoundException(PrCcMsgID.INVALID_PARAM_VALUE,
                    new Object[] { type });
        }

        private String m_type;

        private ContainerType(String type)
        {
            m_type = type;
        }

        @Override
        public String toString()
        {
            return m_type;
        }

    }

    private MessageBundle m_msgBndl;
    /**
     * Defaults to GHS, so the local branch runs unless the type is changed.
     */
    private ContainerType m_containerType = ContainerType.GHS;
    /**
     * Must be set before any operation runs. configWorkingCopy, exportWorkingCopy and configServer
     * use it on every path past a successful gate.
     */
    private ServerCommon m_serverCommon = null;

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
        // The gate runs before any argument parsing or remote call. Any non-success result is
        // passed back unchanged and stops the operation.
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result = null;
        try
        {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e)
        {
            // A gate reply that GridHomeActionResult cannot parse is reported as EXCEPTION
            // carrying the parser's message.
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
            // Arguments are parsed before parameters here. A bad argument ends the call with an
            // EXCEPTION string before any repository or remote access.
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

        // May be null. Then the database-name lookup is skipped and params is forwarded as it came
        // in.
        String wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
        if (m_containerType == ContainerType.GHC)
        {
            try
            {
                String imageType = null;
                String mtPath = null;
                if (wcName != null)
                {
                    // get working copy attribute from repository
                    ServerProxy proxy = connect();
                    // The image type and mount path of the working copy come from the server's
                    // reply here, not from a local repository.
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
                        // A failed fetch is returned as is, and CONFIG_WORKINGCOPY is not
                        // attempted.
                        return retVal;
                    }
                    Map<String, String> retArgs = result.getReturnValues();
                    imageType = retArgs.get("imageType");
                    mtPath = retArgs.get("mntPath");
                    // Only database software images get DB_NAMES added. Other image types go
                    // straight to CONFIG_WORKINGCOPY with params unchanged.
                    if (ImageType.getEnumMember(imageType) == ImageType.ORACLEDBSOFTWARE)
                    {
                        OracleDBHomeImpl dbHomeImpl = new OracleDBHomeImpl();
                        List<String> dbNames = dbHomeImpl
                                .getDatabaseNames(mtPath);
                        // An empty list adds no DB_NAMES entry. The server-side branch below adds
                        // the entry even when it is empty or null.
                        if (dbNames.size() != 0)
                        {
                            paramsMap.put(
                                    InternalParameter.DB_NAMES.toString(),
                                    dbNames.toString());
                            // params is replaced by the map's string form so the added entry
                            // reaches the server. From here on it is no longer the caller's
                            // original string.
                            params = paramsMap.toString();
                        }
                    }
                }
                // Reached both with and without a working copy name. When the name was given, this
                // is a second connection after the fetch.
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
            // Server side. The working copy and its image are read from the repository to decide
            // whether database names must be collected.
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
                        // The working copy's site is compared with this cluster's name. A matching
                        // site reads the database names from the local home path. Any other site
                        // is asked remotely.
                        String ghsClusterName = (new ClusterUtil())
                                .getClusterName();
                        if (wc.getSiteName().equals(ghsClusterName))
                        {
                            OracleDBHomeImpl dbHomeImpl = new OracleDBHomeImpl();
                            List<String> dbNameList = dbHomeImpl
                                    .getDatabaseNames(wc.getHomePath());
                            // An empty list becomes "[]", not null.
                            dbNames = dbNameList.toString();
                        }
                        else
                        {
                            // DB_HOME is set to the mount path so the remote side knows which home
                            // to inspect. The entry also stays in params for the configWorkingCopy
                            // call below.
                            paramsMap.put(
                                    InternalParameter.DB_HOME.toString(),
                                    wc.getMntPath());
                            params = paramsMap.toString();
                            // Connects to the client registered for the working copy's site, not
                            // to this server.
                            ClientProxy proxy = connectGHC(wc.getSiteName());
                            String retVal = proxy
                                    .invokeAction(
                                            ClientProxy.ClientMethod.FETCH_DBINFO
                                                    .toString(), new Object[] {
                                                    params, args },
                                            new String[] {
                                                    "java.lang.String",
                                                    "java.lang.String" });
                            result = new GridHomeActionResult(retVal);
                            Trace.out("GHC retval is....." + retVal);
                            // A non-success reply is not returned. dbNames stays null, and
                            // configuration continues with a null DB_NAMES entry.
                            if (result.getStatus() == GridHomeActionResult.ActionStatus.SUCCESS)
                            {
                                Map<String, String> retArgs = result
                                        .getReturnValues();
                                dbNames = retArgs.get("dbnames");
                            }
                        }
                        // Always stored for database images, whether the value came from the local
                        // list, the remote reply, or stayed null.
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
            // Reached with or without a working copy name. params carries DB_NAMES, and for remote
            // sites also DB_HOME, only when a database image was found.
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
        // Parameters and the progress listener are set up before arguments are parsed, so a bad
        // argument still fails after this work has been done.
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
                // Progress messages bracket the remote call. The closing message is written only
                // when the call returns without throwing.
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
            // The name may be null if the option was absent. What getWorkingCopy does with null
            // decides which exception comes back.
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
            // Success carries only a STATUS element, with no OUTPUT part.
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
        // The same gate as the other operations. Its non-success result ends the call before any
        // forwarding.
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
                // The original params and args are forwarded unchanged. Nothing is added to them
                // for server configuration.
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
            // Local handling. Exceptions from m_serverCommon are not caught here.
            return m_serverCommon.configServer(params, args);
        }
    }

}
