package oracle.gridhome.impl.operation;

import java.util.List;
import java.util.Map;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.gridhome.repository.BuiltInRoles;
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
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class ServerCommon {

  private MessageBundle m_msgBndl;
  private Repository    m_repository = null;

  // Checks whether the grantor may grant or revoke the role when it is GH_CA or GH_SA.
  private void validateUserRole(Role granteeRole,boolean addRoles,String user,
                                String client,String grantorName,
                                String grantorClusterName)
  throws OperationException, OSUserException, RoleException, RepositoryException, 
  EntityNotExistsException, ClusterUtilException, UtilException, SiteException
  {
    String granteeRoleName = granteeRole.getRoleName();
    Trace.out("grantee rolename: "+ granteeRoleName);
    try
    {
      // Roles outside BuiltInRoles make getEnumMember throw EnumConstantNotPresentException, which
      // is caught below, so custom roles skip every privilege check here.
      BuiltInRoles binRole = BuiltInRoles.getEnumMember(granteeRoleName);
      if(binRole == BuiltInRoles.GH_SA || binRole == BuiltInRoles.GH_CA)
      {
        String clientID = getClientID(grantorName, grantorClusterName);
        OSUserFactory ofact = OSUserFactory.getInstance(m_repository);
        OSUser osuser = ofact.fetchUser(clientID);
        Trace.out("grantor granting/revoking the role: " + clientID);
        List<Role> userRoles = osuser.getRoles();
        Trace.out("grantor user roles: "+userRoles.toString());
        String userStr = getClientID(user, client);
        Trace.out("userStr = " + userStr);
        if(binRole == BuiltInRoles.GH_SA)
        {
          // Only a grantor who already holds GH_SA may grant or revoke GH_SA.
          if(!userRoles.contains(granteeRole))
          {
            if(addRoles)
            {
              Trace.out("the grantor does not have the privilege to grant GH_SA role");
              throw new OperationException(m_msgBndl.getMessage("1145", true, new Object[]{grantorName, grantorClusterName}));
            }
            else
            {
              Trace.out("the grantor does not have the privilege to revoke GH_SA role");
              throw new OperationException(m_msgBndl.getMessage("1158", true, new Object[]{grantorName, grantorClusterName}));
            }
          }
          // On revoke, GH_SA may not be taken from the user running this server on this cluster;
          // the IDs are compared in the same user/cluster form that getClientID builds for the
          // target.
          if(!addRoles)
          {
            String ghsClustName = (new ClusterUtil()).getClusterName();
            String ghsUserName = (new Util()).getCurrentUser();
            if(getClientID(ghsUserName,ghsClustName).equals(userStr))
              throw new OperationException(m_msgBndl.getMessage("1141", true, new Object[]{ghsUserName}));
          }
        }
        else
        { // role being granted/revoked is GH_CA
          RoleFactory rfact = RoleFactory.getInstance(m_repository);
          Role ghsaRole = rfact.fetchRole(BuiltInRoles.GH_SA.toString());
          // GH_CA may be granted or revoked by a holder of either GH_CA or GH_SA.
          if(!userRoles.contains(granteeRole)&&!userRoles.contains(ghsaRole))
          {
            if(addRoles)
            {
              Trace.out("the grantor does not have the privilege to grant GH_CA role");
              throw new OperationException(m_msgBndl.getMessage("1146", true, new Object[]{grantorName, grantorClusterName}));
            }
            else
            {
              Trace.out("the grantor does not have the privilege to revoke GH_CA role");
              throw new OperationException(m_msgBndl.getMessage("1159", true, new Object[]{grantorName, grantorClusterName}));
            }
          }
          if(!addRoles)
          {
            Trace.out("Fetching client "+client);
            SiteFactory sf = SiteFactory.getInstance(m_repository);
            Site clSite = sf.fetchSite(client);
            // On revoke, GH_CA may not be taken from the CRS user of a GHC client site.
            if(clSite.getSiteType() == SiteType.GHC && 
              clSite.getCRSUser().equals(user))
              throw new OperationException(m_msgBndl.getMessage("1142", true, new Object[]{user, client}));
          }
        }//GH_CA granted/revoked
      }//if builtin role
    }
    catch(EnumConstantNotPresentException e)
    {
      Trace.out("Role "+granteeRoleName+" is not a built-in role");
    }
  }//validateUserRole

  // grantRole: the role 'grantee' is granted with role 'role'
  private String grantRoleToRole(Role role, String grantee,
                                 String userName, String clusterName)
  throws RoleException, RepositoryException, EntityNotExistsException, OSUserException, OperationException 
  {
    RoleFactory rfact = RoleFactory.getInstance(m_repository);
    Role granteeRole = rfact.fetchRole(grantee);
    try
    {
      // Same privilege rule as validateUserRole: GH_SA needs GH_SA, GH_CA needs GH_CA or GH_SA,
      // and other roles are not checked.
      BuiltInRoles binRole = BuiltInRoles.getEnumMember(role.getRoleName());
      if(binRole == BuiltInRoles.GH_SA || binRole == BuiltInRoles.GH_CA)
      {
        String clientID = getClientID(userName, clusterName);
        OSUserFactory ofact = OSUserFactory.getInstance(m_repository);
        OSUser user = ofact.fetchUser(clientID);
        List<Role> userRoles = user.getRoles();
        if(binRole == BuiltInRoles.GH_SA)
        {
            if(!userRoles.contains(role))
              throw new OperationException(m_msgBndl.getMessage("1147", true, new Object[]{userName, clusterName}));
        }
        else
        {
            Role ghsaRole = rfact.fetchRole(BuiltInRoles.GH_SA.toString());
            if(!userRoles.contains(role)&&!userRoles.contains(ghsaRole))
              throw new OperationException(m_msgBndl.getMessage("1148", true, new Object[]{userName, clusterName}));
        }
      }
    }
    catch(EnumConstantNotPresentException e)
    {
      Trace.out("Role "+role.getRoleName()+" is not a built-in role");
    }
    List<Role> assRoles = granteeRole.getRoles();
    // Granting a role the grantee already holds is a no-op that still reports SUCCESS, so a
    // repeated grant is harmless.
    if(!(assRoles.contains(role)))
    {
      assRoles.add(role);
      granteeRole.setRoles(assRoles);
      rfact.updateRole(granteeRole);
    }

    String retVal = "<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>";

    return retVal;
  }

  public String revokeRole(String params, String args) 
  {
    Trace.out("REVOKE ROLE>....");
    Map<String,String> argsMap = null;
    try 
    {
      // A malformed argument string is reported as an EXCEPTION status instead of being thrown.
      argsMap = processArgs(args);
    } 
    catch(InvalidActionArgumentException e) 
    {
      return ("<STATUS>" + 
              GridHomeActionResult.ActionStatus.EXCEPTION.toString() + 
              "</STATUS>" +
              "<OUTPUT>" + e.getMessage() + "</OUTPUT>");
    }

    try 
    {
      Map<String, String> paramsMap = processParameters(params);
      String userName  = paramsMap.get( InternalParameter.USERNAME.toString() );
      String clusterName   = paramsMap.get( InternalParameter.CLUSTERNAME.toString() );
      
      getPListener(paramsMap);
      // The access check runs before any repository lookup, so a refused caller gets message 1035
      // and nothing is fetched or changed.
      if (!OperationAccess.allowOperation(OperationAccess.OperationType.REVOKE_ROLE, userName,
                                          clusterName, argsMap)) {
        String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
        String output = GridHomeActionResult.generateOutput("PrGo", "1035", true, new String[]{userName});
        return (status + output);
      }
      Trace.out("REVOKE ROLE>..3..");

      String roleName = argsMap.get(GridHomeOption.ROLE.toString());
      String client = argsMap.get(GridHomeOption.CLIENT.toString());
      Trace.out("REVOKE ROLE>..4.."+"client is..."+client+".. roleName..."+roleName);
      // Routing: role plus user revokes from an OS user, role alone needs a grantee role (1004 if
      // missing), and no role falls through to mapRoles.
      if(roleName!=null)
      {
        Trace.out("REVOKE ROLE>..5..");
        RoleFactory rfact = RoleFactory.getInstance(m_repository);
        Role role = rfact.fetchRole(roleName); 
        String user = argsMap.get(GridHomeOption.USER.toString());
        if(user!=null)    
        { 
          Trace.out("REVOKE ROLE>..6..");
          // Without a client option, the target user is looked up on the caller's own cluster.
          if (client==null) 
          {
            Trace.out("REVOKE ROLE>..7..");
            return revokeRoleFromClientUser(role, user, clusterName,
                                            userName, clusterName);
          } 
          else 
          {
            Trace.out("REVOKE ROLE>..8..");
            return revokeRoleFromClientUser(role, user, client, 
                                            userName, clusterName);
          }
        }
        else //revoke role from role
        {
          Trace.out("REVOKE ROLE>..9..");
          String grantee = argsMap.get(GridHomeOption.GRANTEE.toString());
          if(grantee!=null) 
            return revokeRoleFromRole(role, grantee, userName, clusterName);
          else 
          {
            Trace.out("REVOKE ROLE>..10..");
            return ("<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>"+"<OUTPUT>"+m_msgBndl.getMessage("1004",true)+"</OUTPUT>");
          }
        }
      }
      else
      {
        Trace.out("REVOKE ROLE>..11..");
        if (client != null)
        {
          Trace.out("Going to check client existence..."+client);
          SiteFactory sfact = SiteFactory.getInstance(m_repository);
          // The returned site is unused; the call is kept so an unknown client fails before
          // mapRoles runs.
          sfact.fetchSite(client);
          Trace.out("Site already exist...");

          return mapRoles(argsMap.get(GridHomeOption.MAPROLES.toString()), false, client,
                          getClientID(userName, clusterName));
        }
        else
        {
          Trace.out("REVOKE ROLE>..12..");
          // With no client given, the caller's cluster stands in as the site whose mappings are
          // changed.
          return mapRoles(argsMap.get(GridHomeOption.MAPROLES.toString()), false, clusterName,
                          getClientID(userName, clusterName));
        }
      }
    }catch( EntityNotExistsException e){
      Trace.out("EntityNotExistsException encountered");
      return ("<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() 
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>");
    }catch( OperationException e) {
      return ("<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() 
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>");
    }catch(RoleException e){
      Trace.out("RoleException encountered");
      return ("<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() 
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>");
    }catch(RepositoryException e){
      Trace.out("RepositoryException encountered");      
      return ("<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() 
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>");
    }catch(ClusterUtilException e){
      return ("<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() 
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>");
    }catch(UtilException e){
      return ("<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() 
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>");
    }catch( OSUserException e){
      return ("<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() 
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>");  
    }catch( SiteException e){
      return ("<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() 
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>");
    }catch(RuntimeException e){
      Trace.out("RuntimeException encountered");      
      // Only unexpected runtime failures add a stack trace in an EXCEPTION element, tagged
      // SC_revokeRole-01 to point at this method.
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      return ("<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() 
            + "</STATUS>" 
            + "<OUTPUT>" + m_msgBndl.getMessage("1069", true, new Object[]{"SC_revokeRole-01"}) + "</OUTPUT>"
            + "<EXCEPTION>" + message + "</EXCEPTION>");
    }
  }

  private String revokeRoleFromClientUser(Role role, String user,
                                          String client, String grantorName,
                                          String grantorClusterName)
    throws OSUserException, RepositoryException, SiteException, OperationException, 
           ClusterUtilException, UtilException, EntityNotExistsException, RoleException 
  {
    OSUser owner = null;
    List<Role> roleList = null;
    SiteFactory sfact = SiteFactory.getInstance(m_repository);
    // The result is unused; the call is kept so a missing client site fails first.
    sfact.fetchSite(client);
    Trace.out("Site already exist");
    OSUserFactory ofact = OSUserFactory.getInstance(m_repository);
    String userStr = getClientID(user, client);
    
    // check if user exist
    try 
    { 
      // A missing target user returns an EXCEPTION status directly instead of reaching the
      // caller's EntityNotExistsException handler.
      owner = ofact.fetchUser(userStr);
      Trace.out("User already exists in the repository");
    } 
    catch(EntityNotExistsException e){
      return ("<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>");
    }
 
    // addRoles is false
    validateUserRole(role, false, user, client, grantorName, grantorClusterName);
    roleList = owner.getRoles();

    // Revoking a role the user does not hold is reported as error 1098, unlike revokeRoleFromRole,
    // which reports SUCCESS in that case.
    if (roleList.contains(role)) 
    {
      roleList.remove(role);
      owner.setRoles(roleList);
      ofact.updateUser(owner);
    } 
    else 
    {
      String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
      String output = GridHomeActionResult.generateOutput("PrGo",
                                                          "1098",
                                                          true,
                                                          new String[] {role.getRoleName(), userStr });
      return (status + output);
    }
    
    String retVal = "<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>";
   
    return retVal;
  }

  private String revokeRoleFromRole(Role role, String grantee,
                                    String userName, String clusterName) 
  throws RoleException, RepositoryException, EntityNotExistsException, OperationException, OSUserException 
  {
    RoleFactory rfact = RoleFactory.getInstance(m_repository);
    Role granteeRole = rfact.fetchRole(grantee);
    try
    {
      // The privilege rule matches grant, but the messages (1143, 1144) also name the grantee
      // role.
      BuiltInRoles binRole = BuiltInRoles.getEnumMember(role.getRoleName());
      if(binRole == BuiltInRoles.GH_SA || binRole == BuiltInRoles.GH_CA)
      {
        String clientID = getClientID(userName, clusterName);
        OSUserFactory ofact = OSUserFactory.getInstance(m_repository);
        OSUser user = ofact.fetchUser(clientID);
        List<Role> userRoles = user.getRoles();
        if(binRole == BuiltInRoles.GH_SA)
        {
            if(!userRoles.contains(role))
              throw new OperationException(m_msgBndl.getMessage("1143", true, new Object[]{grantee, userName, clusterName}));
        }
        else
        {
            Role ghsaRole = rfact.fetchRole(BuiltInRoles.GH_SA.toString());
            if(!userRoles.contains(role)&&!userRoles.contains(ghsaRole))
              throw new OperationException(m_msgBndl.getMessage("1144",  true, new Object[]{grantee, userName, clusterName}));
        }
      }
    }
    catch(EnumConstantNotPresentException e)
    {
      Trace.out("Grantee role "+role.getRoleName()+" is not a built-in role");
    }
    List<Role> roleList = granteeRole.getRoles();
    // The role is removed and written back even if the grantee never held it, and SUCCESS is still
    // returned.
    roleList.remove(role);
    granteeRole.setRoles(roleList);
    rfact.updateRole(granteeRole);

    String retVal = "<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>";

    return retVal;
  }

  /**
   * Prefixes the name with "i" for an image and "w" otherwise, e.g. "db19" gives "idb19" or
   * "wdb19".
   */
  String getInternalName(String name, boolean isImage)
  {
    if(isImage) 
      return ("i"+name);
    else       
      return ("w"+name);
  }

  private String getExportOption()
  {
    // Math.random() is below 1, so fsid falls in 0 to 999998; for example, 0.5 gives 499999.
    int fsidnum = (int)(Math.random() * 999999);
    Trace.out("export fsid number is "+fsidnum);
    // The fsid is drawn at random on each call, so this string differs between calls even for the
    // same export.
    String expopt = "rw,no_root_squash,insecure,fsid="+fsidnum;
    return expopt; 
  }
}
