package oracle.gridhome.impl.operation;
import java.util.Map;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.client.GridHomeActionException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.nfs.NFS;
import oracle.cluster.nfs.NFSException;
import oracle.cluster.nfs.NFSFactory;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.common.GHOperationType;
import oracle.gridhome.container.GHException;
import oracle.gridhome.operation.GHOperationCommon;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageFactory;
import oracle.gridhome.repository.ImageType;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.repository.WorkingCopyFactory;
import oracle.gridhome.swhome.OracleDBHome;
import oracle.gridhome.swhome.SoftwareHome;
import oracle.gridhome.swhome.SoftwareHomeException;
import oracle.gridhome.swhome.SoftwareHomeFactory;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;

public class GHOperationCommonImpl implements GHOperationCommon
{
    /**
     * Container role of this process. GHC talks to a GHS through a proxy; anything else runs
     * against the local repository.
     */
    public enum ContainerType
    {
        NONE("NONE"), GHS("GHS"), GHC("GHC");
        private String m_type;

        /**
         * Case-insensitive match on the display string, so "ghc" gives GHC. An unknown or null
         * value throws EnumConstNotFoundException with INVALID_PARAM_VALUE.
         */
        public static ContainerType getEnumMember(final String type)
            throws EnumConstNotFoundException
        {
            for (ContainerType ct : values())
            {
                if (ct.m_type.equalsIgnoreCase(type))
                {
                    return ct;
                }
            }

            throw new EnumConstNotFoundException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[] { type });
        }

        ContainerType(final String type)
        {
            m_type = type;
        }

        @Override public String toString()
        {
            return m_type;
        }
    }

    private Repository m_repository            = null;
    /**
     * Defaults to GHS, so only an explicit GHC takes the client branch of deleteWorkingCopy; NONE
     * also falls through to the GHS branch.
     */
    private ContainerType m_containerType      = ContainerType.GHS;
    private ServerCommon m_serverCommon        = null;
    private BaseCommonOperation m_BcOp         = null;

    @Override
    public String deleteWorkingCopy( String params, String args) throws GHException
    {
        // gateOperation runs before anything else. Any non-success result it returns is passed
        // back to the caller unchanged.
        String ret = gateOperation(params,args);

        Trace.out("Return value from gateOperation: " + ret);

        GridHomeActionResult result;
        try
        {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e)
        {
            // Errors are reported as a STATUS/OUTPUT string rather than thrown, in the same shape
            // GridHomeActionResult parses.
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
        // Client path. The working copy record is read from the GHS, and the server deletes the
        // record only after this side has removed the home and storage.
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
                // Any non-success here means the current user may not delete this working copy.
                // Nothing has been touched yet.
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
                // Only an exact SUCCESS status goes on, because mount path, image type and site
                // name come from this reply's return values.
                if ( result.getStatus() != GridHomeActionResult.ActionStatus.SUCCESS )
                {
                    // Failure for some reason - just return retVal
                    // Failure means failed to fetch WC info from GHS
                    return retVal;
                }
                Map<String, String> retArgs = result.getReturnValues();
                String dbName = argsMap.get( GridHomeOption.DBNAME.toString() );
                String mtPath = retArgs.get("mntPath");
                String user = paramsMap.get(InternalParameter.USERNAME.toString());

                String wcImgTypeStr = retArgs.get("imageType");
                ImageType wcImgType=ImageType.getEnumMember(wcImgTypeStr);

                SoftwareHomeFactory swHomeFact = SoftwareHomeFactory.getInstance();
                SoftwareHome swHome = swHomeFact.getSoftwareHome(wcImgType);

                // With a database name on a DB software copy, only that database is deleted. The
                // home, storage and GHS record stay, and SUCCESS is returned at once. For other
                // image types the database name is ignored here and the full deletion follows.
                if(wcImgType == ImageType.ORACLEDBSOFTWARE && dbName != null) //delete database
                {
                    //delete database
                    OracleDBHome dbHome = (OracleDBHome)swHome;
                    dbHome.deleteDatabase(mtPath, dbName, user);
                    return "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>";
                }

                String siteName = retArgs.get("siteName");
                String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
                // The copy is removed only from the cluster whose name matches its site name; any
                // other cluster gets error PrGo 1070.
                if (clusterName.equals(siteName))
                {
                    if(wcImgType == ImageType.ORACLEDBSOFTWARE)
                    {
                        String ckptName = GHOperationType.WC_ADD.GH_WC_ATTACHHOME.toString();
                        Trace.out("Check point Name is...." + ckptName);
                        boolean isAttachHomeSuccess = false;
                        // The flag is true only when the checkpoint reads exactly "TRUE"
                        // (case-sensitive). Any other value tells removeHome that the attach-home
                        // step of adding the copy did not complete.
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
                    // The share is stopped before it is removed. If either step throws, the GHS
                    // deletion below never runs and the record survives.
                    NFS nfs = nfsFact.getNFS(mtPath);
                    nfs.stop(true);
                    nfs.remove(true);

                    //launching the server wc deletion.
                    retVal = proxy.invokeAction(ServerProxy.ServerMethod.DELETE_WORKINGCOPY.toString(),
                        new Object[] { params, args },
                        new String[] { "java.lang.String", "java.lang.String" });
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

        // GHS path, also reached for ContainerType.NONE. Image type comes from the image the
        // working copy was created from, not from the arguments.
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
            // A site name other than this cluster's name means the copy lives on a client cluster,
            // so the client does the local cleanup.
            if(!ghsClusterName.equals(wcSiteName))//Remote Deletion of workingcopy
            {
                Trace.out("Remote Deletion of workingcopy");
                // The client receives this map, serialized with Map.toString, in place of the
                // original params string, with the mount path, user name and image type added from
                // the repository.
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
                // The GHS record is deleted only when the client reports SUCCESS. Otherwise the
                // client's reply is returned as it stands.
                if(result.getStatus() == GridHomeActionResult.ActionStatus.SUCCESS)
                {
                    Trace.out("Performing GHS side actions");
                    retVal = m_serverCommon.deleteWorkingCopy(params, args);
                }
                return retVal;
            }

            String wcPath = wc.getHomePath();
            // Local deletion with a database name deletes only that database, and only for DB
            // software images. Other image types do nothing and still report SUCCESS.
            if( dbName != null )
            {
                //delete database
                if(wcImgType == ImageType.ORACLEDBSOFTWARE )
                {
                    OracleDBHome dbHome = (OracleDBHome)swHome;
                    // Here the home path is passed, where the client path above passes the mount
                    // path.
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
                // Storage is removed only after removeHome has finished for DB software copies.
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
            // The full stack trace goes only to the trace log; the caller gets just the exception
            // message.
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
}
