package oracle.gridhome.impl.operation;
import java.util.Map;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.client.GridHomeActionException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeActionResult.ActionStatus;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.gridhome.container.GHException;
import oracle.gridhome.operation.GHOperationCommon;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.Site;
import oracle.gridhome.repository.SiteException;
import oracle.gridhome.repository.SiteFactory;
import oracle.gridhome.repository.SiteType;
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.repository.WorkingCopyFactory;
import oracle.gridhome.swhome.SoftwareHomeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implements the common grid home operations. Every failure is reported as a STATUS/OUTPUT string,
 * and success as a STATUS element with no OUTPUT, so callers always read the outcome from the
 * returned text.
 */
public class GHOperationCommonImpl implements GHOperationCommon {
    public enum ContainerType {
        NONE("NONE"),
        GHS("GHS"),
        GHC("GHC");

        private String m_type;

        /**
         * Matching ignores case, so "ghc" and "GHC" both give GHC. A null or unknown value never
         * matches and raises EnumConstNotFoundException carrying the value given.
         */
        public static ContainerType getEnumMember(String type) 
               throws EnumConstNotFoundException {
            for (ContainerType ct : ContainerType.values()) {
                if (ct.m_type.equalsIgnoreCase(type)) {
                   return ct;
                }
            }
            throw new EnumConstNotFoundException(PrCcMsgID.INVALID_PARAM_VALUE, 
                      new Object[] {type});
        }

        private ContainerType(String type) {
            this.m_type = type;
        }

        @Override
        public String toString() {
            return m_type;
        }
    }
     
    private Repository         m_repository = null;
    /**
     * With no other setting, the operation runs as the server (GHS) path.
     */
    private ContainerType      m_containerType = ContainerType.GHS;
    private ServerCommon       m_serverCommon = null;

    private BaseCommonOperation m_BcOp = null;


     

    /**
      * Moves a database from one working copy to another
      */
     @Override
     public String moveDatabase(String params, String args) 
                    throws GHException { 

        // The gate check runs before anything is parsed. Any result that is not a success is
        // returned to the caller unchanged.
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);

        GridHomeActionResult result = null;
        try {
            // A gate result that cannot be parsed is turned into an EXCEPTION status carrying the
            // parse message.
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

        // The parsed map is kept because the remote path below adds the home paths and owner to it
        // before forwarding it.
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
        
        String swcName  = argsMap.get(GridHomeOption.OLDWORKINGCOPY.toString());
        String pwcName  = argsMap.get(GridHomeOption.NEWWORKINGCOPY.toString());
        String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());

        Trace.out("source workingcopy name is " + swcName);
        Trace.out("target workingcopy name is " + pwcName);
        Trace.out("move database command issued on cluster " + clusterName);

        // Moving a database onto the working copy it already uses is rejected with PrGo 1161
        // before any lookup is done.
        if (swcName.equals(pwcName)) {
        String status = GridHomeActionResult.generateStatus(
                         GridHomeActionResult.ActionStatus.EXCEPTION);
        String output = GridHomeActionResult.generateOutput("PrGo", "1161",
                                  true, new String[0]);

        return status + output;
        }

        // On a client (GHC) the repository is not read here. The details of each working copy come
        // from the server through FETCH_WC_INFO, one call per copy.
        if (m_containerType == ContainerType.GHC) {
            
           Trace.out("performing GHS actions to get working copy info");
           

           try {
               ServerProxy proxy = connect();
               retVal = proxy.invokeAction(ServerProxy.ServerMethod.FETCH_WC_INFO.toString(), 
                        new Object[] {params, args, swcName}, 
                        new String[] {"java.lang.String", "java.lang.String", "java.lang.String"});

               result = new GridHomeActionResult(retVal);

               // A failed fetch for either copy is passed back as the server returned it, so the
               // server's own message reaches the user.
               if (!(result.getStatus() == ActionStatus.SUCCESS)) {
                   return retVal;
               }

               Map<String, String> retArgs = result.getReturnValues();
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

               // Only the first element of the split client id is passed on as the destination
               // owner. The owner comparison below still uses the full unsplit strings.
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

              // Both copies must belong to the site named by the cluster parameter. The cluster
              // name is passed as the message argument.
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

           // The success reply has no OUTPUT element, the same as the server path at the end.
           return  "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>"; 
         } //m_containerType == GHC
         
         // On the server (GHS) the working copies, their images and their owners are read straight
         // from the repository. Any lookup failure is caught below and returned as an EXCEPTION
         // status.
         try {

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
             // The second part of the owner's client id names the site to look up. If the site
             // does not exist, the error surfaces through the catches below.
             String ghcName = userarr[1];
             SiteFactory sfact = SiteFactory.getInstance(m_repository);
             Site site = sfact.fetchSite(ghcName);

             // When the owning site is a client, the move is forwarded to it, together with the
             // mount paths rather than the home paths. The client's reply is returned as it is,
             // with no success status added here.
             if (site.getSiteType() == SiteType.GHC) {
                Trace.out("Performing Remote operation to move database");

                srcHome     =  swc.getMntPath();
                dstHome     =  pwc.getMntPath();
                
                Trace.out("source oracle home is " + srcHome);
                Trace.out("dest oracle home is "   + dstHome);

                // These three keys travel inside the parameter map. The map is sent in its
                // toString form, for example "{SRCHOME=/a, DESTHOME=/b, ...}", so the receiving
                // side must parse that format.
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
               
             // A local move uses the home paths. Mount paths are used only when the homes sit on a
             // remote client.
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

        retVal = "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>"; 
        return retVal;
    }

    @Override
    public String addWorkingCopy(String params, String args) 
           throws GHException {

        // The two-argument form always adds a working copy as a non-patch copy.
        boolean ispatch = false;
        return addWorkingCopy(params, args, ispatch);
    }

}
