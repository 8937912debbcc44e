package oracle.gridhome.impl.operation;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.gridhome.client.GridHomeActionException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.gridhome.credentials.Credentials;
import oracle.cluster.gridhome.credentials.CredentialsException;
import oracle.cluster.gridhome.credentials.CredentialsFactory;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.container.GHException;
import oracle.gridhome.container.GHMBeanCommon;
import oracle.gridhome.operation.GHOperationCommon;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.Site;
import oracle.gridhome.repository.SiteException;
import oracle.gridhome.repository.SiteFactory;
import oracle.gridhome.repository.SiteType;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class GHOperationCommonImpl implements GHOperationCommon {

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
            if (!OperationAccess.allowOperation(OperationAccess.OperationType.ADD_CLIENT, userName, clusterName, argsMap)) {
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
                String output = GridHomeActionResult.generateOutput("PrGo", "1135", true, new String[]{userName});
                return status+output;
            }
            SiteFactory sfact = SiteFactory.getInstance(this.m_repository);
            String client=argsMap.get(GridHomeOption.CLIENT.toString());
            Trace.out("client cluster name = " + client);
            try {
                sfact.fetchSite(client);
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
                String output= "<OUTPUT>" + MessageBundle.getMessage(PrGrMsgID.SITE_ALREADY_EXISTS, true, new Object[]{client}) 
                        + "</OUTPUT>";
                return status+output;
            }
            catch (EntityNotExistsException e) {
                Trace.out("Client doesn't exist. Adding client.");
                Site site = null;
                site = sfact.buildSite(client);
                site.setSiteType(SiteType.GHC);
                site.setHasNFSClient(true);
                site.setEnabled(true);
                String maproles = argsMap.get(GridHomeOption.MAPROLES.toString());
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
                cred.setUserName("ghc_"+client);
                String ghcpassword = "pw"+new SecureRandom().nextInt(999999);
                String ghsAdminpwd = getAdminPasswd();
                cred.setghcPassword(generateKey()+":"+ghcpassword);
                cred.setghsPassword(ghsAdminpwd);
                CredentialsFactory cfact = CredentialsFactory.getInstance();
                cfact.createClientData(client, cred);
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
                sfact.storeSite(site);
                Trace.out("RET VAL Is..."+retVal.toString());
                return retVal.toString();
            }
        }
        catch (CredentialsException e){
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
            if (!OperationAccess.allowOperation(OperationAccess.OperationType.EXPORT_CLIENT, userName, clusterName, argsMap)) {
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
                String output = GridHomeActionResult.generateOutput("PrGo", "1160", true, new String[]{userName});
                return status+output;
            }
            SiteFactory sfact = SiteFactory.getInstance(this.m_repository);
            String client=argsMap.get(GridHomeOption.CLIENT.toString());
            Trace.out("client cluster name = " + client);
            sfact.fetchSite(client);
            
            String blobFile=argsMap.get(GridHomeOption.CLIENTDATA.toString());
            Trace.out("Filename to export = " + blobFile);

            /* Collect the site names, the GNS VIP address and the subdomain into the exported client data */
            Credentials cred = new Credentials();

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


    public enum ContainerType {

        NONE("NONE"),
        GHS("GHS"),
        GHC("GHC");

        private String m_type = null;

        public static ContainerType getEnumMember(String type) throws
            EnumConstNotFoundException {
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

        public String toString() {
            return this.m_type;
        }

    }

    private GHMBeanCommon m_GHMBeanCommon;
    private Repository m_repository = null;
    private MessageBundle m_msgBndl;

    private ContainerType m_containerType = ContainerType.GHS;
    private ServerCommon m_serverCommon = null;
    
   
}
