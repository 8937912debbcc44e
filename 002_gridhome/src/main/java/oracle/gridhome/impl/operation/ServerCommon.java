package oracle.gridhome.impl.operation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.GHSPersistence;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.OSUser;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.PersistenceException;
import oracle.gridhome.repository.Privilege;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.RepositoryFactory;
import oracle.gridhome.repository.RepositoryFactoryException;
import oracle.gridhome.repository.Role;
import oracle.gridhome.repository.RoleException;
import oracle.gridhome.repository.RoleFactory;
import oracle.gridhome.repository.Site;
import oracle.gridhome.repository.SiteException;
import oracle.gridhome.repository.SiteFactory;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Server-side handlers for role and site commands. Handlers report failures inside the returned
 * text, built from STATUS, OUTPUT and, for runtime failures, EXCEPTION tags.
 */
public class ServerCommon {

  /**
   * Set by the constructor and used by every role and site lookup here; getCurrRepository builds a
   * separate repository and does not touch this field.
   */
  private Repository m_repository  = null;

  public Repository getRepository()
  {
    return m_repository;
  }

  /**
   * Builds a repository from the persistence unit name and properties. Persistence and factory
   * failures are both rethrown as OperationException, so callers handle one type.
   */
  public static Repository getCurrRepository()
    throws OperationException
  {
    try {

      Trace.out("Getting persistence properties");
      Properties props = GHSPersistence.getPersistenceProperties();
      Trace.out("Getting persistence name");
      String puName = GHSPersistence.getPersistenceName();
      Trace.out("persistence name="+puName);
  
      Trace.out("Trying to get Repository");
      Repository repos = 
        RepositoryFactory.getInstance(puName, props).getRepository();
      return repos;
    } catch (PersistenceException e) {
      throw new OperationException(e);
    }catch (RepositoryFactoryException e) {
      throw new OperationException(e);
    }
  }
   
  /**
   * Parses args in the form "{name=value, name=value}", e.g. "{role=r1, verbose=}" gives role to
   * "r1" and verbose to "". Null args is rejected; "{}" gives an empty map.
   */
  Map<String,String> processArgs(String args) throws 
       InvalidActionArgumentException 
  {
    if (args == null)
    {Object args1[] = { "args"};
    throw new InvalidActionArgumentException(PrCcMsgID.INVALID_PARAM_VALUE,
                                             args1);
    }

    Map<String,String> argsMap = new HashMap<String,String>();
    // Drops the first and last character, the braces, so args needs at least two characters.
    String argsStr = args.substring(1, args.length()-1);
    Trace.out("key-Value mapping String = "+argsStr);

    // Pairs are split on ", " exactly, so a value holding ", " would be cut into a separate pair.
    String[] nameValueArrs = argsStr.split(", ");
    for (String nameValuePair : nameValueArrs)
    {
      Trace.out("name value string = "+nameValuePair);

      // Blank segments are skipped, which is what lets "{}" pass.
      if (nameValuePair.trim().length() == 0)
        continue; 

      String name, value;
      // Only the first '=' separates name from value, so a value may itself contain '='.
      int idx = nameValuePair.indexOf("=");
      if (idx == -1) {
        Trace.out("EQUALS not found in nameValuePair!");
        Object args1[] = { "args"}; 
        throw new InvalidActionArgumentException(
          PrCcMsgID.INVALID_NULL_PARAM, args1);
      }
      name = nameValuePair.substring(0, idx);
      // A trailing '=' gives an empty value, not a missing one; the key is still stored, and
      // checks like verbose != null treat it as set.
      if (idx == nameValuePair.length() - 1) {
        Trace.out("Empty value in nameValuePair");
        value = "";
      }
      else 
        value = nameValuePair.substring(idx + 1, 
          nameValuePair.length());

      Trace.out("After split, name = "+name);
      Trace.out("After split, value = "+value);


      // Names must be GridHomeOption members; any other name fails the whole call, even if earlier
      // pairs were valid.
      try {
        //Throws EnumConstNotFoundException if the name is not a known option
        GridHomeOption.getEnumMember(name);
      }catch (EnumConstNotFoundException e) {
        throw new InvalidActionArgumentException(e);
      }


      // A repeated name keeps the last value.
      argsMap.put(name, value);

    }

    return argsMap;
  }

  /**
   * Relies on Image.equals through List.contains.
   */
  private boolean isImageExistsinList(List<Image> imgList,
      Image image)
  throws ImageException
  {
    boolean found = false;
    if(imgList.contains(image))
    {
      found = true;
    }

    return found;
  }
  /**
   * Message first, then one stack frame per line; a null message appears as the text "null" and
   * causes are not included.
   */
  public String getStackTrace(
      Throwable t)
  {
    StringBuilder sb = new StringBuilder();
    sb.append(t.getMessage());
    StackTraceElement[] stElem = t.getStackTrace();
    for (StackTraceElement ste : stElem) {
      sb.append("\n" + ste.toString());
    }
    return sb.toString();
  }

  /**
   * Inverse of getClientID: "u1@c1" gives {"u1", "c1"}. A user name holding '@' yields more than
   * two parts.
   */
  public static String[] splitClientID(String userName)
  {
    String[] userArr = userName.split("@");
    return userArr;
  }

  public static String getClientID(String userName,
      String clusterName)
  {
    return userName + "@" + clusterName;
  }

  /**
   * Parses params in the form "{-name=value, -name=value}". Example: "{-user=u1, -cluster=c1}"
   * becomes "user=u1, -cluster=c1", then {"-user":"u1", "-cluster":"c1"}.
   */
  Map<String,String> processParameters(String params) {
    Map<String,String> paramsMap = new HashMap<String,String>();

    Trace.out("before parsing: params = "+params);
    // Skips the opening "{-" and the closing "}"; the first key's dash is dropped here and
    // restored below.
    String paramsStr = params.substring(2, params.length()-1);
    Trace.out("after parsing, key-Value mapping String = "+paramsStr);

    // Splitting on ", -" eats each later key's dash too, which is why every key gets '-' put back.
    String[] nameValueArrs = paramsStr.split(", -");
    for (String nameValuePair : nameValueArrs)
    {
      Trace.out("name value string = "+nameValuePair);

      if (nameValuePair.trim().length() == 0)
        continue; 

      // Each pair is expected to hold a non-empty value after '='; text after a second '=' is not
      // kept.
      String[] nameValue = nameValuePair.split("=");
      Trace.out("length = " + nameValue.length );
      paramsMap.put('-'+nameValue[0], nameValue[1]);
    }

    return paramsMap;
  }

  /**
   * Adds a role, optionally with base roles. Order: parse args, parse params, check permission,
   * refuse an existing name, resolve every base role, then store. Nothing is stored if any step
   * before storeRole fails.
   */
  String addRole(String params, String args)
  {
    Map<String,String> argsMap = null;
    try {
      // Args are parsed first, so malformed args are reported before params are looked at.
      argsMap = processArgs(args);
    }
    catch(InvalidActionArgumentException e) {
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }

    try
    {
      Map<String,String> paramsMap = processParameters(params);

      getPListener(paramsMap);
      //check permission
      String userName = paramsMap.get(InternalParameter.USERNAME.toString());
      String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
      // Permission is checked before any repository read; user and cluster come from params, the
      // rest from args.
      if ( !OperationAccess.allowOperation(OperationAccess.OperationType.ADD_ROLE, 
          userName, clusterName, argsMap) ){
        String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
        String output = GridHomeActionResult.generateOutput("PrGo", "1031", true, new String[]{userName});
        return status+output;
      }

      RoleFactory rfact = RoleFactory.getInstance(m_repository);
      String roleName = argsMap.get(GridHomeOption.ROLE.toString());
      Trace.out("role name = " + roleName);

      // check to see if a role exists first. 
      // we should not allow duplicate roles to be added. 
      Role role = null;
      try {
        // A successful fetch means the name is taken, so the reply is message 1060; only
        // EntityNotExistsException leads on to creation.
        role = rfact.fetchRole(roleName);
        String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
        String output = GridHomeActionResult.generateOutput("PrGo", "1060", true, new String[]{roleName});
        return status+output;
      }
      catch(EntityNotExistsException e) { // ok to go ahead
        role = rfact.buildRole(roleName);
        String rolesStr = argsMap.get(GridHomeOption.HASROLES.toString());
        if (rolesStr != null) {
          // The list is comma separated and names are not trimmed, so "a, b" looks up " b".
          String[] rolesArr = rolesStr.split(",");
          List<Role> associatedRoles = new ArrayList<Role>();
          StringBuilder badRoles = null;
          for(String r : rolesArr) {
            try {
              Role arole = rfact.fetchRole(r) ;
              // Duplicate names resolve to equal roles and are kept once.
              if (associatedRoles.contains(arole)) {
                Trace.out("role %s already part of the list, so ignoring", r);
              }
              else {
                Trace.out("Adding role %s to the list", r);
                associatedRoles.add(arole); 
              }
            }
            catch (EntityNotExistsException e1) {
              // Unknown names are gathered rather than failing on the first, so one reply lists
              // them all.
              if (badRoles == null) 
                badRoles = new StringBuilder(r);
              else
                badRoles.append(", " + r);
            }
          }
          // Any unknown base role aborts the add before storeRole.
          if (badRoles != null) {
            String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
            String output = GridHomeActionResult.generateOutput("PrGo", "1000", true, new String[]{badRoles.toString()});
            return status+output;
          }
          else {
            role.setRoles(associatedRoles);
          }
        }
        rfact.storeRole(role);
        StringBuilder retVal = new StringBuilder("<STATUS>" +
            GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>");
        String verbose = argsMap.get(GridHomeOption.VERBOSE.toString());
        // Any VERBOSE key, even with an empty value, adds message 1001 to the reply.
        if(verbose != null)
        {
          retVal.append("<OUTPUT>" + m_msgBndl.getMessage("1001", false) + "</OUTPUT>");
        }
        return retVal.toString();
      }
    }
    catch (EntityAlreadyExistsException e) {
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }
    catch (OperationException e) {
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }
    catch (RoleException e) {
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }
    catch (RepositoryException e) {
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }
    catch (RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      // The tag SC_addRole-01 in message 1069 marks where the failure was caught; the full trace
      // goes in EXCEPTION.
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(m_msgBndl.getMessage("1069", true, new Object[]{ "SC_addRole-01"}))
          .append("</OUTPUT>")
          .append("<EXCEPTION>")
          .append(message)
          .append("</EXCEPTION>")
          .toString();
    }
  }

  /**
   * Reports the site of the local cluster; the cluster name comes from ClusterUtil, not from
   * params or args.
   */
  String configServer(String params, String args) {
    // This call is outside any try, so a runtime failure while parsing params reaches the caller
    // instead of a STATUS reply.
    processParameters(params);

    Map<String,String> argsMap = null;
    try {
      argsMap = processArgs(args);
    } catch (InvalidActionArgumentException e) {
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }

    try {
      SiteFactory sfact = SiteFactory.getInstance(m_repository);

      String clusterName = (new ClusterUtil()).getClusterName();

      // A cluster with no stored site yields an EXCEPTION reply carrying the lookup message.
      Site site = sfact.fetchSite(clusterName); 
      StringBuilder retVal = new StringBuilder("<STATUS>" +
          GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>");
      retVal.append(outputGHSSite(site));
      return retVal.toString();
    }
    catch(EntityNotExistsException e)
    {
      Trace.out("EntityNotExistsException encountered");
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }
    catch(ClusterUtilException e)
    {
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }
    catch(SiteException e)
    {
      Trace.out("SiteException encountered");
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }
    catch(RepositoryException e)
    {
      Trace.out("RepositoryException encountered");
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }
    catch(RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(m_msgBndl.getMessage("1069", true, new Object[]{ "SC_configServer-01"}))
          .append("</OUTPUT>")
          .append("<EXCEPTION>")
          .append(message)
          .append("</EXCEPTION>")
          .toString();
    }
  }

  /**
   * Site name, storage path, disk groups and HTTP port, one output block each.
   */
  private String outputGHSSite(Site site) throws SiteException 
  {
    StringBuilder retVal;
    //show site info
    try {
      retVal = new StringBuilder(GridHomeActionResult.generateOutput("PrGo", "1051", false, new String[]{site.getSiteName()}));// Operational Site Name
      retVal.append(GridHomeActionResult.generateOutput("PrGo", "1055", false, new String[]{m_ghs.getStoragePath()}));//Storage Path: 
      String diskStr = m_ghs.diskGroups().toString();
      // Expects the disk group text to be bracketed: "[DATA, FRA]" gives "DATA, FRA".
      int begIndex = diskStr.indexOf("[");
      int endIndex = diskStr.indexOf("]");
      retVal.append(GridHomeActionResult.generateOutput("PrGo", "1056", false, new String[]{diskStr.substring(begIndex + 1, endIndex)}));//Disk Group:
      retVal.append(GridHomeActionResult.generateOutput("PrGo", "1057", false, new String[]{ (new Integer(m_ghs.port())).toString()}));//HTTP Port:
    }
    catch(GridHomeServerException gse) {
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(gse.getMessage())
          .append("</OUTPUT>")
          .toString();
    }
    catch(RuntimeException e) {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(m_msgBndl.getMessage("1069", true, new Object[]{"SC_outputGHSSite-01"}))
          .append("</OUTPUT>")
          .append("<EXCEPTION>")
          .append(message)
          .append("</EXCEPTION>")
          .toString();
    }
    return retVal.toString();
  }

  /**
   * Without a ROLE arg lists every role; with one shows only that role. Permission is checked
   * first either way.
   */
  String configRole(String params,
      String args) {
    Map<String,String> argsMap = null;
    try {
      Trace.out("Going to process arguments");
      argsMap = processArgs(args);
    } catch (InvalidActionArgumentException e) {
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }

    try
    {
      Map<String,String> paramsMap = processParameters(params);

      getPListener(paramsMap);
      //check permission
      String userName = paramsMap.get(InternalParameter.USERNAME.toString());
      String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
      if ( !OperationAccess.allowOperation(OperationAccess.OperationType.CONFIG_ROLE, 
          userName, clusterName, argsMap) ){
        String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
        String output = GridHomeActionResult.generateOutput("PrGo", "1032", true, new String[]{userName});
        return status+output;
      }
      String roleName = argsMap.get(GridHomeOption.ROLE.toString());

      if (roleName == null) {
        return listRoles();
      }
      else {
        return findRole(roleName);
      }
    }
    catch (OperationException e) {
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }
    catch (RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(m_msgBndl.getMessage("1069", true, new Object[]{ "SC_configRole-01"}))
          .append("</OUTPUT>")
          .append("<EXCEPTION>")
          .append(message)
          .append("</EXCEPTION>")
          .toString();
    }
  }

  /**
   * Joins names with ", "; an empty list gives "". The user and privilege helpers below join the
   * same way.
   */
  private String roleListToString(List<Role> roleList) {
    StringBuilder sb = null;
    for (Role role : roleList) {
      if (sb == null)
        sb = new StringBuilder(role.getRoleName());
      else
        sb.append(", "+role.getRoleName());
    }
    return sb==null ? "" : sb.toString();
  }

  private String userListToString(List<OSUser> userList)
  throws OSUserException
  {
    StringBuilder sb = null;
    for (OSUser user : userList) {
      if (sb == null)
        sb = new StringBuilder(user.getUserName());
      else
        sb.append(", "+user.getUserName());
    }
    return sb==null ? "" : sb.toString();
  }

  private String privilegeListToString(List<Privilege> privList) {
    StringBuilder sb = null;
    for (Privilege priv : privList) {
      if (sb == null)
        sb = new StringBuilder(priv.toString());
      else
        sb.append(", "+priv.toString());
    }
    return sb==null ? "" : sb.toString();
  }

  /**-----------------------------------------------------------------------
   *  private String listRoles() 
   *  object: get a list of roles and show them.
   *
   -----------------------------------------------------------------------*/
  private String listRoles() {
    // An empty role store is a SUCCESS carrying message 1008, not an error.
    try {
      RoleFactory rfact = RoleFactory.getInstance(m_repository);

      List<Role> allRoles =  rfact.fetchAllRoles();

      if (allRoles.size() == 0) {
        return new StringBuilder().append("<STATUS>")
            .append(GridHomeActionResult.ActionStatus.SUCCESS.toString())
            .append("</STATUS>")
            .append("<OUTPUT>")
            .append(m_msgBndl.getMessage("1008", false))
            .append("</OUTPUT>")
            .toString();
      }

      // show each role
      StringBuilder retVal = new StringBuilder("<STATUS>" +
          GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>");
      for (Role role : allRoles) {
        retVal.append(GridHomeActionResult.generateOutput("PrGo", "1009", false, new String[]{role.getRoleName()}));
      }
      return retVal.toString();
    }
    catch (EntityNotExistsException e) {
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }
    catch (RoleException e) {
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }
    catch (RepositoryException e) {
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }
    catch(RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(m_msgBndl.getMessage("1069", true, new Object[]{ "SC_listRoles-01"}))
          .append("</OUTPUT>")
          .append("<EXCEPTION>")
          .append(message)
          .append("</EXCEPTION>")
          .toString();
    }
    catch(Exception e)
    {
      // Catches checked exceptions not handled above and returns their message without a trace.
      Trace.out("Exception : "+ e.getMessage() );
      return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>")
          .append("<OUTPUT>")
          .append(e.getMessage())
          .append("</OUTPUT>")
          .toString();
    }
  }

  /**-----------------------------------------------------------------------
   *  private StringBuilder outputRole(Role role) 
   *  object: show a role, including its base roles and user list.
   *
   -----------------------------------------------------------------------*/
  private StringBuilder outputRole(Role role)
  throws ACEException,
  RoleException,
  OSUserException,
  RepositoryException,
  EntityNotExistsException,
  OperationException
  {
    Trace.out(role.toRoleString());

    //show role info
    StringBuilder retVal = new StringBuilder(GridHomeActionResult.generateOutput("PrGo", "1009", false, new String[]{role.getRoleName()}));
    // Base roles are joined by roleListToString, so a role without base roles shows an empty
    // value.
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1010", false, new String[]{roleListToString(role.getRoles())}));
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1127", false, new String[]{userListToString(getUsersWithRole(role))}));
    return retVal;
  }


  /**
   * The repository, message bundle and server are kept for the handlers; outputGHSSite reads
   * storage path, disk groups and port from the server.
   */
  public ServerCommon(Repository repos, MessageBundle msgBndl,
      GridHomeServer ghs, BaseCommonOperation BcOp)
  throws GridHomeServerException
  {
    m_repository = repos;
    m_msgBndl = msgBndl;
    m_ghs = ghs;
    m_BcOp = BcOp;
  }
  private MessageBundle m_msgBndl;
  private GridHomeServer m_ghs; 
  private BaseCommonOperation m_BcOp; 
}
