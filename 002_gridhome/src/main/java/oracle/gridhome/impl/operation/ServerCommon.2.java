package oracle.gridhome.impl.operation;
import java.util.List;
import java.util.Map;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeActionResult.ActionStatus;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.BuiltInRoles;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.OSUser;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.OSUserFactory;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.Role;
import oracle.gridhome.repository.RoleException;
import oracle.gridhome.repository.RoleFactory;
import oracle.gridhome.repository.Site;
import oracle.gridhome.repository.SiteException;
import oracle.gridhome.repository.SiteFactory;
import oracle.gridhome.repository.SiteType;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Role and client operations for the server. Every operation returns its result as text, a STATUS
 * element followed by OUTPUT elements, and reports failures in that text instead of throwing them.
 */
public class ServerCommon
{
  private MessageBundle m_msgBndl;
  private Repository          m_repository     = null;

  /**
   * Looks up one role and returns a SUCCESS status followed by the role's description. Every
   * failure, including a role that does not exist, becomes an EXCEPTION status with the
   * exception's message.
   */
  private String findRole(String rolename)
  {
    try
    {
      RoleFactory rfact =
        (RoleFactory)RoleFactory.getInstance(m_repository);
      Role role = rfact.fetchRole(rolename);
      StringBuilder retVal = new StringBuilder();
      retVal.append("<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>");
      retVal.append(outputRole(role));

      return retVal.toString();
    }
    catch(EntityNotExistsException e)
    {
      Trace.out("EntityNotExistsException encountered");
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(RoleException e)
    {
      Trace.out("RoleException encountered");
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(ACEException e)
    {
      Trace.out("ACEException encountered");
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(RepositoryException e)
    {
      Trace.out("RepositoryException encountered");
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(OSUserException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(OperationException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + m_msgBndl.getMessage("1069",
                              true, new Object[] { "SC_findRole-01" }) + 
               "</OUTPUT>" + 
               "<EXCEPTION>" + message + "</EXCEPTION>";
    }
  }

  /**
   * Deletes a user-defined role after checking access, rejecting built-in roles, and confirming no
   * user still holds it.
   */
  String deleteRole(String params, String args)
  {
    Map<String, String> argsMap = null;
    try
    {
      // Arguments are parsed in their own try, so malformed arguments are reported before the
      // parameters are read or access is checked.
      argsMap = processArgs(args);
    }
    catch(InvalidActionArgumentException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }

    try
    {
      Map<String, String> paramsMap = processParameters(params);
      getPListener(paramsMap);
      String userName = (String) paramsMap.get(InternalParameter.USERNAME.toString());
      String clusterName = (String) paramsMap.get(InternalParameter.CLUSTERNAME.toString());

      // Authorization is checked before any role lookup, so a refused caller learns nothing about
      // whether the role exists.
      if(!OperationAccess.allowOperation(OperationAccess.OperationType.DELETE_ROLE, userName, 
           clusterName, argsMap))
      {
        String status = GridHomeActionResult.generateStatus(ActionStatus.EXCEPTION);
        String output = GridHomeActionResult.generateOutput("PrGo",
                   "1033", true, new String[] {userName});
        return status + output;
      }

      String roleName = (String)argsMap.get(GridHomeOption.ROLE.toString());
      try
      {
        // A normal return here means the name matches a built-in role, which is never deleted;
        // only names it rejects reach the catch below, and that path is the normal one for
        // user-defined roles.
        BuiltInRoles.getEnumMember(roleName);
        String status = GridHomeActionResult.generateStatus(ActionStatus.EXCEPTION);
        String output = GridHomeActionResult.generateOutput("PrGo",
                   "1134", true, new String[] {roleName});
        return status + output;
      }
      catch(EnumConstantNotPresentException ecnpe)
      {
        Trace.out("Not an error, this exception is expected as " + roleName + " is not a built-in role");
        RoleFactory rfact =
          (RoleFactory)RoleFactory.getInstance(m_repository);
        // Fetching before the holder check means a missing role ends in the
        // EntityNotExistsException handler with nothing deleted.
        Role role = rfact.fetchRole(roleName);

        String userList = userListToString(getUsersWithRole(role));

        // The role is deleted only when no user holds it; otherwise the holders are listed in
        // message 1126 and the repository is left unchanged.
        if (!(userList.equals("")))
        {
          String status = GridHomeActionResult.generateStatus(ActionStatus.EXCEPTION);
          String output = GridHomeActionResult.generateOutput("PrGo",
                   "1126", true, new String[] {roleName, userList});
          return status + output;
        }

        rfact.deleteRole(roleName);

        StringBuilder retVal = new StringBuilder();
        retVal.append("<STATUS>" +
                      ActionStatus.SUCCESS.toString() +
                      "</STATUS>");
        // The confirmation text is added only when the verbose option is present; otherwise
        // success is the bare status element.
        if(argsMap.get(GridHomeOption.VERBOSE.toString()) != null)
          retVal.append("<OUTPUT>" + m_msgBndl.getMessage
                        ("1002", false) + "</OUTPUT>");
        return retVal.toString();
      }
    }
    catch(EntityNotExistsException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(OperationException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(RoleException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(RepositoryException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(OSUserException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + m_msgBndl.getMessage("1069",
                              true, new Object[] { "SC_deleteRole-01" }) + 
               "</OUTPUT>" + 
               "<EXCEPTION>" + message + "</EXCEPTION>";
    }
  }

  /**
   * Grants a role to a client user or to another role; without a role,
   * maps the given roles to a client.
   * @param params String holding the parameters passed to the server
   * @param args String holding the arguments passed to the server
   * @return String XML representing the outcome of the operation
   */
  String grantRole(String params, String args)
  {
    Map<String, String> argsMap = null;
    try
    {
      argsMap = processArgs(args);
    }
    catch(InvalidActionArgumentException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    try
    {
      Map<String, String> paramsMap = processParameters(params);
      String userName = (String) paramsMap.get(InternalParameter.USERNAME.toString());
      String clusterName = (String) paramsMap.get(InternalParameter.CLUSTERNAME.toString());
      getPListener(paramsMap);

      if(!OperationAccess.allowOperation(OperationAccess.OperationType.GRANT_ROLE, userName,
                         clusterName, argsMap))
      {
        String status = GridHomeActionResult.generateStatus(ActionStatus.EXCEPTION);
        String output = GridHomeActionResult.generateOutput("PrGo",
                   "1034", true, new String[] {userName});
        return status + output;
      }

      String roleName = (String)argsMap.get(GridHomeOption.ROLE.toString());
      String client = (String)argsMap.get(GridHomeOption.CLIENT.toString());

      if(roleName != null)
      {
        RoleFactory rfact =
          (RoleFactory)RoleFactory.getInstance(m_repository);

        Role role = rfact.fetchRole(roleName);

        String user = (String)argsMap.get(GridHomeOption.USER.toString());
        if(user != null)
        {
          // Without a client option the grantee user belongs to the caller's own cluster, so
          // clusterName serves as both the client and the grantor's cluster.
          if(client == null)
            return grantRoleToClientUser(role, user, clusterName, userName, clusterName);
          else
            return grantRoleToClientUser(role, user, client, userName, clusterName);
        }
        else
        {
          String grantee = (String)argsMap.get(GridHomeOption.GRANTEE.toString());
          if (grantee != null)
            return grantRoleToRole(role, grantee, userName, clusterName);

          // A role with neither a user nor a grantee has no target, so the request fails with
          // message 1003.
          return "<STATUS>" +
                 ActionStatus.EXCEPTION.toString() +
                 "</STATUS>" + 
                 "<OUTPUT>" + m_msgBndl.getMessage("1003", true) + 
                 "</OUTPUT>";
        }
      }
      else  // no role given: map roles to the client
      {
        String ret;
        // the client to be mapped
        if(client != null)
        {
          SiteFactory sfact =
            (SiteFactory)SiteFactory.getInstance(m_repository);
          // Only confirms the client exists; a missing client throws before any roles are mapped,
          // and the fetched site is not used.
          sfact.fetchSite(client);
          ret = mapRoles((String) argsMap.get(GridHomeOption.MAPROLES.toString()),
                         true, client, getClientID(userName, clusterName));
        }
        else
        {
          ret = mapRoles((String) argsMap.get(GridHomeOption.MAPROLES.toString()),
                         true, clusterName, getClientID(userName, clusterName));
        }

        return ret;
      }
    }
    catch(ClusterUtilException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(UtilException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(EntityNotExistsException e)
    {
      Trace.out("EntityNotExistsException encountered");
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(EntityAlreadyExistsException e)
    {
      Trace.out("EntityNotExistsException encountered");
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(OperationException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(RoleException e)
    {
      Trace.out("RoleException encountered");
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(RepositoryException e)
    {
      Trace.out("RepositoryException encountered");
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(OSUserException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(SiteException e)
    {
      Trace.out("SiteException encountered");
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + m_msgBndl.getMessage("1069",
                              true, new Object[] { "SC_grantRole-01" }) + 
               "</OUTPUT>" + 
               "<EXCEPTION>" + message + "</EXCEPTION>";
    }
  }

  /**
   * Shows client details: all GHC clients when no client option is given, otherwise one named
   * client. Only OperationException is turned into a reply here; other failures leave this method.
   */
  String configClient(String params, String args)
  {
    Map<String, String> argsMap = null;
    try
    {
      Trace.out("Going to process arguments");
      argsMap = processArgs(args);
    }
    catch(InvalidActionArgumentException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }

    try
    {
      Map<String, String> paramsMap = processParameters(params);
      String userName = (String) paramsMap.get(InternalParameter.USERNAME.toString());
      String clusterName = (String) paramsMap.get(InternalParameter.CLUSTERNAME.toString());

      // Check if the user has authorization for the operation
      if(!OperationAccess.allowOperation(OperationAccess.OperationType.CONFIG_CLIENT, 
                          userName, clusterName, argsMap))
      {
        String status = GridHomeActionResult.generateStatus(ActionStatus.EXCEPTION);
        String output = GridHomeActionResult.generateOutput("PrGo",
                   "1137", true, new String[] {userName});
        return status + output;
      }

      String client = argsMap.get(GridHomeOption.CLIENT.toString());

      if(client == null)
        return listClients();
      else
        return findClient(client);
    }
    catch(OperationException opse)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + opse.getMessage() + "</OUTPUT>";
    }
  }

  /**
   * Wraps the site name in message 1013; the result is one output element.
   */
  private StringBuilder outputSite(Site site) throws SiteException
  {
    StringBuilder retVal = new StringBuilder(
           GridHomeActionResult.generateOutput("PrGo", 
           "1013", false, new String[]
                               {site.getSiteName()}));
    return retVal;
  }

  /**
   * Lists every client site as one output element each after a SUCCESS status. Any failure,
   * including unexpected ones, becomes an EXCEPTION status with its message.
   */
  private String listClients()
  {
    try
    {
      SiteFactory sfact =
        (SiteFactory)SiteFactory.getInstance(m_repository);
      List<Site> allSites = sfact.fetchAllSites();
      StringBuilder retVal = new StringBuilder();
      retVal.append("<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>");
      for (Site site : allSites)
      {
        // Only GHC sites are listed; with none, the reply is the SUCCESS status alone.
        if(site.getSiteType() == SiteType.GHC)
          retVal.append(outputSite(site));
      }

      return retVal.toString();
    }
    catch(SiteException siteex)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + siteex.getMessage() + "</OUTPUT>";
    }
    catch(RepositoryException remx)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + remx.getMessage() + "</OUTPUT>";
    }
    catch(Exception e)
    {
      Trace.out("Exception : " + e.getMessage());
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
  }

  /**
   * Describes one client site: name, version, enabled flag, host and port, each in its own output
   * element in that order.
   */
  private String findClient(String client)
  {
    try
    {
      SiteFactory sfact =
        (SiteFactory)SiteFactory.getInstance(m_repository);
      Site site = sfact.fetchSite(client);

      StringBuilder retVal = new StringBuilder();
      retVal.append("<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>");
      // A GHS site exists but is not a client, so it is answered with message 1058; the SUCCESS
      // status already appended is discarded by returning a new string.
      if (site.getSiteType() == SiteType.GHS)
        return  "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
                  "<OUTPUT>" + 
                  m_msgBndl.getMessage("1058", true, new Object[] {client}) + 
                  "</OUTPUT>";
      retVal.append(outputSite(site));
      retVal.append(GridHomeActionResult.generateOutput("PrGo",
                            "1096", false, new String[] {site.getghcVersion()}));
      retVal.append(GridHomeActionResult.generateOutput("PrGo",
                            "1093", false, new String[] {Boolean.toString(site.isEnabled())}));
      retVal.append(GridHomeActionResult.generateOutput("PrGo",
                            "1156", false, new String[] {site.getHostName()}));
      retVal.append(GridHomeActionResult.generateOutput("PrGo",
                            "1157", false, new String[] {site.getPort()}));

      return retVal.toString();
    }
    catch(EntityNotExistsException e)
    {
      Trace.out("EntityNotExistsException encountered");
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(SiteException e)
    {
      Trace.out("SiteException encountered");
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(RepositoryException e)
    {
      Trace.out("RepositoryException encountered");
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + 
               "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
  }

  /**
   * Adds a role to a user of a client, creating the user in the repository if needed. Authority is
   * validated and the client's existence confirmed before anything is written; any failure leaves
   * this method as an exception for the caller to turn into a reply.
   */
  private String grantRoleToClientUser(Role role,
                                       String user,
                                       String client,
                                       String grantorName,
                                       String grantorClusterName)
    throws OSUserException,
           RepositoryException,
           EntityNotExistsException,
           EntityAlreadyExistsException,
           SiteException,
           OperationException,
           RoleException,
           ClusterUtilException,
           UtilException
  {
    OSUser owner = null;
    List<Role> roleList = null;
    OSUserFactory ofact =
      (OSUserFactory)OSUserFactory.getInstance(m_repository);

    // check to see if the grantor has authority to do this
    validateUserRole(role, true, user, client, grantorName, grantorClusterName);

    // check to see if the client is defined in the repository
    SiteFactory sfact =
      (SiteFactory)SiteFactory.getInstance(m_repository);
    sfact.fetchSite(client);

    // The user is stored under this user-and-client ID, which is also the name shown in the
    // duplicate-grant message.
    String userStr = getClientID(user, client);
    try
    {
      owner = ofact.fetchUser(userStr);
      Trace.out("User already exists in the repository");
    }
    catch(EntityNotExistsException e)
    {
      owner = ofact.buildUser(userStr);
      Trace.out("Set the owner to " + userStr);
      // If the store reports the user already exists, the error is ignored and the role is added
      // to the locally built owner, so a user that appeared between the fetch and the store does
      // not fail the grant.
      try
      {
        ofact.storeUser(owner);
      }
      catch (EntityAlreadyExistsException aee)
      {
        Trace.out("User already stored in the repository. Not an error");
      }
    }

    // A repeat grant is not treated as success; it returns message 1097 with the role name and
    // client ID, and nothing is written.
    roleList = owner.getRoles();
    if(!roleList.contains(role))
    {
      // The updated list must be set back and the user updated for the grant to be stored.
      roleList.add(role);
      owner.setRoles(roleList);
      ofact.updateUser(owner);
      String retVal = "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>";
      return retVal;
    }
    else
    {
      String status = GridHomeActionResult.generateStatus(ActionStatus.EXCEPTION);
      String output = GridHomeActionResult.generateOutput("PrGo",
                  "1097", true, new String[] {role.getRoleName(),
                                                          userStr});
      return status + output; 
    }
  }
}
