package oracle.gridhome.impl.operation;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.client.GridHomeActionException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.gridhome.credentials.Credentials;
import oracle.cluster.gridhome.credentials.CredentialsException;
import oracle.cluster.gridhome.credentials.CredentialsFactory;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.impl.gridhome.credentials.UserAuthElem;
import oracle.cluster.impl.gridhome.credentials.UserAuthImpl;
import oracle.cluster.impl.network.SubnetImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.CryptoUtil;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.container.GHException;
import oracle.gridhome.operation.ClientDisabledCheckException;
import oracle.gridhome.operation.ClientDisabledException;
import oracle.gridhome.operation.GHOperationCommon;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.Site;
import oracle.gridhome.repository.SiteException;
import oracle.gridhome.repository.SiteFactory;
import oracle.gridhome.repository.SiteType;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class GHOperationCommonImpl implements GHOperationCommon
{

    public static enum ContainerType
    {
        NONE("NONE"),
        GHS("GHS"),
        GHC("GHC");

        /**
         * Matching ignores case, so "ghc" gives GHC. A null or unknown name never matches and
         * throws INVALID_PARAM_VALUE.
         */
        static public ContainerType getEnumMember(String type)
            throws EnumConstNotFoundException
        {
            for (ContainerType ct: ContainerType.values())
            {
                if (ct.m_type.equalsIgnoreCase(type))
                    return ct;
            }
            throw new EnumConstNotFoundException(
                PrCcMsgID.INVALID_PARAM_VALUE,
                                                 new Object[]{type});
        }

        private String m_type;
        private ContainerType(String type)
        {
            m_type = type;
        }

        @Override
        public String toString()
        {
            return this.m_type;
        }

    };

    private Repository m_repository = null;
    private MessageBundle m_msgBndl;
    /**
     * Defaults to the server role; only GHC changes the behaviour of the gate, configUser and
     * modifyClient.
     */
    private ContainerType m_containerType = ContainerType.GHS;
    private ServerCommon m_serverCommon = null;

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
        // Every action first passes the gate. A non-success result is returned unchanged, so the
        // caller sees the gate's own message.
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
          // Modification is server-only. On a client the gate has already been forwarded to the
          // server, but the change itself is refused here with message 1006.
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

          // Authentication alone does not allow the change; the access policy is checked with the
          // parsed arguments before any site is touched.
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
          // The server's own site cannot be modified through this action; message 1058 names it.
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
          // Role mapping runs before the enabled flag and the password. A failure here returns
          // before those are touched, but a later failure leaves the mapped roles in place.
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
            // Boolean(String) gives true only for "true" in any case; any other value disables the
            // site.
            site.setEnabled(new Boolean(enabled));
            sfact.updateSite(site);
          }

          String chpwFlag = argsMap.get(GridHomeOption.PASSWORD.toString());
          Trace.out("change password flag = " + chpwFlag);
          if (chpwFlag != null)
          {
            // The stored client password has the form "<hex key>:pwN", where N is a SecureRandom
            // value from 0 to 999998. It is stored together with the server admin password.
            Credentials cred = new Credentials();

            String ghspwd = getAdminPasswd();
            // generate a new random password for the client
            String ghcpwd = "pw" + new SecureRandom().nextInt(999999);
            // prefix a generated key to the client password
            cred.setghcPassword(generateKey()+":" + ghcpwd);

            cred.setghsPassword(ghspwd);
            CredentialsFactory cfact = CredentialsFactory.getInstance();
            cfact.createClientData(client, cred);
          }

          // Success carries no OUTPUT element; every failure path below returns the same
          // STATUS/OUTPUT shape with the exception message.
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

            // On a client the whole request, including the original parameters, is forwarded to
            // the server, and the server's result string is returned unchanged.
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

     // Only a server container configures the user locally.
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
        Map<String, String> paramsMap = m_serverCommon.processParameters(parameters);
        String userName = paramsMap.get(InternalParameter.USERNAME.toString());
        String authKey = paramsMap.get(InternalParameter.AUTHKEY.toString());
        UserAuthImpl userAuth = new UserAuthImpl();
        UserAuthElem userAuthElem = new UserAuthElem(userName, authKey);
        Trace.out("Completing auth. for " + userName);
        // Authentication is checked first on both container types. A failure returns PrGo 1162 and
        // nothing is forwarded to the server.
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
                // On a client the user has already passed the local auth check. The server then
                // makes its own gate decision and receives the cluster password as proof.
                String password = m_serverCommon.getPassword(clusterName, true);
                paramsMap.put(InternalParameter.CIPHERTXT.toString(), password);

                // The rebuilt parameters carry the cluster password under CIPHERTXT. Map.toString
                // gives "{k=v, ...}" form, which the server has to parse back.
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
          // Reached only on the server. Disabled-client and check failures become EXCEPTION status
          // strings, so callers always get a result string rather than an exception.
          try
          {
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
               // For ghcName "c1" the properties read are GRIDHOME_GHCc1_HOSTNAME and
               // GRIDHOME_GHCc1_PORT.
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

                   // The system properties are used only when both are set. If either is missing,
                   // both host and port come from the client's site record.
                   SiteFactory sfact = SiteFactory.getInstance(m_serverCommon.
                       getRepository());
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
              // Site lookup failures of any kind are reported as message 1077 with the cause
              // attached.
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
            String hostProp = "GRIDHOME_GHS_HOSTNAME";
            String portProp = "GRIDHOME_GHS_PORT";
            Trace.out("Looking for property values " + hostProp + " and " +
                      portProp);
            // Unlike the client lookup, these property names do not include ghsName, so one pair
            // of properties applies to every server name.
            String ghsHost = getPropertyValue(hostProp);
            String ghsPort = getPropertyValue(portProp);
            // If properties are not specified then assume GNS is available
            if (ghsHost == null || ghsPort == null)
            {
              // Without both properties the server is found through a GNS SRV lookup, using the
              // VIP and subdomain known to the local grid home client.
              GridHomeFactory ghFact = GridHomeFactory.getInstance();
              GridHomeClient ghc = ghFact.getGridHomeClient();
              String vipAddr = ghc.getGNSDiscoveryString();
              String subDomain = ghc.getGNSSubDomainString();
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
            // GNS and client failures all surface as message 1078.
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

            Attributes attrs = ctx.getAttributes(fullServiceName,
                                                 new String[]
                                                 {
                                                 "SRV"});

            // The lookup asks only for SRV, so the SRV attribute's value count is the number of
            // records. Zero records is treated as a lookup failure.
            int numAttrs = attrs.get("SRV").size();
            if (numAttrs < 1)
            {
              Trace.out("No SRV Record for Service " + serviceName + "found in GNS" +
                        gnsAddress);

              throw new OperationException("1078");
            }

            // Every record is parsed, but each pass overwrites server and port, so the last record
            // returned by GNS is the one used.
            for (int i = 0; i < numAttrs; i++)
            {
              String attr = (String) attrs.get("SRV").get(i);
              Trace.out("Attr: " + attr);
              // An SRV record reads "priority weight port target", so a record that splits on
              // single spaces into anything other than four fields is rejected. Field 2 is the
              // port and field 3 the target host.
              String[] data = attr.split(" ");
              if (data.length != 4)
              {
                Trace.out("Invalid format of SRV record returned from GNS");
                throw new OperationException("1078");
              }

              port = data[2];
              // For a target such as "node1.sub." with subdomain "sub", the subdomain starts at
              // index 6. The substring to index 5 drops the subdomain and its leading dot, leaving
              // "node1".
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
            // Reached only when every record parsed; a thrown OperationException skips this close.
            ctx.close();
            return new String [] { server, port };
          }
          catch (NamingException nE)
          {
            Trace.out(nE);
            throw new OperationException("1078", nE);
          }
        }

        /**
         * With cluster "c1" and service "._OraGhs._tcp" this gives "GHc1._OraGhs._tcp", the name
         * queried for SRV records.
         */
        private String getfullSVCName(String serviceName, String clusetrName)
        {
          String fullSvcName = "GH" + clusetrName + serviceName;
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
         * Returns null when the property is not set; callers treat null as "not configured".
         */
        private String getPropertyValue(String key)
        {
          Trace.out("Reading Property " + key);
          String propVal = System.getProperty(key);
          Trace.out("Value of Property " + key + " is " + propVal);
          return propVal;
        }


    private String getSubnet() throws NotExistsException,
        SoftwareModuleException
    {
        NodeAppsFactory naf = NodeAppsFactory.getInstance();
        int netnum = naf.getDefaultNetworkNumber();
        Network netw = naf.getNetwork(netnum);
        Subnet subnetObj = netw.subnet();
        // The default network's subnet in "name/prefix" form is always the first entry of the
        // result.
        String defNetwSubnet = subnetObj.getName() + "/" + subnetObj.getSubnetPrefix();

        // Only in a development environment is a second subnet added: the first oifcfg subnet that
        // holds the local host.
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
                    // A subnet string such as "/addr" loses its leading slash so it compares with
                    // the masked host address, which has no slash.
                    if (subnetLHStr.charAt(0) == ("/").charAt(0))
                      subnetLHStr = subnetLHStr.substring(1, subnetLHStr.length());
                    // Apply mask on subnet and compare with local host
                    curSubnet = IPAddressUtil.applyNetmaskOrPrefixLength(in.getHostAddress(), subnetMask);
                    // The host address masked with this interface's mask equals the subnet only
                    // when the host is on it. The first match appends ",name/prefix" and stops the
                    // scan.
                    if (curSubnet.equals(subnetLHStr)) {
                        // add the local host subnet only when one matches
                        Subnet subnetLHObj = new SubnetImpl(subnetLHStr, subnetMask);
                        defNetwSubnet += ("," + subnetLHObj.getName() + "/" + subnetLHObj.getSubnetPrefix());
                        break;
                    }
                }
            } catch (UtilException ue) {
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

  private String generateKey()
  {
    SecureRandom random = new SecureRandom();
    // The key starts as "GHKEY" followed by two random numbers below 99999999, written back to
    // back and cut to 16 characters.
    String key = "GHKEY" + random.nextInt(99999999);
    key += random.nextInt(99999999);
    key = key.substring(0, 16);
    //make it hex string so that it wont have control chars
    byte[] keyArr = key.getBytes();
    // The characters are all ASCII, so getBytes gives 16 bytes, one per character, before they are
    // written as hex.
    CryptoUtil cu = new CryptoUtil();
    String hexStr = cu.byte2Hex(keyArr);
    return hexStr;
  }

} //End of GHOperationCommonImpl
