package oracle.gridhome.impl.operation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.gridhome.credentials.CredentialsException;
import oracle.cluster.gridhome.credentials.CredentialsFactory;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.impl.gridhome.credentials.UserAuthElem;
import oracle.cluster.impl.gridhome.credentials.UserAuthImpl;
import oracle.cluster.util.CryptoAlg;
import oracle.cluster.util.CryptoUtil;
import oracle.cluster.util.CryptoUtilException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.gridhome.container.GHException;
import oracle.gridhome.operation.ClientDisabledCheckException;
import oracle.gridhome.operation.ClientDisabledException;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.HolderType;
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
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.repository.WorkingCopyFactory;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class ServerCommon
{

  private MessageBundle m_msgBndl;

  private Repository m_repository = null;
  
  private GridHomeServer m_ghs;
  

  public String gateOperation(String params, String args) throws ClientDisabledException, ClientDisabledCheckException, OperationException
  {
    String exceptStatus = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
	// Only allow operations if the management database is up
    try
    {
      DatabaseFactory dbFact = DatabaseFactory.getInstance();
      MgmtDatabase mgmtDB = dbFact.getMgmtDatabase();
      // return error if database isn't running
      if (!mgmtDB.isRunning())
      {
        String output = GridHomeActionResult.generateOutput("PrGo", "1100", true, new String[0]);
        return exceptStatus + output;
      }
    }
    catch (NotExistsException e)
    {
      return exceptStatus + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (SoftwareModuleException e)
    {
      return exceptStatus + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }    
    
    Map<String,String> paramsMap = processParameters(params);
    String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
    String cipherTxt = paramsMap.get(InternalParameter.CIPHERTXT.toString());
    Trace.out("clusterName = " + clusterName);
    CryptoAlg cAlg = null;
    try
    {
      cAlg = m_ghs.getCryptoAlg();
    }
    catch (GridHomeServerException gse)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
        "<OUTPUT>" + gse.getMessage() + "</OUTPUT>";
    }
   
    try 
    {
      SiteFactory sfact = SiteFactory.getInstance(m_repository);
      Site site = sfact.fetchSite(clusterName);
      if (site.getSiteType() == SiteType.GHC)
      {
    	boolean isValidClient = isValidClient(clusterName, cAlg, cipherTxt);
	    if (! isValidClient)
	    {    		
	      String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
	      String output = GridHomeActionResult.generateOutput("PrGo", "1152", true, new String[0]);
		  return status + output;
	    }
      }
      // Check that the client isn't disabled
      if (!site.isEnabled())
      {
        Trace.out("THE OPERATION IS NOT ALLOWED");
        String output = GridHomeActionResult.generateOutput("PrGo", "1073", true, new String[]{clusterName});
        return exceptStatus + output;
      }
      else
      {
        Trace.out("THE OPERATION IS ALLOWED");
		return GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.SUCCESS);	
      }
    }
    catch (EntityNotExistsException e)
    {
      String output = GridHomeActionResult.generateOutput("PrGo", "1075", true, new String[]{clusterName});
      return exceptStatus + output;
    }
    catch (RepositoryException e)
    {
      String output = GridHomeActionResult.generateOutput("PrGo", "1074", true, new String[]{clusterName});
      return exceptStatus + output;
    }
    catch (SiteException e)
    {
      String output = GridHomeActionResult.generateOutput("PrGo", "1074", true, new String[]{clusterName});
      return exceptStatus + output;
    }
  }
  
  
  
  public String getPassword(String client, boolean isEncrypt) throws OperationException
  {
    try
    {
      CredentialsFactory cfact = CredentialsFactory.getInstance();
      // Get the password for this client returns <keyname>:<password>
      String passwd = cfact.getClientSecret(client);
      if (! isEncrypt)
      {
        return passwd;
      }
      GridHomeFactory ghFact = GridHomeFactory.getInstance();
      GridHomeClient ghc = ghFact.getGridHomeClient();
      CryptoAlg cAlg = ghc.getCryptoAlg();
      String[] cryptoStr = passwd.split(":");
      if (cryptoStr.length != 2)
      {
    	String errmsg = m_msgBndl.getMessage("1153", true);
	    throw new OperationException(errmsg);	        
      }      
      // Encrypt responded password with cAlg and the keyname.
      CryptoUtil cryptoUtil = new CryptoUtil();
      byte[] passArr = cryptoUtil.encrypt(cAlg, cryptoStr[0], cryptoStr[1]);
      String passStr = cryptoUtil.byte2Hex(passArr);
      return passStr;
    }
    catch (CredentialsException e)
    {
      throw new OperationException(e);
    }
    catch (CryptoUtilException e)
    {
      throw new OperationException(e);
    }
    catch (NotExistsException e)
    {
      throw new OperationException(e);
    }
    catch (GridHomeClientException e)
    {
      throw new OperationException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new OperationException(e);
    }
  }
  
  
  private boolean isValidClient(String client, CryptoAlg cryptoAlg, String cryptoStr) throws OperationException
  {
    try
    {
      boolean isValidClient = false;
      String keyPasswdStr = getPassword(client, false);
      String[] keyPassArr = keyPasswdStr.split(":");
      if (keyPassArr.length != 2)
      {
    	String errmsg = m_msgBndl.getMessage("1153", true);
	    throw new OperationException(errmsg);	
      }      
      CryptoUtil cryptoUtil = new CryptoUtil();
      byte[] cryptoArr = cryptoUtil.hex2Byte(cryptoStr);
      // returns <password>
      String ghcPasswd = cryptoUtil.decrypt(cryptoAlg, keyPassArr[0], cryptoArr);
      if (ghcPasswd.equals(keyPassArr[1]))
      {
    	isValidClient = true;
      }
      return isValidClient;
    }
    catch (CryptoUtilException e)
    {
      throw new OperationException(e);
    }
  }
  
  
  public String mapRoles(String maproles, boolean addRoles, String client, String creator)
  {
	String[] grantorStr;
	String[] assignedUserStr;
	
    Trace.out("Begin mapRoles");
    boolean isRemove = !addRoles;
    try
    {
      // Parse roles string.
      Map<String, List<String>> rolesMap = parseMapRoles(maproles, isRemove, client);
      if (rolesMap == null)
      {
        String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
		String output = GridHomeActionResult.generateOutput("PrGo", "1076", true, new String[]{maproles});
		return status + output;
      }
      OSUserFactory ufact = OSUserFactory.getInstance(m_repository);
      RoleFactory rfact = RoleFactory.getInstance(m_repository);
      List<Role> roleList = new ArrayList<>();
      List<String> stringList = null;
      List<Role> userRoles = null;
      OSUser userObj = null;
      if (!addRoles)
      {
        Trace.out("Check that the users have the roles to be removed");
        for (String user : rolesMap.keySet())
        {
          List<String> currentRoles = getRoleList(user);
          stringList = rolesMap.get(user);
          for (String role : stringList)
          {
            Trace.out("Checking if user " + user + " has role " + role);
            if (!currentRoles.contains(role))
            {
              Trace.out("User doesn't have the role");
              Trace.out("Building list of available roles");
              StringBuilder availRoles = null;
              for (String availRole : currentRoles)
              {
                if (availRoles == null)
                {
                  availRoles = new StringBuilder(availRole);
                }
                else
                {
                  availRoles.append(", " + availRole);
                }
              }
              Trace.out("Returning error");
              String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
              String output = GridHomeActionResult.generateOutput("PrGo", "1081", true,
            		  new String[]{user, role, (availRoles == null) ? "" : availRoles.toString()});
              return status + output;
            }
          }
        }
      }
      // Update modified users or create new users.
      Role granteeRole = null;
      grantorStr = splitClientID(creator);
      for (String user : rolesMap.keySet())
      {
        Trace.out("Maprole User: " + user);
        stringList = rolesMap.get(user);
        roleList.clear();
        assignedUserStr = splitClientID(user);
        for (String role : stringList)
        {
          Trace.out("Maprole Role: " + role);
          granteeRole = rfact.fetchRole(role);
          // Validate role assignments
          validateUserRole(granteeRole, addRoles, assignedUserStr[0], assignedUserStr[1], grantorStr[0], grantorStr[1]);
          roleList.add(granteeRole);
        }
        try
        {
          userObj = ufact.fetchUser(user);   
          userRoles = userObj.getRoles();
          if (addRoles)
          {
            Trace.out("addRoles = true");
            roleList.removeAll(userRoles);
            userRoles.addAll(roleList);
          }
          else
          {
            Trace.out("addRoles = false");
            userRoles.removeAll(roleList);
          }
          Trace.out("Update user");
	      userObj.setRoles(userRoles);
	      ufact.updateUser(userObj);
        }
        catch (EntityNotExistsException ene)
        {
          Trace.out("mapRoles: EntityNotExistsException: " + ene.getMessage());
          Trace.out("mapRoles: Create user");
          userObj = ufact.buildUser(user);
	      userObj.setRoles(roleList);
	      userObj.setCreator(creator);
	      ufact.storeUser(userObj);
        }
      }
    }
    catch (ClusterUtilException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (UtilException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (EntityNotExistsException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (OperationException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (RoleException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (RepositoryException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (SiteException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (OSUserException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
          "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (EntityAlreadyExistsException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
          "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    Trace.out("Mapped roles successfully");
    return "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>"; 
  }
  
  
  private Map<String, List<String>> parseMapRoles(String maproles, boolean valUser, String client) throws EntityNotExistsException,
														   											 RoleException,
														   											 OSUserException,
														   											 RepositoryException
  {
    Trace.out("parseMapRoles maproles: " + maproles);
    Map<String, List<String>> rolesMap = new HashMap<>();
    String roleUsers[];
    String users[];
    String[] roleUsersArr = maproles.split(",");
    RoleFactory rfact = RoleFactory.getInstance(m_repository);
    for (String roleUsersInstance : roleUsersArr)
    {
      roleUsers = roleUsersInstance.split("=");
      if (roleUsers.length == 1)
      {
        return null;
      }
	  users = roleUsers[1].split("\\+");
	  // Check that the role exists
      rfact.fetchRole(roleUsers[0]);
      for (String user : users)
      {
        String username = getClientID(user, client);   
        // Check that the user exists
        if (valUser)
        {
	      OSUserFactory ufact = OSUserFactory.getInstance(m_repository);
	      ufact.fetchUser(username);
        }
        if (rolesMap.containsKey(username))
        {
          if (!rolesMap.get(username).contains(roleUsers[0]))
          {
            rolesMap.get(username).add(roleUsers[0]);
          }
        }
        else
        {
          List<String> rolesList = new ArrayList<>();
          rolesList.add(roleUsers[0]);
          rolesMap.put(username, rolesList);
        }
      }
    }
    Trace.out("Result: " + rolesMap);
    return rolesMap;
  }
  
  
  public List<String> getRoleList(String user) throws OSUserException, RepositoryException, EntityNotExistsException
  {
    OSUserFactory ufact = OSUserFactory.getInstance(m_repository);
    List<Role> userRoles = ufact.fetchUser(user).getRoles();
    List<String> roleList = new ArrayList<>();
    for (Role role : userRoles)
    {
      roleList.add(role.getRoleName());
    }
    return roleList;
  }
  
  
  public List<OSUser> getUsersWithRole(Role role) throws OSUserException,
                                                  RepositoryException, 
                                                  EntityNotExistsException, 
                                                  OperationException
  {
    Repository repos = getCurrRepository();
    OSUserFactory ufact = OSUserFactory.getInstance(repos);
    List<OSUser> users = ufact.fetchAllUsers();
    List<OSUser> result = new ArrayList<>();
    for (OSUser user : users)
    {
      if (user.getRoles().contains(role))
      {
        result.add(user);
      }
    }
    return result;
  }
  
  
  int getDirSize(String path) throws VerificationException, 
                                            InvalidPathException, 
                                            UtilException, 
                                            OperationException, 
                                            ResultValuesUnavailableException
  {
         
    Util utl = new Util();
    String crsHome = utl.getCRSHome();
    ClusterVerification cv = ClusterVerification.getInstance(System.getProperty("java.io.tmpdir"), crsHome);
    VerificationResult result = cv.getDirSize(path);
    if (result.hasResultValues())
    {
      String size = result.getActualValue().trim();
      Trace.out("Result value" + size);
      long sizeBytes = Long.parseLong(size);
      return (int)(sizeBytes / 1024);
    }
    else
    {
      List<VerificationError> errorList = result.getErrors();
      List<String> errorStrList = new ArrayList<>();
      for (VerificationError error : errorList)
      {
        errorStrList.add(error.getErrorMessage());
      }
      String[] errorString = errorStrList.toArray(new String[errorStrList.size()]);
      throw new OperationException(Utils.getString(errorString, "\\n"));
    }
  }
  
  
  public String checkPermForDelWC(String params, String args) throws GHException
  {
    // get the parameter map (name/value pair).
    Map<String,String> paramsMap = processParameters(params);
    String userName = paramsMap.get(InternalParameter.USERNAME.toString());
    String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
    try
    {
      Map<String,String> argsMap = processArgs(args);  
      String wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
      WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance(m_repository);
      WorkingCopy wc = wcfact.fetchWorkingCopy(wcName);
      if (!OperationAccess.allowOperation(OperationAccess.OperationType.DELETE_WC,
    		                              userName,
                                          clusterName,
                                          argsMap,
                                          HolderType.WORKINGCOPY,
                                          wc.getACEList()))
      {
	    String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
		String output = GridHomeActionResult.generateOutput("PrGo", "1139", true, new String[]{userName});
		return status + output;
      }
      return GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.SUCCESS);
    }
    catch (ACEException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
          "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (EntityNotExistsException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
          "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (RepositoryException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
          "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (WorkingCopyException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
          "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (OperationException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
          "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (InvalidActionArgumentException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" +
          "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
  }
  
  
  public String authStart(String params, String args)
  {
    Map<String,String> paramsMap = processParameters(params);
    String userName = paramsMap.get(InternalParameter.USERNAME.toString());
    UserAuthImpl userAuth = new UserAuthImpl();
    UserAuthElem userAuthElem = userAuth.startAuthResponse(userName);
    return userAuthElem.getAuthKey();
  }
  
}
