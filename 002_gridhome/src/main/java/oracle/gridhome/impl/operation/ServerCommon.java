/*
 * Server side of the role, client, user, image, image series and working copy commands. Public
 * handlers parse the plugin's params and args strings into maps, check the caller's rights through
 * OperationAccess, then read and write roles, OS users, sites, images, series and working copies
 * through the repository given to the constructor. Most handlers answer with a STATUS element
 * followed by OUTPUT, RETURN or EXCEPTION text. The storage helpers addStorageForImage,
 * addStorageForWC and removeStorageForWC throw OperationException instead, and importIntoImage,
 * addWorkingCopy and deleteWorkingCopy wrap them. Long storage steps (volume, file system,
 * snapshot, ownership, NFS export) are bracketed by checkpoints kept through the
 * BaseCommonOperation helper, so a rerun of the same request skips the steps that already
 * finished.
 */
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
import oracle.cluster.gridhome.client.GridHomeActionResult.ActionStatus;
import oracle.gridhome.repository.BuiltInRoles;
import oracle.gridhome.repository.OSUserFactory;
import oracle.gridhome.repository.SiteType;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.has.Util;
import java.io.File;
import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OFSUtil;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.common.GHCheckPointState;
import oracle.gridhome.common.GHCommonException;
import oracle.gridhome.common.GHOperationType;
import oracle.gridhome.impl.common.ResultSet;
import oracle.gridhome.impl.common.SuperUserCmd;
import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEFactory;
import oracle.gridhome.repository.ACEType;
import oracle.gridhome.repository.ImageFactory;
import oracle.gridhome.repository.ImageState;
import oracle.gridhome.repository.ImageType;
import oracle.gridhome.storage.ACFS;
import oracle.gridhome.storage.ACFSSnapShot;
import oracle.gridhome.storage.GHStorageException;
import oracle.gridhome.storage.GHStorageFactory;
import oracle.gridhome.storage.InsufficientSpaceException;
import oracle.gridhome.storage.MaxSnapReachedException;
import oracle.gridhome.storage.SnapShotType;
import oracle.gridhome.storage.Volume;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.util.Utils;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.crs.CRSException;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.gridhome.repository.ImageSeries;
import oracle.gridhome.repository.ImageSeriesException;
import oracle.gridhome.repository.ImageSeriesFactory;
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.repository.WorkingCopyFactory;
import oracle.gridhome.swhome.SoftwareHome;
import oracle.gridhome.swhome.SoftwareHomeException;
import oracle.gridhome.swhome.SoftwareHomeFactory;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import java.util.Random;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.gridhome.common.GHCheckPoints;
import oracle.gridhome.impl.common.GHCheckPointsImpl;
import oracle.gridhome.repository.HolderType;
import java.util.Iterator;
import oracle.gridhome.container.GHException;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.credentials.CredentialsException;
import oracle.cluster.gridhome.credentials.CredentialsFactory;
import oracle.cluster.impl.gridhome.credentials.UserAuthElem;
import oracle.cluster.impl.gridhome.credentials.UserAuthImpl;
import oracle.cluster.util.CryptoAlg;
import oracle.cluster.util.CryptoUtil;
import oracle.cluster.util.CryptoUtilException;
import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationResult;
import oracle.gridhome.operation.ClientDisabledCheckException;
import oracle.gridhome.operation.ClientDisabledException;

/**
 * Server-side handlers for role and site commands. Handlers report failures inside the returned
 * text, built from STATUS, OUTPUT and, for runtime failures, EXCEPTION tags.
 * <p>
 * Role and client operations for the server. Every operation returns its result as text, a STATUS
 * element followed by OUTPUT elements, and reports failures in that text instead of throwing them.
 * <p>
 * Server-side helpers that create image storage (ACFS volumes and file
 * systems), take and remove snapshots, and build image records with their
 * access control entries in the repository.
 * <p>
 * Class which runs common steps on the GHS
 * <p>
 * Server side of the image actions. Each public method takes the plugin's params and args strings
 * and always answers with a STATUS element, plus OUTPUT, RETURN or EXCEPTION elements, instead of
 * throwing.
 * <p>
 * Server-side image handlers. Each one returns its result as STATUS and OUTPUT text built from
 * message bundle entries, and does not throw it.
 * <p>
 * Common code used by the server side of all operations.
 * <p>
 * Server-side operations on image series and on image visibility. Each public operation reports
 * its outcome as a string: a STATUS element, followed on failure by an OUTPUT message and, for
 * runtime errors, an EXCEPTION element with the stack trace.
 * <p>
 * Server side handlers for image series and working copy storage. Each public method parses a
 * params string and an args string. The series handlers report every failure in the returned
 * STATUS and OUTPUT markup. The storage handlers throw OperationException instead.
 * <p>
 * Server-side handlers that return results as STATUS, OUTPUT, RETURN and EXCEPTION tagged strings;
 * errors are returned in that form, not thrown.
 */
public class ServerCommon {

  /**
   * Set by the constructor and used by every role and site lookup here; getCurrRepository builds a
   * separate repository and does not touch this field.
   * <p>
   * GHS handle for repository
   */
  private Repository m_repository  = null;

  /**
   * Returns the repository handed to the constructor, the one every factory lookup in this class
   * uses; addWorkingCopy calls it instead of reading the field.
   */
  public Repository getRepository()
  {
    return m_repository;
  }

  /**
   * Builds a repository from the persistence unit name and properties that GHSPersistence
   * supplies, without touching m_repository. getUsersWithRole reads users through it. Persistence
   * and factory failures are both wrapped in OperationException, so callers handle a single
   * checked type and see the wrapped message.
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
   * Turns the args string into a map from option name to value. The first and last characters are
   * dropped as delimiters and the rest is split on ", ". For example "{x=1, y=}" gives the pairs
   * "x=1" and "y=", so x maps to "1" and y to the empty string. Each name must resolve through
   * GridHomeOption.getEnumMember, or InvalidActionArgumentException is thrown; values are not
   * checked here. A name given twice keeps the later value.
   */
  Map<String,String> processArgs(String args) throws 
       InvalidActionArgumentException 
  {
    // A null args string is rejected before substring would dereference it, using
    // INVALID_PARAM_VALUE with "args" as the message argument.
    if (args == null)
    {Object args1[] = { "args"};
    throw new InvalidActionArgumentException(PrCcMsgID.INVALID_PARAM_VALUE,
                                             args1);
    }

    Map<String,String> argsMap = new HashMap<String,String>();
    // Assumes a single delimiter character at each end, as in braces around the list; the inner
    // text is what gets split.
    String argsStr = args.substring(1, args.length()-1);
    Trace.out("key-Value mapping String = "+argsStr);

    // Splitting on ", " means a value that itself contains a comma followed by a space is cut into
    // two pieces, and the second piece then fails the '=' check below.
    String[] nameValueArrs = argsStr.split(", ");
    for (String nameValuePair : nameValueArrs)
    {
      Trace.out("name value string = "+nameValuePair);

      // Blank pieces are skipped, so an input whose inner text is empty, such as "{}", yields an
      // empty map instead of an error.
      if (nameValuePair.trim().length() == 0)
        continue; 

      String name, value;
      // Only the first '=' separates name from value, so the pair "p=a=b" gives the name "p" and
      // the value "a=b".
      int idx = nameValuePair.indexOf("=");
      // A piece with no '=' fails the whole parse with INVALID_NULL_PARAM, so no partial map is
      // ever returned.
      if (idx == -1) {
        Trace.out("EQUALS not found in nameValuePair!");
        Object args1[] = { "args"}; 
        throw new InvalidActionArgumentException(
          PrCcMsgID.INVALID_NULL_PARAM, args1);
      }
      name = nameValuePair.substring(0, idx);
      // A trailing '=' yields an empty value. Handlers test flag options such as VERBOSE, PRIVS
      // and FORCE only for non-null, so "verbose=" still switches the flag on.
      if (idx == nameValuePair.length() - 1) {
        Trace.out("Empty value in nameValuePair");
        value = "";
      }
      else 
        value = nameValuePair.substring(idx + 1, 
          nameValuePair.length());

      Trace.out("After split, name = "+name);
      Trace.out("After split, value = "+value);


      // Validation throws for an unknown name and the return value is ignored; the name is stored
      // exactly as given, not in the enum's form.
      try {
        //Throws EnumConstNotFoundException if the name is not a known option
        GridHomeOption.getEnumMember(name);
      }catch (EnumConstNotFoundException e) {
        throw new InvalidActionArgumentException(e);
      }


      argsMap.put(name, value);

    }

    return argsMap;
  }

  /**
   * Membership test by List.contains, so it rests on Image.equals. insertImageIntoSeries uses it
   * to refuse duplicates, deleteImageFromSeries to refuse removing an absent image, and
   * deleteImage to find each series that holds the image being deleted.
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
   * Builds the text that goes in EXCEPTION elements: the throwable's message, which StringBuilder
   * writes as "null" when there is none, then one line per stack frame from toString. Causes and
   * suppressed exceptions are not included.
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
   * Reverse of getClientID: "u1@c1" gives {"u1", "c1"}. A name with no '@' gives a one-element
   * array and a name with two '@' gives three parts, so callers that read index 1 rely on exactly
   * one '@'.
   */
  public static String[] splitClientID(String userName)
  {
    String[] userArr = userName.split("@");
    return userArr;
  }

  /**
   * Repository user names take the form user@cluster. For example "u1" on cluster "c1" gives
   * "u1@c1". OS user records, USER ACE names, creators and the mapRoles map keys all use this
   * form, so the same separator has to be used everywhere.
   */
  public static String getClientID(String userName,
      String clusterName)
  {
    return userName + "@" + clusterName;
  }

  /**
   * Parses the params string built for the request. The first two characters and the last are
   * removed, the rest is split on ", -", and each key gets its leading '-' back. For example
   * "{-a=1, -b=2}" gives the keys "-a" and "-b" with the values "1" and "2". Handlers look keys up
   * by InternalParameter names, so those names must print in this dashed form for a lookup to find
   * anything.
   */
  Map<String,String> processParameters(String params) {
    Map<String,String> paramsMap = new HashMap<String,String>();

    Trace.out("before parsing: params = "+params);
    String paramsStr = params.substring(2, params.length()-1);
    Trace.out("after parsing, key-Value mapping String = "+paramsStr);

    String[] nameValueArrs = paramsStr.split(", -");
    for (String nameValuePair : nameValueArrs)
    {
      Trace.out("name value string = "+nameValuePair);

      // Blank pieces are skipped, so an empty parameter list yields an empty map.
      if (nameValuePair.trim().length() == 0)
        continue; 

      // split("=") keeps only the text between the first and second '=', so a value that contains
      // '=' is cut short. A pair with nothing after '=' yields a one-element array, and reading
      // index 1 then throws ArrayIndexOutOfBoundsException.
      String[] nameValue = nameValuePair.split("=");
      Trace.out("length = " + nameValue.length );
      paramsMap.put('-'+nameValue[0], nameValue[1]);
    }

    return paramsMap;
  }

  /**
   * Creates a role, which may contain existing roles listed in HASROLES. The order is: parse args,
   * parse params and contact the progress listener, check ADD_ROLE access, refuse a name already
   * in use, resolve every listed role, refuse if any is missing, then store. Nothing is written
   * until every check has passed, so a refused request leaves the repository unchanged.
   */
  String addRole(String params, String args)
  {
    Map<String,String> argsMap = null;
    try {
      // Args are parsed first, so a malformed args string is reported before params are touched or
      // access is checked.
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
      // Parsing params inside the outer try means a RuntimeException from a malformed params
      // string is reported through the generic runtime branch below.
      Map<String,String> paramsMap = processParameters(params);

      // The returned listener is discarded, so this only contacts the listener. It requires a
      // numeric PLSNRPORT parameter, since getPListener parses it with new Integer.
      getPListener(paramsMap);
      //check permission
      String userName = paramsMap.get(InternalParameter.USERNAME.toString());
      String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
      // OperationAccess decides from the user, cluster and the parsed args; a refusal returns
      // message 1031 with the caller's user name as its argument.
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
        // A successful fetch means the name is taken, so the request is refused with 1060. Only
        // EntityNotExistsException lets creation go ahead, which is why the whole creation path
        // sits inside that catch block.
        role = rfact.fetchRole(roleName);
        String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
        String output = GridHomeActionResult.generateOutput("PrGo", "1060", true, new String[]{roleName});
        return status+output;
      }
      catch(EntityNotExistsException e) { // ok to go ahead
        role = rfact.buildRole(roleName);
        String rolesStr = argsMap.get(GridHomeOption.HASROLES.toString());
        if (rolesStr != null) {
          // The list is split on "," without trimming, so "a, b" looks up " b" with its leading
          // space, and that lookup is expected to fail as a missing role.
          String[] rolesArr = rolesStr.split(",");
          List<Role> associatedRoles = new ArrayList<Role>();
          StringBuilder badRoles = null;
          for(String r : rolesArr) {
            try {
              Role arole = rfact.fetchRole(r) ;
              // Repeated names collapse through Role.equals, so "a,a" stores a single member role.
              if (associatedRoles.contains(arole)) {
                Trace.out("role %s already part of the list, so ignoring", r);
              }
              else {
                Trace.out("Adding role %s to the list", r);
                associatedRoles.add(arole); 
              }
            }
            catch (EntityNotExistsException e1) {
              // Missing names are gathered instead of failing on the first one; for example,
              // missing "x" and "y" produce the text "x, y" for message 1000.
              if (badRoles == null) 
                badRoles = new StringBuilder(r);
              else
                badRoles.append(", " + r);
            }
          }
          if (badRoles != null) {
            String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
            String output = GridHomeActionResult.generateOutput("PrGo", "1000", true, new String[]{badRoles.toString()});
            return status+output;
          }
          else {
            // Member roles are set only when every listed name resolved, so the role is never
            // stored with only part of its list.
            role.setRoles(associatedRoles);
          }
        }
        // storeRole can still raise EntityAlreadyExistsException if the name exists by the time of
        // the store; that case is reported through the matching catch below with the exception's
        // message.
        rfact.storeRole(role);
        StringBuilder retVal = new StringBuilder("<STATUS>" +
            GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>");
        String verbose = argsMap.get(GridHomeOption.VERBOSE.toString());
        // Any VERBOSE value, including an empty one, adds the confirmation message 1001 after the
        // SUCCESS status; without it the answer is the bare status.
        if(verbose != null)
        {
          retVal.append("<OUTPUT>" + m_msgBndl.getMessage("1001", false) + "</OUTPUT>");
        }
        return retVal.toString();
      }
    }
    catch (EntityAlreadyExistsException e) {
      // Each checked failure becomes an EXCEPTION status with the exception's own message as
      // OUTPUT, so the caller sees the repository's text and nothing is thrown.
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
      // Unexpected runtime failures get message 1069 with the location tag "SC_addRole-01" and the
      // full trace in an EXCEPTION element. Every handler uses the same message key with its own
      // tag, so the tag identifies which handler failed.
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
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
   * Shows the server's own site: the site named after the local cluster from ClusterUtil, followed
   * by its storage path, disk groups and HTTP port from the GridHomeServer. The params string is
   * parsed but its result is not kept, and no access check is made before the site is read.
   */
  String configServer(String params, String args) {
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

      // The site name comes from the local cluster, not from the request, so every caller sees the
      // same server site.
      String clusterName = (new ClusterUtil()).getClusterName();

      // If the local cluster has no site record, EntityNotExistsException is reported with its
      // message.
      Site site = sfact.fetchSite(clusterName); 
      String siteOutput = outputGHSSite(site);
      // outputGHSSite reports its own failures with a leading STATUS element.
      if (siteOutput.startsWith("<STATUS>"))
        return siteOutput;
      // The SUCCESS status is built only after outputGHSSite returned plain OUTPUT text, so an
      // error from it is never preceded by a second STATUS element.
      StringBuilder retVal = new StringBuilder("<STATUS>" +
          GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>");
      retVal.append(siteOutput);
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
   * Renders the server site as OUTPUT elements. On a server or runtime failure it returns a
   * complete STATUS plus OUTPUT error instead, which configServer recognises by its leading
   * "<STATUS>" and passes on unchanged.
   */
  private String outputGHSSite(Site site) throws SiteException 
  {
    StringBuilder retVal;
    //show site info
    try {
      retVal = new StringBuilder(GridHomeActionResult.generateOutput("PrGo", "1051", false, new String[]{site.getSiteName()}));// Operational Site Name
      retVal.append(GridHomeActionResult.generateOutput("PrGo", "1055", false, new String[]{m_ghs.getStoragePath()}));//Storage Path: 
      // The disk group list's toString, such as "[a, b]", becomes "a, b" by taking the text
      // between the first '[' and the first ']'; this assumes the element strings contain no
      // brackets.
      String diskStr = m_ghs.diskGroups().toString();
      int begIndex = diskStr.indexOf("[");
      int endIndex = diskStr.indexOf("]");
      retVal.append(GridHomeActionResult.generateOutput("PrGo", "1056", false, new String[]{diskStr.substring(begIndex + 1, endIndex)}));//Disk Group:
      // The port is boxed to Integer only to get its decimal text for the message argument.
      retVal.append(GridHomeActionResult.generateOutput("PrGo", "1057", false, new String[]{ (new Integer(m_ghs.port())).toString()}));//HTTP Port:
    }
    catch(GridHomeServerException gse) {
      // Server lookups such as the storage path and disk groups can fail here; the error is
      // returned as text and not thrown, so configServer can forward it.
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
   * Lists every role name when no ROLE option is given, otherwise shows that role with its member
   * roles and its holders. CONFIG_ROLE access is checked before either path, and a refusal returns
   * 1032 with the caller's name.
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

      // The listener is contacted for its side effect only; the returned object is not used by the
      // listing.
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

      // The listing helpers build their own STATUS text and convert their own failures, so this
      // method just returns what they produce.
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
   * Joins role names with ", ". An empty list gives "" because the builder is created only for the
   * first element; for example, roles a and b give "a, b".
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

  /**
   * Same joining rule as roleListToString, applied to user names such as "u1@c1, u2@c1".
   * deleteRole relies on the empty-string result to mean the role has no holders.
   */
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

  /**
   * Joins privileges by their toString with ", "; an empty list gives "".
   */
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
    try {
      RoleFactory rfact = RoleFactory.getInstance(m_repository);

      // The listing reads m_repository directly; the empty case is handled below as a success, not
      // as an error.
      List<Role> allRoles =  rfact.fetchAllRoles();

      // Having no roles is a success, not an error: the answer is SUCCESS with message 1008 as the
      // only OUTPUT.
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
      // One 1009 element per role, in the order fetchAllRoles returns them.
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
      // The last catch takes checked exceptions not matched above and reports their message the
      // same way.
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
    // Holders come from getUsersWithRole, which reads through a separately built repository, so
    // failures in building that repository surface here as OperationException.
    Trace.out(role.toRoleString());

    //show role info
    StringBuilder retVal = new StringBuilder(GridHomeActionResult.generateOutput("PrGo", "1009", false, new String[]{role.getRoleName()}));
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1010", false, new String[]{roleListToString(role.getRoles())}));
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1127", false, new String[]{userListToString(getUsersWithRole(role))}));
    return retVal;
  }


  /**
   * Only stores its four arguments. Every handler shares these references, so the instance keeps
   * no state for a single request; the declared GridHomeServerException is not raised by this
   * body.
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
  /*
   * Server handle, message bundle and common operation helper
   */
  private MessageBundle m_msgBndl;
  private GridHomeServer m_ghs; 
  private BaseCommonOperation m_BcOp; 

  /**
   * Shows one role: a SUCCESS status followed by outputRole's name, member-role and holder
   * elements. Each checked failure from the lookup or the rendering becomes an EXCEPTION status
   * with that exception's message.
   */
  private String findRole(String rolename)
  {
    try
    {
      RoleFactory rfact =
        RoleFactory.getInstance(m_repository);
      // An unknown name raises EntityNotExistsException, whose message is returned as the OUTPUT
      // text.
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
   * Deletes a custom role after three guards: DELETE_ROLE access (1033), the name is not a
   * built-in role (1134), and no user holds it (1126, listing the holders). Only users are checked
   * as holders here; links where the role sits inside another role are not examined before
   * deletion.
   */
  String deleteRole(String params, String args)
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
      getPListener(paramsMap);
      String userName = paramsMap.get(InternalParameter.USERNAME.toString());
      String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());

      if(!OperationAccess.allowOperation(OperationAccess.OperationType.DELETE_ROLE, userName, 
           clusterName, argsMap))
      {
        String status = GridHomeActionResult.generateStatus(ActionStatus.EXCEPTION);
        String output = GridHomeActionResult.generateOutput("PrGo",
                   "1033", true, new String[] {userName});
        return status + output;
      }

      String roleName = argsMap.get(GridHomeOption.ROLE.toString());
      try
      {
        // Built-in detection works through exceptions: getEnumMember returning normally means the
        // name is built in and deletion is refused. EnumConstantNotPresentException is the normal
        // path for custom roles, which is why deletion continues inside the catch.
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
          RoleFactory.getInstance(m_repository);
        // The role must exist; an unknown name raises EntityNotExistsException and the catch below
        // reports it.
        Role role = rfact.fetchRole(roleName);

        // Holders are joined as "a@c1, b@c1"; any non-empty result blocks deletion, and the
        // holders are shown to the caller in message 1126.
        String userList = userListToString(getUsersWithRole(role));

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
        // VERBOSE of any value adds message 1002 after the SUCCESS status.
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
      // The caller's own user and cluster come from params, not from args, and are used both for
      // the access check and as the grantor in the helpers below.
      String userName = paramsMap.get(InternalParameter.USERNAME.toString());
      String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
      getPListener(paramsMap);

      if(!OperationAccess.allowOperation(OperationAccess.OperationType.GRANT_ROLE, userName,
                         clusterName, argsMap))
      {
        String status = GridHomeActionResult.generateStatus(ActionStatus.EXCEPTION);
        String output = GridHomeActionResult.generateOutput("PrGo",
                   "1034", true, new String[] {userName});
        return status + output;
      }

      // Three request shapes: ROLE with USER grants the role to that user, ROLE with GRANTEE
      // places the role inside another role, and no ROLE maps roles to users from MAPROLES.
      String roleName = argsMap.get(GridHomeOption.ROLE.toString());
      String client = argsMap.get(GridHomeOption.CLIENT.toString());

      if(roleName != null)
      {
        RoleFactory rfact =
          RoleFactory.getInstance(m_repository);

        Role role = rfact.fetchRole(roleName);

        String user = argsMap.get(GridHomeOption.USER.toString());
        if(user != null)
        {
          // Without CLIENT the target user is taken to be on the caller's cluster; for example,
          // USER u2 from a caller on c1 becomes u2@c1. In both cases the caller's user and cluster
          // are passed on as the grantor.
          if(client == null)
            return grantRoleToClientUser(role, user, clusterName, userName, clusterName);
          else
            return grantRoleToClientUser(role, user, client, userName, clusterName);
        }
        else
        {
          String grantee = argsMap.get(GridHomeOption.GRANTEE.toString());
          if (grantee != null)
            return grantRoleToRole(role, grantee, userName, clusterName);

          // ROLE given with neither USER nor GRANTEE is answered with message 1003.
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
            SiteFactory.getInstance(m_repository);
          // Fetched only so an unknown client fails with EntityNotExistsException before any
          // mapping is attempted.
          sfact.fetchSite(client);
          // The creator passed on is the caller's user@cluster; mapRoles splits it back into user
          // and cluster to check the grantor's authority for each role.
          ret = mapRoles(argsMap.get(GridHomeOption.MAPROLES.toString()),
                         true, client, getClientID(userName, clusterName));
        }
        else
        {
          ret = mapRoles(argsMap.get(GridHomeOption.MAPROLES.toString()),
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
   * Lists GHC client sites or shows one client after a CONFIG_CLIENT check (1137). Unlike the
   * sibling handlers it does not contact a progress listener and catches only OperationException
   * at this level; the list and find helpers convert their own failures into STATUS text.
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
      String userName = paramsMap.get(InternalParameter.USERNAME.toString());
      String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());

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

      // No CLIENT option means a listing; a named client is shown in detail.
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
   * One 1013 element carrying the site name; listClients and findClient both start from it.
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
   * Lists client sites only. Sites are filtered by type, so the server's own GHS site is left out;
   * with no client sites the answer is a bare SUCCESS status with no OUTPUT.
   */
  private String listClients()
  {
    try
    {
      SiteFactory sfact =
        SiteFactory.getInstance(m_repository);
      List<Site> allSites = sfact.fetchAllSites();
      StringBuilder retVal = new StringBuilder();
      retVal.append("<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>");
      for (Site site : allSites)
      {
        // Type comparison by reference is valid because SiteType values are enum constants.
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
   * Shows one client site. The server's own GHS site is refused with 1058. Otherwise the output
   * carries the name, then getghcVersion (1096), the enabled flag as "true" or "false" (1093), the
   * host name (1156) and the port (1157).
   */
  private String findClient(String client)
  {
    try
    {
      SiteFactory sfact =
        SiteFactory.getInstance(m_repository);
      Site site = sfact.fetchSite(client);

      StringBuilder retVal = new StringBuilder();
      // The SUCCESS status is written before the GHS test; on that path the builder is dropped and
      // a fresh error string is returned instead.
      retVal.append("<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>");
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
   * Gives a role to user@client. validateUserRole runs first, so a grantor without authority fails
   * before anything is created. Then the client site must exist, the OS user is fetched or
   * created, and the role is added unless the user already holds it, in which case 1097 is
   * returned.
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
      OSUserFactory.getInstance(m_repository);

    // check to see if the grantor has authority to do this
    validateUserRole(role, true, user, client, grantorName, grantorClusterName);

    // check to see if the client is defined in the repository
    SiteFactory sfact =
      SiteFactory.getInstance(m_repository);
    // Fetched only so an unknown client raises EntityNotExistsException before the user record is
    // created.
    sfact.fetchSite(client);

    String userStr = getClientID(user, client);
    try
    {
      owner = ofact.fetchUser(userStr);
      Trace.out("User already exists in the repository");
    }
    catch(EntityNotExistsException e)
    {
      // A user unknown to the repository is created on the first grant. If the store finds the
      // user already there, that is not an error, and the in-memory record built here is the one
      // updated below.
      owner = ofact.buildUser(userStr);
      Trace.out("Set the owner to " + userStr);
      try
      {
        ofact.storeUser(owner);
      }
      catch (EntityAlreadyExistsException aee)
      {
        Trace.out("User already stored in the repository. Not an error");
      }
    }

    roleList = owner.getRoles();
    // contains relies on Role.equals; a role already held ends with 1097, which names the role and
    // user@client, and the user is not updated.
    if(!roleList.contains(role))
    {
      roleList.add(role);
      // The list is written back and the user updated, so the change is saved by updateUser and
      // not only in memory.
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

  // Checks whether the grantor may grant or revoke the role when it is GH_CA or GH_SA.
  private void validateUserRole(Role granteeRole,boolean addRoles,String user,
                                String client,String grantorName,
                                String grantorClusterName)
  throws OperationException, OSUserException, RoleException, RepositoryException, 
  EntityNotExistsException, ClusterUtilException, UtilException, SiteException
  {
    // Built-in roles other than GH_SA and GH_CA, and every custom role, pass without checks; only
    // those two get the grantor rules below.
    String granteeRoleName = granteeRole.getRoleName();
    Trace.out("grantee rolename: "+ granteeRoleName);
    try
    {
      // A name that is not built in throws EnumConstantNotPresentException, which is caught at the
      // end and only traced.
      BuiltInRoles binRole = BuiltInRoles.getEnumMember(granteeRoleName);
      if(binRole == BuiltInRoles.GH_SA || binRole == BuiltInRoles.GH_CA)
      {
        String clientID = getClientID(grantorName, grantorClusterName);
        OSUserFactory ofact = OSUserFactory.getInstance(m_repository);
        // The grantor must be a stored user; if user@cluster is unknown, EntityNotExistsException
        // propagates to the handler.
        OSUser osuser = ofact.fetchUser(clientID);
        Trace.out("grantor granting/revoking the role: " + clientID);
        List<Role> userRoles = osuser.getRoles();
        Trace.out("grantor user roles: "+userRoles.toString());
        String userStr = getClientID(user, client);
        Trace.out("userStr = " + userStr);
        if(binRole == BuiltInRoles.GH_SA)
        {
          // GH_SA can be granted or revoked only by a holder of GH_SA; the refusal is 1145 when
          // granting and 1158 when revoking, both naming the grantor's user and cluster.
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
          if(!addRoles)
          {
            // Revoking GH_SA from the account the server runs as, the current OS user at the local
            // cluster, is refused with 1141. For example, if the server runs as u0 on c0, revoking
            // GH_SA from u0@c0 fails.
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
          // GH_CA can be granted or revoked by a holder of GH_CA or of GH_SA; otherwise 1146 is
          // returned when granting and 1159 when revoking.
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
            // Revoking GH_CA from a GHC client's CRS user is refused with 1142. The comparison
            // uses the bare user name against getCRSUser, not the user@client form.
            if(clSite.getSiteType() == SiteType.GHC && 
              clSite.getCRSUser().equals(user))
              throw new OperationException(m_msgBndl.getMessage("1142", true, new Object[]{user, client}));
          }
        }//GH_CA granted/revoked
      }//if builtin role
    }
    catch(EnumConstantNotPresentException e)
    {
      // Reaching this catch means the role is custom, so the grantor needs no special authority
      // beyond the operation's access check.
      Trace.out("Role "+granteeRoleName+" is not a built-in role");
    }
  }//validateUserRole

  // grantRole: the role 'grantee' is granted with role 'role'
  private String grantRoleToRole(Role role, String grantee,
                                 String userName, String clusterName)
  throws RoleException, RepositoryException, EntityNotExistsException, OSUserException, OperationException 
  {
    // The grantee role must exist before the authority check runs. For GH_SA the caller must hold
    // GH_SA (1147); for GH_CA the caller must hold GH_CA or GH_SA (1148).
    RoleFactory rfact = RoleFactory.getInstance(m_repository);
    Role granteeRole = rfact.fetchRole(grantee);
    try
    {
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
    // Linking does nothing if the grantee already lists the role; SUCCESS is still returned, so
    // granting twice is harmless.
    List<Role> assRoles = granteeRole.getRoles();
    if(!(assRoles.contains(role)))
    {
      // Granting role R to role G adds R to G's member roles, saves G, then sets G as R's parent
      // and saves R, so both sides of the link are stored.
      assRoles.add(role);
      granteeRole.setRoles(assRoles);
      rfact.updateRole(granteeRole);
      // the parent link is the owning side of PARENT_CHILD_ROLE; storeRole sets it the same way
      role.setParentRole(granteeRole);
      rfact.updateRole(role);
    }

    String retVal = "<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>";

    return retVal;
  }

  /**
   * Counterpart of grantRole. ROLE with USER revokes from that user on CLIENT or on the caller's
   * cluster, ROLE with GRANTEE removes a role link, and no ROLE unmaps MAPROLES entries. Access is
   * checked as REVOKE_ROLE (1035); ROLE with neither USER nor GRANTEE returns 1004.
   */
  public String revokeRole(String params, String args) 
  {
    Trace.out("REVOKE ROLE>....");
    Map<String,String> argsMap = null;
    try 
    {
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
      if(roleName!=null)
      {
        Trace.out("REVOKE ROLE>..5..");
        RoleFactory rfact = RoleFactory.getInstance(m_repository);
        // The role must exist before any branch runs, so an unknown role is reported the same way
        // in every shape.
        Role role = rfact.fetchRole(roleName); 
        String user = argsMap.get(GridHomeOption.USER.toString());
        if(user!=null)    
        { 
          Trace.out("REVOKE ROLE>..6..");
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
          // Fetched only so an unknown client fails before any role is removed.
          sfact.fetchSite(client);
          Trace.out("Site already exist...");

          // addRoles false makes mapRoles require every listed user to exist and to hold every
          // listed role before it changes anything.
          return mapRoles(argsMap.get(GridHomeOption.MAPROLES.toString()), false, client,
                          getClientID(userName, clusterName));
        }
        else
        {
          Trace.out("REVOKE ROLE>..12..");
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
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      return ("<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() 
            + "</STATUS>" 
            + "<OUTPUT>" + m_msgBndl.getMessage("1069", true, new Object[]{"SC_revokeRole-01"}) + "</OUTPUT>"
            + "<EXCEPTION>" + message + "</EXCEPTION>");
    }
  }

  /**
   * The client site and the user must both exist; a missing user is answered directly as an error
   * string instead of being thrown. Authority is checked only after the user is found; then the
   * role is removed, or 1098 is returned when the user does not hold it.
   */
  private String revokeRoleFromClientUser(Role role, String user,
                                          String client, String grantorName,
                                          String grantorClusterName)
    throws OSUserException, RepositoryException, SiteException, OperationException, 
           ClusterUtilException, UtilException, EntityNotExistsException, RoleException 
  {
    OSUser owner = null;
    List<Role> roleList = null;
    SiteFactory sfact = SiteFactory.getInstance(m_repository);
    sfact.fetchSite(client);
    Trace.out("Site already exist");
    OSUserFactory ofact = OSUserFactory.getInstance(m_repository);
    String userStr = getClientID(user, client);
    
    // check if user exist
    try 
    { 
      owner = ofact.fetchUser(userStr);
      Trace.out("User already exists in the repository");
    } 
    catch(EntityNotExistsException e){
      return ("<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>");
    }
 
    // addRoles is false
    validateUserRole(role, false, user, client, grantorName, grantorClusterName);
    roleList = owner.getRoles();

    if (roleList.contains(role)) 
    {
      // remove relies on Role.equals, matching the contains check just above.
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

  /**
   * Authority rules match grantRoleToRole, with refusals 1143 and 1144 that also name the grantee.
   * Removal is unconditional: if the grantee never held the role, remove changes nothing, yet both
   * roles are still updated and SUCCESS is returned.
   */
  private String revokeRoleFromRole(Role role, String grantee,
                                    String userName, String clusterName) 
  throws RoleException, RepositoryException, EntityNotExistsException, OperationException, OSUserException 
  {
    RoleFactory rfact = RoleFactory.getInstance(m_repository);
    Role granteeRole = rfact.fetchRole(grantee);
    try
    {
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
    roleList.remove(role);
    granteeRole.setRoles(roleList);
    rfact.updateRole(granteeRole);
    // Clears the parent link on the other side too, matching the two-sided update in
    // grantRoleToRole.
    role.removeParentRole(granteeRole);
    rfact.updateRole(role);

    String retVal = "<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>";

    return retVal;
  }

  /**
   * Prefixes "i" for images and "w" for working copies; for example "img1" becomes "iimg1". The
   * result names ACFS snapshots, image mount directories and checkpoint stores, so an image and a
   * working copy with the same name do not collide.
   */
  String getInternalName(String name, boolean isImage)
  {
    if(isImage) 
      return ("i"+name);
    else       
      return ("w"+name);
  }

  /**
   * Builds the export options with a random fsid between 0 and 999998, such as
   * "rw,no_root_squash,insecure,fsid=42". Each call picks a new number.
   */
  private String getExportOption()
  {
    int fsidnum = (int)(Math.random() * 999999);
    Trace.out("export fsid number is "+fsidnum);
    String expopt = "rw,no_root_squash,insecure,fsid="+fsidnum;
    return expopt; 
  }

    /**
     * Create an ACFS for the image
     *
     * @param image The image for which the ACFS has to be created
     * @param volSize The size of the volume
     * @return object representing ACFS
     *
     * @throws OperationException if no disk group can hold the volume or a storage step fails
     * */
    private AsmClusterFileSystem createACFS(String params, String args, Image image, int volSize) throws OperationException,
                                                                                                         ImageException,
                                                                                                         ACEException,
                                                                                                         RepositoryException {
        String name = image.getImageName();
        String volName = null;
        String dgname = null;
        Volume volStorage = null;
        ASMFactory asmFact = null;
        AsmClusterFileSystem acfs = null;
        GHStorageFactory storageFact = null;
        String ckptName = null;
        Trace.out("Start of ACFS creation for " + name);
        try {
            // Image file systems are mounted under the server storage path's "images" directory,
            // one directory per image named by getInternalName.
            String storagePath = m_ghs.getStoragePath() + File.separator + "images";
            storageFact = GHStorageFactory.getInstance();
            ImageFactory fact = ImageFactory.getInstance(m_repository);
            asmFact = ASMFactory.getInstance();

            //Creating volumes.
            ckptName = GHOperationType.IMG_CREATE.GH_IMG_CRVOL.toString();
            // Each stage writes a start checkpoint and then reads it back. A read of "TRUE" is
            // taken to mean the stage succeeded on an earlier run, so the stage is skipped and its
            // results are reloaded from the image record. CKPTSUC is written only after the work
            // succeeds, so a failure in the middle of a stage repeats it on the next run.
            m_BcOp.writeGHCheckpoint(params, args,ckptName, GHCheckPointState.CKPTSTART, true);
            if (!m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")) {
                List<DiskGroup> dgList = m_ghs.diskGroups();
                // An empty disk group list fails at once with 1067, before any volume name is
                // tried.
                if ( dgList.size() == 0 ) {
                    String errmsg = m_msgBndl.getMessage("1067", true);
                    throw new OperationException(errmsg);
                }
                //Create the new volume.
                int dgIndex = 0;
                boolean isVolCreated = false;
                DiskGroup diskGroup = null;
                int numTries = 1;
                // Disk groups are tried in list order, with the name "ghvol" plus a random number
                // from 0 to 999998. Insufficient space moves on to the next group and fails with
                // 1164 after the last group. A name clash retries with a new name in the same
                // group and fails with 1165 on the tenth clash, counted over all groups. For
                // example, with a full first group and a second group that succeeds at once, the
                // volume lands in the second group.
                while ( ! isVolCreated ) {
                    diskGroup = dgList.get(dgIndex);
                    volName = "ghvol" + (int) (Math.random()*999999);
                    Trace.out("Volume Name = " + volName);
                    volStorage =  storageFact.getVolume(diskGroup, volName);
                    try {
                        Trace.out("Volume size = " + volSize);
                        volStorage.create(volSize);
                        isVolCreated = true;
                    } catch ( InsufficientSpaceException e ) {
                        Trace.out("Insufficient space encountered for diskgroup : "
                                  + diskGroup.getUserAssignedName());
                        dgIndex++;
                        if (dgIndex == dgList.size() ) {
                           String errmsg = m_msgBndl.getMessage("1164", true);
                           throw new OperationException(errmsg);
                        }
                    } catch ( AlreadyExistsException e) {
                        Trace.out("The volume " + volName + " already exists, number of tries = " + numTries );
                        if ( ++numTries > 10 ) {
                            String errmsg = m_msgBndl.getMessage("1165", true);
                            throw new OperationException(errmsg);
                        }
                    }
                }
                // The disk group and volume are saved in the image before the success checkpoint,
                // so a rerun that skips this stage can rebuild volStorage from them.
                dgname = diskGroup.getUserAssignedName();
                image.setDiskGroup(dgname);
                image.setVolume(volName);
                fact.updateImage(image);
                m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSUC, false);
            } else {
                volName = image.getVolume();
                dgname = image.getDiskGroup();
                // Resume path: the volume handle is rebuilt from the names saved in the image on
                // the earlier run.
                volStorage = storageFact.getVolume(asmFact.getDiskGroup(dgname),volName);
            }

            //Creating the file system
            ckptName = GHOperationType.IMG_CREATE.GH_IMG_CRFS.toString();
            m_BcOp.writeGHCheckpoint(params, args,ckptName, GHCheckPointState.CKPTSTART, true);
            if (!m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")) {
                asmFact = ASMFactory.getInstance();
                // The ASM volume is looked up by device, name and disk group, and the first match
                // is used.
                List<oracle.cluster.asm.Volume> volList =
                    asmFact.getVolumes(volStorage.getVolumeDevice(), volName, dgname);
                oracle.cluster.asm.Volume volume = volList.get(0);
                ACFS acfsStorage = storageFact.getACFS(volume);
                // Mount path example: for image "img1" the file system mounts at
                // <storage>/images/iimg1.
                String mtPath = storagePath + File.separator + getInternalName(name,true);
                acfsStorage.create(mtPath);

                //call the script to mount the filesystem
                new Util().getCRSHome();
                // Arguments for the GH_CreateFS root command: device, volume, disk group, mount
                // path and the CRS user, each preceded by its flag.
                String CmdArgs[] = { " -d ", volStorage.getVolumeDevice(),
                                     " -v ", volName,
                                     " -g ", dgname,
                                     " -m ", mtPath,
                                     " -u ", new Util().getCRSUser()
                                    };
                SuperUserCmd sCmd = new SuperUserCmd();
                // When USE_ROOTCMD_MOUNTFS is set, the command goes through the three-argument
                // submit and its result is checked: a false result with error lines throws
                // OperationException carrying those lines joined by newlines. Otherwise the
                // two-argument submit is used and no result is inspected.
                String useRootcmd = System.getenv("USE_ROOTCMD_MOUNTFS");
                if (useRootcmd != null)
                {
                    ResultSet rs = sCmd.submit("GH_CreateFS", CmdArgs, true);
                    CommandResult result = rs.getResult();

                    if ( ! result.getBooleanResult() ) {
                        String[] errorString = result.getResultString();
                        if (errorString != null && errorString.length > 0 ) {
                            throw new OperationException(Utils.getString(errorString,"\n"));
                        }
                    }
                    String resultArr[] = result.getResultString();
                    if(resultArr != null && resultArr.length > 0) {
                        Trace.out("length = " + resultArr.length);
                        Trace.out(Utils.getString(resultArr,"\n"));
                    }
                } else {
                    sCmd.submit("GH_CreateFS", CmdArgs);
                }
                m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSUC, false);
            } else {
                asmFact = ASMFactory.getInstance();
                // Resume path for the file system stage: only the volume handle is rebuilt, since
                // the next stage needs its device.
                volStorage = storageFact.getVolume(asmFact.getDiskGroup(dgname),volName);
            }

            //Start the file system
            ckptName = GHOperationType.IMG_CREATE.GH_IMG_STFS.toString();
            m_BcOp.writeGHCheckpoint(params, args,ckptName, GHCheckPointState.CKPTSTART, true);
            if (!m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")) {
                // Starting the file system is its own checkpointed stage, so a rerun after a
                // failed start only retries the start.
                acfs = asmFact.getAsmClusterFileSystem(volStorage.getVolumeDevice());
                acfs.start();
                Trace.out("End of ACFS creation for " + name);
                m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSUC, false);
            } else {
                // On skip, the ACFS handle is looked up by volume device so a resumed run still
                // returns the file system object.
                acfs = asmFact.getAsmClusterFileSystem(volStorage.getVolumeDevice());
            }
        } catch ( AdminHelperException e ) {
            // Every storage and command failure is wrapped in OperationException, so callers
            // handle one type and show the wrapped message.
            throw new OperationException(e);
        } catch ( AlreadyRunningException e ) {
            throw new OperationException(e);
        } catch ( CmdToolUtilException e ) {
            throw new OperationException(e);
        } catch ( NotExistsException e ) {
            throw new OperationException(e);
        } catch ( GridHomeServerException e ) {
            throw new OperationException(e);
        } catch ( GHCommonException e ) {
            throw new OperationException(e);
        } catch (SoftwareModuleException e) {
            throw new OperationException(e);
        } catch ( UtilException e ) {
            throw new OperationException(e);
        }
        return acfs;
    }

    /**
     * Create a snapshot of the storage object
     *
     * @param acfs  The oracle.cluster.asm.AsmClusterFileSystem object for which to create the snapshot
     * @param name The name of the snapshot
     * @param parentName The name of the parent snapshot, if any
     *
     * @return The path to the snapshot
     *
     */
    private String createSnapShot(AsmClusterFileSystem acfs, String name, String parentName)
                                 throws OperationException, MaxSnapReachedException {
        try {
            GHStorageFactory storageFact = GHStorageFactory.getInstance();
            String mtPt = acfs.getMountPoint();
            OFSUtil acfsUtl = new OFSUtil();
            double freeSpace = acfsUtl.getOFSFreeSpace(mtPt).doubleValue();
            double totalSpace = acfsUtl.getOFSTotalSize(mtPt).doubleValue();
            Trace.out("freeSpace = " + freeSpace);
            Trace.out("totalSpace = " + totalSpace);
            // Worked example, reading the sizes as bytes as the divisor 1024^3 implies: total
            // 10737418240 with free 2147483648 is 20%, below 25, so the file system grows by
            // (int)(10737418240/1073741824)+1 = 11. The int cast truncates, so a total of 10.5 GiB
            // also gives 11.
            double freePercent = (freeSpace/totalSpace)*100;
            Trace.out("percentage of free space = " + freePercent);
            //below 25% free, grow the file system by its current size in GB plus one.
            if (freePercent < 25 ) {
                ASMFactory asmFact = ASMFactory.getInstance();
                int totalSizeGB = (int) (totalSpace/(1024*1024*1024))+1;
                Trace.out("increment size = " + totalSizeGB);
                List<oracle.cluster.asm.Volume> volList =
                    asmFact.getVolumes(acfs.getVolumeDevice(), acfs.getVolumeName(), acfs.getDiskGroup());
                // The first volume matching the file system's device, name and disk group is
                // grown.
                oracle.cluster.asm.Volume volume = volList.get(0);
                ACFS acfsStorage = storageFact.getACFS(volume);
                acfsStorage.increaseSize(totalSizeGB, mtPt);
            }

            //Create the snap shot.
            ACFSSnapShot snapShot = null;
            // When isSNAP reports the parent as a snapshot on this mount, the new snapshot is
            // taken from that snapshot; otherwise it is taken from the file system itself. A
            // working copy of a base image passes the image's internal name, which names the mount
            // directory, not a snapshot.
            boolean isSnapshot = storageFact.isSNAP(parentName,mtPt);
            if ( isSnapshot ) {
                snapShot = storageFact.getACFSSnapShot(acfs, name, parentName);
            } else {
                snapShot = storageFact.getACFSSnapShot(acfs, name);
            }
            // Snapshots are created writable (RW), since image and working copy homes are written
            // to afterwards.
            snapShot.create(SnapShotType.RW);
            // The returned path is <mount>/.ACFS/snaps/<name>; for example, working copy "wc1"
            // gives <mount>/.ACFS/snaps/wwc1, and callers append "swhome".
            return acfs.getMountPoint() + File.separator + ".ACFS" + File.separator + "snaps" + File.separator + name;
        } catch ( AlreadyExistsException e ) {
            throw new OperationException(e);
        } catch ( CmdToolUtilException e ) {
            throw new OperationException(e);
        } catch ( NotExistsException e ) {
            throw new OperationException(e);
        } catch ( ASMException e ) {
            throw new OperationException(e);
        } catch ( AsmClusterFileSystemException e ) {
            throw new OperationException(e);
        } catch ( GHCommonException e ) {
            throw new OperationException(e);
        } catch (SoftwareModuleException e) {
            throw new OperationException(e);
        }
    }

    /**
     * Delete a snapshot of the storage object
     *
     * @param acfs  The oracle.cluster.asm.AsmClusterFileSystem object that holds the snapshot
     * @param name The name of the snapshot
     *
     */
    private void deleteSnapShot(AsmClusterFileSystem acfs, String name) throws OperationException {
        Trace.out("Deleting Snapshot " + name);
        try {
            GHStorageFactory storageFact = GHStorageFactory.getInstance();

            ACFSSnapShot snapShot = null;
            // The snapshot is addressed by its internal name; callers pass getInternalName of the
            // image or working copy.
            snapShot = storageFact.getACFSSnapShot(acfs, name);
            snapShot.delete();
        } catch ( NotExistsException e ) {
            throw new OperationException(e);
        } catch ( GHStorageException e ) {
            throw new OperationException(e);
        } catch ( GHCommonException e ) {
            throw new OperationException(e);
        }
    }

    /**
     * Find the ACFS that is associated with the metadata location
     *
     * @param home The metadata location
     * @return ACFS that is associated with the metadata location
     *
     */
    private AsmClusterFileSystem findACFS(String home) throws OperationException {
        // Returns the first ACFS whose trimmed mount point is a string prefix of the trimmed path,
        // or null when none matches; for example, a home under /m/.ACFS/snaps/x resolves to the
        // ACFS mounted at /m.
        try {
           ASMFactoryImpl fact = ASMFactoryImpl.getInstance();
           List<AsmClusterFileSystem> acfsList = fact.getAsmClusterFileSystems();
           for (AsmClusterFileSystem acfs : acfsList) {
               if ( home.trim().startsWith(acfs.getMountPoint().trim()) ) {
                   return acfs;
               }
           }
        } catch ( NotExistsException e ) {
            throw new OperationException(e);
        } catch ( AsmClusterFileSystemException e ) {
            throw new OperationException(e);
        } catch (SoftwareModuleException e) {
            throw new OperationException(e);
        }
        return null;
    }

    /**
     * Create the image and ACEs for the image
     *
     * @param userName Full name of the user wanting to import the image
     * @param clusterName Name of the cluster where this operation is being performed
     * @param imageName Name of the image
     * @return the newly populated image
     */
    private Image populateImage(String params, String args, String userName, String clusterName, String imageName)
                                throws ACEException,
                                       RoleException,
                                       RepositoryException,
                                       ImageException,
                                       OperationException,
                                       OSUserException,
                                       EntityAlreadyExistsException,
                                       ConfigurationException {
        ImageFactory ifact = ImageFactory.getInstance(m_repository);
        Image image = null;
        String ckptName = null;
        ImageType imgType = null;
        String wcName = null;
        // Set when WORKINGCOPY is present: the image is being added from a working copy, as
        // opposed to imported into fresh storage.
        Boolean isaddImgop = false;
        String prevImage = null;
        Map<String, String> argsMap = null;
        try {
            argsMap = processArgs(args);
        } catch (InvalidActionArgumentException e) {
           throw new OperationException(e);
        }
        Map<String, String> paramsMap = processParameters(params);
        String type = argsMap.get(GridHomeOption.IMAGETYPE.toString());
        String dbswVer = paramsMap.get(InternalParameter.DBSW_VER.toString());
        wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
        if (wcName != null) {
            isaddImgop = true;
        }
        //Creating the image.
        ckptName = GHOperationType.IMG_CREATE.GH_IMG_CREATE.toString();
        // Start of the GH_IMG_CREATE stage; addImage writes its success only at the very end of
        // the whole operation.
        m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSTART, true);
        try {
            Trace.out("Checking for existence of image " + imageName);
            image = ifact.fetchImage(imageName);
            // An existing image whose create checkpoint already reads "TRUE" is finished, so the
            // name is refused with 1059. An existing image without it is left from an interrupted
            // run and is returned for resumption, provided it came from the same kind of
            // operation.
            if (m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")) {
                String errmsg = m_msgBndl.getMessage("1059", true, new Object[]{imageName});
                Trace.out("Throwing image exists exception: " + errmsg);
                throw new OperationException(errmsg);
            }
            // addImage records a previous image, import does not. So a half-made image without one
            // came from import and cannot be resumed as an add (1103), and one with a previous
            // image cannot be resumed as an import (1104).
            if (isaddImgop && image.getPrevImage() == null) {
                Trace.out("trying add image after failed import image is invalid");
                String errmsg = m_msgBndl.getMessage("1103", true, new Object[]{imageName});
                throw new OperationException(errmsg);
            }
            if (!isaddImgop && image.getPrevImage() != null) {
                Trace.out("trying import image after failed add image is invalid");
                String errmsg = m_msgBndl.getMessage("1104", true, new Object[]{imageName});
                throw new OperationException(errmsg);
            }
        } catch (EntityNotExistsException ene) {
            image = ifact.buildImage(imageName);
            image.setImageState(ImageState.NEW);
            Trace.out("Creating ACEs for a newly created image");
            // The creator is the caller's user@cluster; it becomes both the first USER ACE and the
            // image's creator, which promoteImage later reads.
            String creatingUser = getClientID(userName, clusterName);
            image.setCreator(creatingUser);
            ACEFactory acefact = ACEFactory.getInstance(m_repository);
            List<ACE> acelist = new ArrayList<ACE>();
            // New images get five ACEs: the creator has READ, WRITE, DELETE, READ_ACL;
            // GH_IMG_TESTABLE and GH_IMG_PUBLISH add WRITE_ACL to that set; GH_IMG_RESTRICT has
            // READ, DELETE, READ_ACL, WRITE_ACL; GH_IMG_ADMIN has every Privilege value.
            ACE ace = acefact.buildACE(creatingUser);
            ace.setACEType(ACEType.USER);
            List<Privilege> privs = new ArrayList<Privilege>(4);
            privs.add(Privilege.READ);
            privs.add(Privilege.WRITE);
            privs.add(Privilege.DELETE);
            privs.add(Privilege.READ_ACL);
            ace.setPrivileges(privs);
            acelist.add(ace);

            ace = acefact.buildACE(BuiltInRoles.GH_IMG_TESTABLE.toString());
            ace.setACEType(ACEType.ROLE);
            privs = new ArrayList<Privilege>(5);
            privs.add(Privilege.READ);
            privs.add(Privilege.WRITE);
            privs.add(Privilege.DELETE);
            privs.add(Privilege.READ_ACL);
            privs.add(Privilege.WRITE_ACL);
            ace.setPrivileges(privs);
            acelist.add(ace);

            ace = acefact.buildACE(BuiltInRoles.GH_IMG_PUBLISH.toString());
            ace.setACEType(ACEType.ROLE);
            // GH_IMG_PUBLISH is given the same list object as GH_IMG_TESTABLE, so both ACEs refer
            // to one privilege list.
            ace.setPrivileges(privs);
            acelist.add(ace);

            ace = acefact.buildACE(BuiltInRoles.GH_IMG_RESTRICT.toString());
            ace.setACEType(ACEType.ROLE);
            privs = new ArrayList<Privilege>(4);
            privs.add(Privilege.READ);
            privs.add(Privilege.DELETE);
            privs.add(Privilege.READ_ACL);
            privs.add(Privilege.WRITE_ACL);
            ace.setPrivileges(privs);
            acelist.add(ace);

            ace = acefact.buildACE(BuiltInRoles.GH_IMG_ADMIN.toString());
            ace.setACEType(ACEType.ROLE);
            privs = new ArrayList<Privilege>();
            // Built from Privilege.values(), so the admin entry follows any privilege added to the
            // enum.
            for (Privilege p : Privilege.values()) {
                privs.add(p);
            }
            ace.setPrivileges(privs);
            acelist.add(ace);

            image.setACEList(acelist);
            // The image's site is the caller's cluster, which listSiteImages later filters on.
            image.setSiteName(clusterName);
            image.setIsOnACFS(true);
            OSUserFactory ofact = OSUserFactory.getInstance(m_repository);
            String user = getClientID(userName, clusterName);
            OSUser owner = null;
            try {
                // The owner record is fetched or created as user@cluster. A store that finds the
                // user already present is treated as success and the built record is used.
                owner = ofact.fetchUser(user);
                Trace.out("User already exists in the repository");
            } catch (EntityNotExistsException e) {
                owner = ofact.buildUser(user);
                try {
                    ofact.storeUser(owner);
                } catch (EntityAlreadyExistsException aee) {
                    Trace.out("User already stored in the repository. Not an error");
                }
            }
            Trace.out("Set the owner to " + user);
            image.setOwner(owner);
            // Starting size of 10*1024*1024 = 10485760 until addImage measures the home with
            // getDirSize; configImage prints the stored number with a "KB" suffix.
            image.setImageSize(10 * 1024*1024);
            // ORACLEDBSOFTWARE is the default type when IMAGETYPE is absent; otherwise the name is
            // resolved through ImageType.getEnumMember.
            imgType = ImageType.ORACLEDBSOFTWARE;
            if(type != null) {
                imgType =  ImageType.getEnumMember(type);
            }
            image.setImageType(imgType);
            // Only new images are stored here; an existing image being resumed is returned without
            // being written.
            ifact.storeImage(image);
        }
        return image;
    }


  /*
   *  Adds image on the GHS
   */  
  public String addImage(String params, String args){
    // Creates an image from a working copy by snapshotting it. Steps: parse, ADD_IMAGE access
    // (1036), fetch the working copy and optional series, populateImage, record the working copy's
    // image as the previous image, snapshot under GH_IMG_CRSNAP, measure the size, set storage and
    // version, change ownership under GH_IMG_CHOWN, join the series, then write GH_IMG_CREATE
    // success and mark the image complete.
    Map<String, String> argsMap = null;
    String homePath=null;
    String ckptName=null;
    ImageType imgType=null;

    try {
      argsMap = processArgs(args);
    } catch (InvalidActionArgumentException iaae) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
	  		"<OUTPUT>" + iaae.getMessage() + "</OUTPUT>";
    }

    try{
      //getting the parameters
      Map<String, String> paramsMap = processParameters(params);
      String userName = paramsMap.get(InternalParameter.USERNAME.toString());
      String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
      /*
       * Set up the progress listner
       * plsnr will be null, if the caller did not request a progress listener.
       */
      ProgressListener plsnr = getPListener(paramsMap);
      if (!OperationAccess.allowOperation(OperationAccess.OperationType.ADD_IMAGE, userName, clusterName, argsMap)) {
	  String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
	  String output = GridHomeActionResult.generateOutput("PrGo", "1036", true, new String[]{userName});
	  return status + output;
      }
      ImageFactory fact = ImageFactory.getInstance(m_repository);
      String imageName = argsMap.get(GridHomeOption.IMAGE.toString());
      Trace.out("image name = "+imageName);
      WorkingCopyFactory wcFact = WorkingCopyFactory.getInstance(m_repository);

      // Read the working copy
      String wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
      // The working copy must exist; an unknown name ends with its EntityNotExistsException
      // message.
      WorkingCopy wc = wcFact.fetchWorkingCopy(wcName);
      
      //series object to be modified
      String seriesName = argsMap.get(GridHomeOption.SERIES.toString());
      ImageSeriesFactory isfact = null;
      ImageSeries series = null;
      if(seriesName != null)
      {
	Trace.out("series name = "+seriesName);    
        isfact  = ImageSeriesFactory.getInstance(m_repository); 
        series  = isfact.fetchImageSeries(seriesName);
      }
     
      /* Populate the image from the parameters passed to the API*/
      Image image = populateImage(params, args, userName, clusterName, imageName);

      // The previous image is saved at once, so a rerun's populateImage sees it and treats the
      // half-made image as an add, not an import.
      image.setPrevImage(wc.getImageName());
      fact.updateImage(image);
      Image prevImage=fact.fetchImage( wc.getImageName());
      //write a message to the caller if listener is found
      writeMessage(plsnr, m_msgBndl.getMessage("_006", false));
      // Find the ACFS to be snapshotted
      AsmClusterFileSystem acfs = findACFS(prevImage.getHomePath());
	 writeMessage(plsnr, m_msgBndl.getMessage("_000", false));
      try{	
      // Perform the snapshot
	try{ 
      	  ckptName=GHOperationType.IMG_CREATE.GH_IMG_CRSNAP.toString();
     	 m_BcOp.writeGHCheckpoint(params,args,ckptName,GHCheckPointState.CKPTSTART, true );
     	 String snapAction=m_BcOp.readGHCheckpoint(params,args,ckptName);
         if(!(snapAction.equals("TRUE"))){  		  
	  writeMessage(plsnr, m_msgBndl.getMessage("_010", false));
	  // The snapshot is named "i"+image and taken from the working copy's snapshot "w"+working
	  // copy; "swhome" is then appended to form the image's home path.
	  homePath = createSnapShot(acfs,getInternalName(imageName,true),getInternalName(wcName, false));
	  writeMessage(plsnr, m_msgBndl.getMessage("_000", false));	
	  homePath=homePath+File.separator+"swhome";
     	  m_BcOp.writeGHCheckpoint(params,args,ckptName,GHCheckPointState.CKPTSUC, false ); 
        }
      	else
     	{ 
     	    Trace.out("snapshot for add image already created");
            // Resume path: the home path saved by the earlier run is reused, since the snapshot
            // already exists.
            homePath=image.getHomePath();
      	}
      }
      catch(MaxSnapReachedException e) {
	String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
	String output = GridHomeActionResult.generateOutput("PrGo", "1166", true, new String[]{imageName,wcName});
	return status + output;
      }
      //compute the size of the image home
      image.setImageSize(getDirSize(homePath));      
      } catch(VerificationException e){
	return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
      "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      } catch(InvalidPathException e){
	return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
      "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      } catch(UtilException e){
	return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
      "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      } catch(OperationException e)  {	
	return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
	"<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      } catch(ResultValuesUnavailableException e)	{	
	return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
	"<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
     
      // The disk group and volume are those of the shared file system, so the image records the
      // ACFS it lives on.
      image.setDiskGroup(acfs.getDiskGroup());
      image.setVolume(acfs.getVolumeName());
      image.setHomePath(homePath);

    /** A dbsoftware(ORACLEDBSOFTWARE) is default type if image type is not specified **/
      String type = argsMap.get(GridHomeOption.IMAGETYPE.toString());
      imgType = ImageType.ORACLEDBSOFTWARE;
      if (type != null)
        imgType = ImageType.getEnumMember(type);
      
      String ghctlNode = paramsMap.get(InternalParameter.LOCALNODE.toString());
      image.setImageType(imgType);
      
      // DB software images inherit the previous image's version; other types take the running
      // cluster's version from Cluster.getVersion.
      if (imgType == ImageType.ORACLEDBSOFTWARE) {
          
          /*
           * Copy the version from prevImage.
           */
          Version ver = prevImage.getdbswVersion();
          Trace.out("Previous Image: " + prevImage.getImageName() + " version is: " + ver.toString());
          image.setdbswVersion(ver);

      } else {
          Version ver = Cluster.getVersion();
          image.setdbswVersion(ver);
      }

      fact.updateImage(image);
      
      //update ACFS home directory ownership
      Trace.out("Changing the home ownership to GHS owner");
      // Ownership of the new home goes to the owner of the server's CRS resource, done by the
      // SoftwareHome for this image type; the checkpoint makes a rerun skip a change already made.
      ckptName=GHOperationType.IMG_CREATE.GH_IMG_CHOWN.toString();
      m_BcOp.writeGHCheckpoint(params,args,ckptName,GHCheckPointState.CKPTSTART, true );
      String chownAction=m_BcOp.readGHCheckpoint(params,args,ckptName);
      if(!(chownAction.equals("TRUE"))){   
      	SoftwareHomeFactory swfact   = SoftwareHomeFactory.getInstance();
      	SoftwareHome swHome= swfact.getSoftwareHome(imgType);	
      	swHome.changeOwner(homePath, m_ghs.crsResource().getPermissions().getOwner());
     	 m_BcOp.writeGHCheckpoint(params,args,ckptName,GHCheckPointState.CKPTSUC, false );
      }
      else{
	Trace.out("Change owner for add image already performed");
      }

      if (imgType == ImageType.ORACLEDBSOFTWARE) {
      }
      
     
      // Series membership is added only when SERIES was given and the series was fetched above.
      if(series != null)
      {
        series.addImageToSeries(image);
        isfact.updateImageSeries(series);
      }
      //We have successfully completed the add image operation.
      ckptName=GHOperationType.IMG_CREATE.GH_IMG_CREATE.toString();
      // GH_IMG_CREATE success is written last; populateImage reads it to refuse reuse of a
      // finished image's name.
      m_BcOp.writeGHCheckpoint(params,args,ckptName,GHCheckPointState.CKPTSUC, false );
      // The complete flag is saved together with the success checkpoint; configImage shows it as
      // TRUE or FALSE.
      image.setIsComplete(true);
      fact.updateImage(image);
      String retVal = "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>";
      return retVal;
    } catch(AsmClusterFileSystemException e){
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    } catch ( EntityAlreadyExistsException e ) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
      "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    } catch ( EntityNotExistsException e ) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
      "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    } catch ( ACEException e ) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
      "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    } catch ( ImageException e ) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
      "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    } catch (RoleException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +      
      "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    } catch (ImageSeriesException ise) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +      
      "<OUTPUT>" + ise.getMessage() + "</OUTPUT>";
    } catch (RepositoryException e) {
        return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
            "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    } catch (WorkingCopyException e) {
        return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
            "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    } catch (OperationException e)  {	
	return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
	"<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      } catch (OSUserException o) {
	return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
	"<OUTPUT>" + o.getMessage() + "</OUTPUT>";
      }  catch (NotExistsException e) {
	  Trace.out("UE:  " + e.getMessage());
	return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
	"<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      } catch (CRSException e) {
	  Trace.out("UE:  " + e.getMessage());
	return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
	"<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      } catch (SoftwareModuleException e) {
	  Trace.out("SME:  " + e.getMessage());
	return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
	"<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      } catch (SoftwareHomeException e) {
	  Trace.out("SHE:  " + e.getMessage());
	return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
	"<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }  catch (RuntimeException e)  {
	Trace.out("RuntimeException encountered");
	String message = getStackTrace(e);
	Trace.out("Runtime Exception Message : " + message);
	return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
	"<OUTPUT>" + m_msgBndl.getMessage("1069", true, new Object[]{"SC_addImage-01"}) + "</OUTPUT>" +
	"<EXCEPTION>"+message+"</EXCEPTION>";
      } catch(ConfigurationException e){
	  Trace.out("IE:  " + e.getMessage());
	return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
  }

  /**
   * The storage step of import: IMPORT_IMAGE access (1037, thrown), optional series,
   * populateImage, an ACFS sized from IMAGE_SIZE, an empty swhome directory on it, a version from
   * DBSW_VER for DB software images or the cluster version otherwise, then series membership. Each
   * checked failure is rethrown as OperationException for importIntoImage to report.
   */
  Image addStorageForImage(String params, String args) throws OperationException {
    Map<String, String> argsMap = null;
    try {
      argsMap = processArgs(args);
    } catch (InvalidActionArgumentException iee) {
        throw new OperationException(iee);
    }

    try{
	//getting the parameters
        Map<String, String> paramsMap = processParameters(params);
	 /*
	    * Set up the progress listner
	    */
        getPListener(paramsMap);
        String userName = paramsMap.get(InternalParameter.USERNAME.toString());
        String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());

        if (!OperationAccess.allowOperation(OperationAccess.OperationType.IMPORT_IMAGE, userName, clusterName, argsMap)) {
            String errmsg = m_msgBndl.getMessage("1037", true, new Object[]{userName});
            throw new OperationException(errmsg);
        }

        String dbswVer = paramsMap.get(InternalParameter.DBSW_VER.toString());
        Trace.out("image sotware version is "+dbswVer);
        String type = argsMap.get(GridHomeOption.IMAGETYPE.toString());
        Trace.out("addStorageForImage: clusterName = "+clusterName);
        ImageFactory fact   = ImageFactory.getInstance(m_repository);
        String imageName = argsMap.get(GridHomeOption.IMAGE.toString());
        Trace.out("image name = "+imageName);    
        String seriesName = argsMap.get(GridHomeOption.SERIES.toString());
        ImageSeriesFactory isfact = null;
        ImageSeries series = null;
        if(seriesName != null)
        {
          Trace.out("series name = "+seriesName);    
          isfact   = ImageSeriesFactory.getInstance(m_repository);    
          series   = isfact.fetchImageSeries(seriesName);
        }
        Image image = populateImage(params, args, userName, clusterName, imageName);
        ImageType imgType = ImageType.ORACLEDBSOFTWARE;
        if (type != null)
          imgType = ImageType.getEnumMember(type);

        // If size is not set, the default is 15G
        String imgSizeStr = paramsMap.get(InternalParameter.IMAGE_SIZE.toString());
        Trace.out("image size is "+imgSizeStr);
        // With no IMAGE_SIZE the volume is 15 GB. Otherwise the byte count is turned into whole GB
        // plus one and doubled; for example "2000000000" gives 2000000000/1073741824 = 1, then
        // (1+1)*2 = 4. The value is parsed as an int, so it must not exceed 2147483647.
        int imgSize = (imgSizeStr == null) ? 15 : ((new Integer(imgSizeStr).intValue()/(1024*1024*1024)) + 1)*2; // size in GB, doubled
        // Create the ACFS
        AsmClusterFileSystem acfs = createACFS(params, args, image, imgSize);
            
        // The software home is the swhome directory at the root of the image's own file system,
        // unlike added images whose home sits inside a snapshot.
        String homePath             = acfs.getMountPoint() + File.separator + "swhome";

        File hPathFile = new File(homePath);
        // mkdir's boolean result is not checked, so a directory left by an earlier run causes no
        // failure on resume.
        hPathFile.mkdir();
        Trace.out("Successfully created directory "+homePath);

        image.setDiskGroup(acfs.getDiskGroup());
        image.setVolume(acfs.getVolumeName());
        image.setHomePath(homePath);
    
        if (imgType == ImageType.ORACLEDBSOFTWARE) {
            Trace.out("Entering set version");
            // DB software images take their version from the DBSW_VER parameter through
            // Version.getVersion.
            Version ver = Version.getVersion(dbswVer);
            Trace.out("Setting image version to " + ver.toString());
            image.setdbswVersion(ver);
        } else {
            Version ver = Cluster.getVersion();
            image.setdbswVersion(ver);
        }

        // Storage location and version are saved in one update after the file system exists.
        fact.updateImage(image);

        if(series != null)
        {
            series.addImageToSeries(image); 
            isfact.updateImageSeries(series);
        }

        Trace.out("Successfully added image "+imageName+" to repository");

        return image;  
        
    } catch (AsmClusterFileSystemException e) {
        throw new OperationException(e);
    } catch ( EntityAlreadyExistsException e ) { 
      throw new OperationException(e);
    } catch ( EntityNotExistsException e ) { 
      throw new OperationException(e);
    } catch ( ACEException e) {
        throw new OperationException(e);
    } catch(ConfigurationException e){
        throw new OperationException(e);
    } catch ( ImageException e ) { 
      throw new OperationException(e);
    }catch (ImageSeriesException ise) {
      throw new OperationException(ise);
    }catch (RoleException e) {
      throw new OperationException(e);    
    }catch (RepositoryException e) {
        throw new OperationException(e);
    }   
      catch (OSUserException o) {
	throw new OperationException(o);
      }
   catch (OperationException e)  {	
	throw new OperationException(e);
      }
	
  }

 /**
  * imports into an image. Storage is added for the image, which is then exported through an HAVIP
  * chosen at random to the subnet of the cluster's site.
  * @param params - parameters passed to the action plugin
  * @param args - arguments passed to the action plugin
  * @return - XML that contains the output of the operation
  */
 public String importIntoImage(String params, String args)
 {
   Map<String, String> argsMap = null;
   String ckptName = null;
   try
   {
     Trace.out("importIntoImage: going to process argsMap");
     argsMap = processArgs(args);
   } catch (InvalidActionArgumentException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() +"</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   }

   try
   {
     Map<String, String> paramsMap = processParameters(params);
     String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
     // subnet of the site, used as the clients of the export
     SiteFactory sfact = SiteFactory.getInstance(m_repository);
     // The caller's cluster must be a known site; its subnet becomes the set of clients allowed to
     // mount the export.
     Site site = sfact.fetchSite(clusterName);
     String subnet = site.getSubnet();
     Trace.out("ImportIntoImage Subnet: " + subnet);
     // Runs the checkpointed storage creation; any failure arrives as OperationException and is
     // reported below.
     Image image = addStorageForImage(params, args);

     HANFSFactory nfsFact = HANFSFactory.getInstance();
     List<HAVIP> haVips = nfsFact.getHAVIPs();

     // pick one of the HAVIPs at random
     int randnum =  new Random().nextInt(haVips.size());
     Trace.out ("random number for vip = " + randnum );

     HAVIP havip = haVips.get (randnum);
     SuperUserCmd sCmd = new SuperUserCmd();
     // A fresh fsid is chosen on each call, but it is used only when the export stage actually
     // runs.
     String expopt = getExportOption();

     ckptName = GHOperationType.IMG_CREATE.GH_IMG_ADDEXP.toString();
     m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSTART, true);
     if (!(m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")))
     {
       // The root command GH_AddExportFS creates an export named after the image, serving its home
       // path through the chosen HAVIP to the site's subnet.
       sCmd.submit("GH_AddExportFS", new String[]{"-name", image.getImageName(), "-path", image.getHomePath(), "-id", havip.getUserAssignedName(),"-options", expopt, "-clients", subnet});
       m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSUC, false);
     } else
     {
       Trace.out("Add exportfs for import image  already performed");
     }

     ckptName =  GHOperationType.IMG_CREATE.GH_IMG_STREXP.toString();
     m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSTART, true);
     if (!(m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")))
     {
       // The export is started under its own checkpoint, so a rerun after a failed start does not
       // add the export again.
       sCmd.submit("GH_StartExportFS", new String[]{"-name", image.getImageName()});
       m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSUC, false);
     } else
     {
      Trace.out("Start exportfs for import image already performed");
     }

     // IP address of the chosen HAVIP.
     String  haName  = havip.address().getHostAddress();
     return  "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>" +
            "<RETURN>" + "havipname" + "=" + haName + "</RETURN>" +
            "<RETURN>" + "expPath" + "=" + image.getHomePath() + "</RETURN>";
   }
   catch (AsmClusterFileSystemException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS><OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (ImageException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (OperationException e){
      Trace.out("OperationException encountered: " + e.getMessage());
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (UtilException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (NotExistsException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (SoftwareModuleException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (RuntimeException e)
   {
     Trace.out("RuntimeException encountered");
     String message = getStackTrace(e);
     Trace.out("Runtime Exception Message : " + message);
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" +
                     m_msgBndl.getMessage("1069", true, new Object[]{"SC_importIntoImage-01"}) + "</OUTPUT>" + "<EXCEPTION>" + message + "</EXCEPTION>";
   } catch (RepositoryException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   }catch(SiteException e2)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e2.getMessage() + "</OUTPUT>";
   }catch(EntityNotExistsException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   }
 }

 /**
  * deleteImage method deletes a image. This includes removing the file system or snapshot of the image,
  * freeing the storage associated with image, removing the image from its series and from the repository,
  * and deleting its checkpoint file.
  * @param params - parameters passed to the action plugin
  * @param args - arguments passed to the action plugin
  * @return - XML that contains the output of the operation
  */
 public String deleteImage(String params, String args)
 {
   Map<String, String> argsMap = null;
   try
   {
     argsMap = processArgs(args);
   } catch (InvalidActionArgumentException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   }
   try
   {
     ImageFactory fact = ImageFactory.getInstance(m_repository);
     String imageName = argsMap.get(GridHomeOption.IMAGE.toString());
     Trace.out("image name = " + imageName);
     // The image is fetched before params are parsed because its ACL is needed for the
     // DELETE_IMAGE check.
     Image image = fact.fetchImage(imageName);

     Map<String, String> paramsMap = processParameters(params);
     String userName = paramsMap.get(InternalParameter.USERNAME.toString());
     String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());

     getPListener(paramsMap);

     // This check passes the image's ACE list, so rights granted on the image itself are taken
     // into account; a refusal returns 1038.
     if (!OperationAccess.allowOperation(OperationAccess.OperationType.DELETE_IMAGE, userName, clusterName, argsMap,HolderType.IMAGE,image.getACEList()))
     {
       String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
       String output = GridHomeActionResult.generateOutput("PrGo", "1038", true, new String[]{userName});
       return (status + output);
     }

    // check if there are any working copies still associated with the image.
    // the delete of the image should happen only if there are no dependent WC
    // associated with this image.

    List<WorkingCopy> wclist = getWorkingCopyForImage(image);

    // Working copies that still use the image block deletion; their names are joined with "," into
    // message 1079, for example "wc1,wc2".
    StringBuilder sb = null;
    for (WorkingCopy wc : wclist){
      if (sb == null){
        sb = new StringBuilder(wc.getWorkingCopyName());
      }
      else {
        sb.append("," + wc.getWorkingCopyName());
      }
    }
    if (sb != null){
     String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
     String output = GridHomeActionResult.generateOutput("PrGo", "1079", true, new String[]{imageName, sb.toString()});
     return (status + output);
    }

     GHStorageFactory storageFact = GHStorageFactory.getInstance();
     SuperUserCmd su = new SuperUserCmd();

     String imageHomePath = image.getHomePath();
     ASMFactory asmFact = ASMFactory.getInstance();
     if (null != imageHomePath)
     {
       AsmClusterFileSystem acfs = findACFS(imageHomePath);
       // A base image, one without a previous image, owns a whole file system: it is stopped,
       // removed by the GH_RemoveFS root command with -force, and its volume is deleted below. A
       // derived image owns only the snapshot named "i"+image, and only that snapshot is deleted.
       if (image.getPrevImage() == null) {
           acfs.stop(true);

           List<oracle.cluster.asm.Volume> volList = asmFact.getVolumes(acfs.getVolumeDevice(), acfs
             .getVolumeName(), acfs.getDiskGroup());
           oracle.cluster.asm.Volume volume = volList.get(0);
           // Remove the file system of the image
           storageFact.getACFS(volume);
           su.submit("GH_RemoveFS",new String[]{"-device", acfs.getVolumeDevice(), "-force" });
       }
       else {
              Trace.out ("deleting snapshot for image " + imageName);
              deleteSnapShot (acfs, getInternalName(imageName, true));
            }
     }

     // The volume is deleted only for base images, and only when both the disk group and volume
     // names were recorded.
     if (image.getPrevImage() == null) {
       String imageDiskGroup = image.getDiskGroup();
       String imageVolume = image.getVolume();
       if (null != imageDiskGroup && null != imageVolume)
       {
         Volume volStorage = storageFact.getVolume(asmFact.getDiskGroup(imageDiskGroup), imageVolume);
         if (null != volStorage)
         {
           volStorage.delete();
         }
       }
     }

     ImageSeriesFactory isFact = ImageSeriesFactory.getInstance(m_repository);
     List<ImageSeries> allSeries = isFact.fetchAllImageSeries();
     // Each series holding the image has it removed and is updated, so no series keeps a reference
     // to the deleted record.
     for (ImageSeries is : allSeries){
       if (isImageExistsinList(is.getImages(), image)){
        is.removeImageFromSeries(image);
        isFact.updateImageSeries(is);
       }
     }

     // The repository record is deleted before the checkpoint cleanup, so a failure in the cleanup
     // leaves no image record behind.
     fact.deleteImage(imageName);
     Trace.out("deleting the checkpoint file");
     // The checkpoint store is keyed by the internal name "i"+image; its cache is cleared and its
     // file deleted when a file name is known, and the delete result is not checked.
     GHCheckPoints wcCkpt = new GHCheckPointsImpl(getInternalName(imageName, true));
     String ckptFname = wcCkpt.getGHCkptfname();
     wcCkpt.clearGHCkptCache();
     Trace.out("check existence of  ckpt file " + ckptFname );

     if (ckptFname != null)
     {
       Trace.out("deleting ckpt file " + ckptFname );
       File ckptFile = new File(ckptFname);
       ckptFile.delete();
     }
     String retVal = "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>";


     return retVal;
   }
   catch (AlreadyStoppedException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (EntityNotExistsException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (ACEException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (NotExistsException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (AdminHelperException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   }catch (AsmClusterFileSystemException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (ImageException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (ImageSeriesException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (WorkingCopyException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (GHCommonException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (SoftwareModuleException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (UtilException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (OperationException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (RepositoryException e)
   {
     Trace.out("RepositoryException encountered");
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   }catch (RuntimeException e)
   {
     Trace.out("RuntimeException encountered");
     String message = getStackTrace(e);
     Trace.out("Runtime Exception Message : " + message);
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
            "<OUTPUT>" + m_msgBndl.getMessage("1069", true, new Object[]{"SC_deleteImage-01"}) + "</OUTPUT>" +
            "<EXCEPTION>" + message + "</EXCEPTION>";
   }
 }

 /**
  * configImage method lists information for a image, or for all images when no image is named,
  * after checking that the user is allowed to do so.
  * @param params - parameters passed to the action plugin
  * @param args - arguments passed to the action plugin
  * @return - XML that contains the output of the operation
  */
 public String configImage(String params, String args)
 {
   Map<String,String> argsMap = null;

   try
   {
     Trace.out("Going to process arguments" );
     argsMap = processArgs(args);
   } catch (InvalidActionArgumentException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   }

   try {

     Map<String,String>paramsMap = processParameters(params);
     String userName = paramsMap.get(InternalParameter.USERNAME.toString());
     String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());

     getPListener(paramsMap);

     // CONFIG_IMAGE access is checked without an image ACL, even when an image is named; a refusal
     // returns 1039.
     if (!OperationAccess.allowOperation(OperationAccess.OperationType.CONFIG_IMAGE, userName, clusterName, argsMap))
     {
       String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
       String output = GridHomeActionResult.generateOutput("PrGo", "1039", true, new String[]{userName});
       return (status + output);
    }
   }catch(OperationException e){
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   }
   catch (RuntimeException e)
   {
     Trace.out("RuntimeException encountered");
     String message = getStackTrace(e);
     Trace.out("Runtime Exception Message : " + message);

     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
            "<OUTPUT>" + m_msgBndl.getMessage("1069", true, new Object[]{"SC_configImage-01"}) + "</OUTPUT>" +
            "<EXCEPTION>" + message + "</EXCEPTION>";

   }

   // Reached only after a successful parse and check, so argsMap is set here.
   String imageName = argsMap.get(GridHomeOption.IMAGE.toString());
   // PRIVS of any value makes the ACE lines include privileges; otherwise the privilege part is
   // cut off.
   boolean isPrivSet = (argsMap.get(GridHomeOption.PRIVS.toString())!=null);
   if (imageName != null)
   {
     return findImage(imageName,isPrivSet);
   }
   else
   {
     return listImages();
   }
 }



 /**
  * findImage method is a wrapper for listing information related to a image
  * @param imageName - name of the image
  * @param isPrivSet - whether the privileges option was given
  * @return - list of information related to image
  */
 private String findImage(String imageName,boolean isPrivSet)
 {
   try
   {

     ImageFactory imageFact = ImageFactory.getInstance(m_repository);
     // An unknown image raises EntityNotExistsException, and its message is returned as the OUTPUT
     // text.
     Image image = imageFact.fetchImage(imageName);
     StringBuilder retVal = new StringBuilder("<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>");
     retVal.append(outputImage(image,isPrivSet));
     return retVal.toString();


   } catch (EntityNotExistsException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (ACEException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (ImageException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (RepositoryException e)
   {
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
   } catch (RuntimeException e)
   {
     Trace.out("RuntimeException encountered");
     String message = getStackTrace(e);
     Trace.out("Runtime Exception Message : " + message);
     return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
            "<OUTPUT>" + m_msgBndl.getMessage("1069", true, new Object[]{"SC_findImage-01"}) + "</OUTPUT>" +
            "<EXCEPTION>" + message + "</EXCEPTION>";
 }
}

  /**
   * Renders an image as OUTPUT elements: name, owner, site, one 1086 per ACE, previous image,
   * type, version, home path, state, size with "KB", and the complete flag as TRUE or FALSE. An
   * owner lookup failure replaces all of it with a STATUS plus OUTPUT error, which findImage then
   * appends after its own SUCCESS status.
   */
  private StringBuilder outputImage(Image image, boolean isPrivSet)
    throws ACEException, ImageException {

    StringBuilder retVal =
      new StringBuilder(GridHomeActionResult.generateOutput("PrGo", "1012",
                                                            false,
                                                            new String[] { image
        .getImageName() }));

    try {
      // A missing owner is passed as a null argument rather than rejected.
      retVal.append(GridHomeActionResult.generateOutput("PrGo", "1089", false,
                                                        new String[] { image.getOwner() != null ? image
        .getOwner().getUserName() : null }));
    }
    catch (OSUserException e) {
      StringBuilder result =
        new StringBuilder(GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION));
      result.append(GridHomeActionResult.generateOutput("PrGo", "1090", true,
                                                        new String[] { image
        .getImageName() }));
      return result;
    }

    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1013", false,
                                                      new String[] { image
                                                      .getSiteName() }));

    List<ACE> acelist = image.getACEList();
    if (!isPrivSet) {
      for (ACE ace : acelist) {
        String aceStr = ace.toString();
        // Without PRIVS each ACE string is cut at its last ':', dropping the part after it; for
        // example "A:B:C" becomes "A:B".
        String acePriv = aceStr.substring(0, aceStr.lastIndexOf(":"));
        Trace.out("CONFIG IMAGE: ACE String without privs is..." + acePriv);
        retVal.append(GridHomeActionResult.generateOutput("PrGo", "1086",
                                                          false,
                                                          new String[] { acePriv }));
      }
    } else {
      for (ACE ace : acelist) {
        Trace
            .out("CONFIG IMAGE: ace string with privs is..." + ace.toString());
        retVal.append(GridHomeActionResult.generateOutput("PrGo", "1086",
                                                          false,
                                                          new String[] { ace
                                                          .toString() }));
      }
    }

    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1015", false,
                                                      new String[] { image.getPrevImage() }));
    // Type, version and state show as "" when unset, so a half-made image can still be listed.
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1066", false,
                                                      new String[] { (image.getImageType()
                                                                      == null) ?
                                                                     "" : image
                                                      .getImageType()
                                                      .toString() }));
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1080", false,
                                                      new String[] { (image.getdbswVersion()
                                                                      == null) ?
                                                                     "" : image
                                                      .getdbswVersion()
                                                      .toString() }));
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1016", false,
                                                      new String[] { image.getHomePath() }));
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1017", false,
                                                      new String[] { (image.getImageState()
                                                                      == null) ?
                                                                     "" : image
                                                      .getImageState()
                                                      .toString() }));
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1018", false,
                                                      new String[] { new Integer(image.getImageSize())
        .toString().trim() + "KB" }));
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1154", false,
                                                      new String[] { image.isComplete() ?
                                                                     "TRUE" :
                                                                     "FALSE" }));

    return retVal;
  }

  private String listImages() {

    List<Image> allImages;

    try {
      ImageFactory imageFact = ImageFactory.getInstance(m_repository);
      allImages = imageFact.fetchAllImages();

      Trace.out("After querying all images");

      // No images is a success answered with message 1025, not an empty status.
      if (allImages.size() == 0) {
        return "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>" +
               "<OUTPUT>" + m_msgBndl.getMessage("1025", false) + "</OUTPUT>";
      }

      StringBuilder retVal =
        new StringBuilder("<STATUS>" + ActionStatus.SUCCESS.toString() +
                          "</STATUS>");
      Trace.out("number of images = " + allImages.size());
      for (Image image : allImages) {
        retVal.append(GridHomeActionResult.generateOutput("PrGo", "1012",
                                                          false,
                                                          new String[] { image
                                                          .getImageName() }));
      }

      return retVal.toString();
    }
    catch (ImageException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (RepositoryException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (java.lang.RuntimeException e) {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" +
             m_msgBndl.getMessage("1069", true, new Object[] { "SC_listImages-01" }) +
             "</OUTPUT>" + "<EXCEPTION>" + message + "</EXCEPTION>";
    }
    catch (Exception e) {
      Trace.out("Other exception: " + e.getMessage());
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
  }

  /**
   * The site must exist. Images whose site name equals it are listed; when none match, message
   * 1061 is appended while the status stays SUCCESS.
   */
  private String listSiteImages(String siteName) {

    List<Image> allImages;

    try {
      SiteFactory siteFact = SiteFactory.getInstance(m_repository);
      siteFact.fetchSite(siteName);

      ImageFactory imageFact = ImageFactory.getInstance(m_repository);
      allImages = imageFact.fetchAllImages();

      Trace.out("After querying all images");

      if (allImages.size() == 0) {
        return "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>" +
               "<OUTPUT>" + m_msgBndl.getMessage("1025", false) + "</OUTPUT>";
      }

      StringBuilder retVal =
        new StringBuilder("<STATUS>" + ActionStatus.SUCCESS.toString() +
                          "</STATUS>");
      boolean imageFound = false;
      for (Image image : allImages) {
        // getSiteName is compared with equals, so the match is case-sensitive.
        if (image.getSiteName().equals(siteName)) {
          imageFound = true;
          retVal.append(GridHomeActionResult.generateOutput("PrGo", "1012",
                                                            false,
                                                            new String[] { image
                                                            .getImageName() }));
        }
      }

      if (!imageFound) {
        retVal.append(GridHomeActionResult.generateOutput("PrGo", "1061",
                                                          false,
                                                          new String[] {  }));
      }

      return retVal.toString();
    }
    catch (ImageException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (RepositoryException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (Exception e) {
      Trace.out("Other exception: " + e.getMessage());
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
  }

  public String exportFromImage(String params, String args) {
    Image image;

    java.util.Map<String, String> argsMap = null;
    try {
      Trace.out("Going to process arguments");
      argsMap = processArgs(args);
    }
    catch (InvalidActionArgumentException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }

    String imageName = argsMap.get(GridHomeOption.IMAGE.toString());

    try {
      ImageFactory imageFact = ImageFactory.getInstance(m_repository);
      // The named image is fetched, so an unknown name is reported with the fetch error; a found
      // image gets an EXCEPTION status whose OUTPUT is the fixed text "NOT IMPLEMENTED".
      image = imageFact.fetchImage(imageName);

      String destPath =
        argsMap.get(GridHomeOption.PATH.toString());

      String retVal =
        "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
        "<OUTPUT>" + "NOT IMPLEMENTED" + "</OUTPUT>";

      return retVal;
    }
    catch (EntityNotExistsException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (ImageException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (RepositoryException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (java.lang.RuntimeException e) {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" +
             m_msgBndl.getMessage("1069", true, new Object[] { "SC_exportFromImage-01" }) +
             "</OUTPUT>" + "<EXCEPTION>" + message + "</EXCEPTION>";
    }
  }


  /**
   * Changes an image's state and rebuilds its ACL to suit the new state. PROMOTE_IMAGE access is
   * checked against the image's current ACL, and a refusal returns 1133. The new state comes from
   * the STATE option through ImageState.getEnumMember.
   */
  public String promoteImage(String params, String args) {

    Image image;

    java.util.Map<String, String> argsMap = null;
    try {
      Trace.out("Going to process arguments");
      argsMap = processArgs(args);
    }
    catch (InvalidActionArgumentException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }

    String imageName = argsMap.get(GridHomeOption.IMAGE.toString());
    try {
      ImageFactory imageFact = ImageFactory.getInstance(m_repository);
      image = imageFact.fetchImage(imageName);

      java.util.Map<String, String> paramsMap = processParameters(params);
      String userName =
        paramsMap.get(InternalParameter.USERNAME.toString());
      String clusterName =
        paramsMap.get(InternalParameter.CLUSTERNAME.toString());
      if (OperationAccess.allowOperation(OperationAccess.OperationType.PROMOTE_IMAGE,
                                         userName, clusterName, argsMap,
                                         HolderType.IMAGE,
                                         image.getACEList())
      == true) {
        String state = argsMap.get(GridHomeOption.STATE.toString());
        // The current state is read before the new one is set, because it decides whether existing
        // ACEs are carried over.
        ImageState currImgState = image.getImageState();

        ImageState istate = ImageState.getEnumMember(state);
        image.setImageState(istate);

        String creatingUser = image.getCreator();
        ACEFactory acefact = ACEFactory.getInstance(m_repository);
        ACE ace;
        List<ACE> acelist = new ArrayList<ACE>();
        List<Privilege> privs;

        // The caller's user@cluster, compared case-insensitively with existing ACE names and with
        // the creator.
        String clientID = getClientID(userName, clusterName);

        List<Privilege> allPrivs = new ArrayList<Privilege>();
        for (Privilege p : Privilege.values()) {
          allPrivs.add(p);
        }

        // Keep the existing entries, except those for the built-in image
        // roles, the client and the creator, which are rebuilt below
        if (currImgState != ImageState.NEW) {
          List<ACE> currACEList = image.getACEList();
          for (ACE currACE : currACEList) {
            if (currACE.getACEType() == ACEType.USER) {
              if (!currACE.getName().equalsIgnoreCase(clientID) &&
                  !currACE.getName().equalsIgnoreCase(creatingUser)) {
                acelist.add(currACE);
              }
            } else {
              if (!currACE.getName()
                  .equalsIgnoreCase(BuiltInRoles.GH_IMG_TESTABLE.toString()) &&
                  !currACE.getName().equalsIgnoreCase(BuiltInRoles.GH_IMG_RESTRICT.toString()) &&
                  !currACE.getName().equalsIgnoreCase(BuiltInRoles.GH_IMG_PUBLISH.toString()) &&
                  !currACE.getName().equalsIgnoreCase(BuiltInRoles.GH_IMG_VISIBILITY.toString()) &&
                  !currACE.getName().equalsIgnoreCase(BuiltInRoles.GH_IMG_ADMIN.toString()) &&
                  !currACE.getName().equalsIgnoreCase(BuiltInRoles.GH_IMG_RETRACT.toString())) {
                acelist.add(currACE);
              }
            }
          }
        }
        // TESTABLE and RESTRICTED share one ACL layout: a read-only creator entry, the caller with
        // READ, DELETE, READ_ACL, WRITE_ACL, the RESTRICT and PUBLISH roles with that same list
        // object, VISIBILITY with READ, READ_ACL, WRITE_ACL, and ADMIN with every privilege.
        switch (istate) {
        case TESTABLE:
        case RESTRICTED:
          // The creator gets a read-only entry only when the creator is not the caller, since the
          // caller's own entry follows in either case.
          if (!creatingUser.equalsIgnoreCase(clientID)) {
            ace = acefact.buildACE(creatingUser);
            ace.setACEType(ACEType.USER);
            List<Privilege> privs1 = new ArrayList<Privilege>(2);
            privs1.add(Privilege.READ);
            privs1.add(Privilege.READ_ACL);
            ace.setPrivileges(privs1);
            acelist.add(ace);
          }

          ace = acefact.buildACE(clientID);
          ace.setACEType(ACEType.USER);
          privs = new ArrayList<Privilege>(4);
          privs.add(Privilege.READ);
          privs.add(Privilege.DELETE);
          privs.add(Privilege.READ_ACL);
          privs.add(Privilege.WRITE_ACL);
          ace.setPrivileges(privs);
          acelist.add(ace);

          //ROLES
          ace =
              acefact.buildACE(BuiltInRoles.GH_IMG_RESTRICT.toString());
          ace.setACEType(ACEType.ROLE);
          ace.setPrivileges(privs);
          acelist.add(ace);

          ace =
              acefact.buildACE(BuiltInRoles.GH_IMG_PUBLISH.toString());
          ace.setACEType(ACEType.ROLE);
          ace.setPrivileges(privs);
          acelist.add(ace);

          ace =
              acefact.buildACE(BuiltInRoles.GH_IMG_VISIBILITY.toString());
          ace.setACEType(ACEType.ROLE);
          privs = new ArrayList<Privilege>(3);
          privs.add(Privilege.READ);
          privs.add(Privilege.READ_ACL);
          privs.add(Privilege.WRITE_ACL);
          ace.setPrivileges(privs);
          acelist.add(ace);

          ace =
              acefact.buildACE(BuiltInRoles.GH_IMG_ADMIN.toString());
          ace.setACEType(ACEType.ROLE);
          ace.setPrivileges(allPrivs);
          acelist.add(ace);

          break;
        // PUBLISHED: the creator and, if different, the caller get READ and READ_ACL through one
        // shared list; VISIBILITY gets READ, READ_ACL, WRITE_ACL; RETRACT gets READ, DELETE,
        // READ_ACL; ADMIN gets every privilege.
        case PUBLISHED:
          ace = acefact.buildACE(creatingUser);
          ace.setACEType(ACEType.USER);
          privs = new ArrayList<Privilege>(2);
          privs.add(Privilege.READ);
          privs.add(Privilege.READ_ACL);
          ace.setPrivileges(privs);
          acelist.add(ace);

          if (!creatingUser.equalsIgnoreCase(clientID)) {
            ace = acefact.buildACE(clientID);
            ace.setACEType(ACEType.USER);
            ace.setPrivileges(privs);
            acelist.add(ace);
          }

          ace =
              acefact.buildACE(BuiltInRoles.GH_IMG_VISIBILITY.toString());
          ace.setACEType(ACEType.ROLE);
          privs = new ArrayList<Privilege>(3);
          privs.add(Privilege.READ);
          privs.add(Privilege.READ_ACL);
          privs.add(Privilege.WRITE_ACL);
          ace.setPrivileges(privs);
          acelist.add(ace);

          ace =
              acefact.buildACE(BuiltInRoles.GH_IMG_RETRACT.toString());
          ace.setACEType(ACEType.ROLE);
          privs = new ArrayList<Privilege>(3);
          privs.add(Privilege.READ);
          privs.add(Privilege.DELETE);
          privs.add(Privilege.READ_ACL);
          ace.setPrivileges(privs);
          acelist.add(ace);

          ace =
              acefact.buildACE(BuiltInRoles.GH_IMG_ADMIN.toString());
          ace.setACEType(ACEType.ROLE);
          ace.setPrivileges(allPrivs);
          acelist.add(ace);

          break;
        // Any other state, NEW included, keeps only the entries carried over above.
        default:
          break;
        }
        // The ACL is replaced and saved even when the state did not change.
        image.setACEList(acelist);
        imageFact.updateImage(image);

        String retVal = "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>";

        return retVal;
      }
      else {
        String status =
          GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
        String output =
          GridHomeActionResult.generateOutput("PrGo", "1133", true,
                                              new String[] { userName });
        return status + output;
      }
    }
    catch (EntityNotExistsException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }

    catch (ACEException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (ImageException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (OperationException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (RepositoryException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (java.lang.RuntimeException e) {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
             "<OUTPUT>" +
             m_msgBndl.getMessage("1069", true, new Object[] { "SC_promoteImage-01" }) +
             "</OUTPUT>" + "<EXCEPTION>" + message + "</EXCEPTION>";
    }
  }


    /**
     * Adds image visibility to an identity.
     *
     * @param params Parameters.
     * @param args Arguments.
     *
     */
    public String addImageVisibility(String params, String args) {

       Map<String, String> argsMap     = null; // Arguments

       // Process the arguments after the options
       try {
          Trace.out("Going to process arguments");
	  argsMap = processArgs(args);
       } catch (InvalidActionArgumentException e) {
          return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
                 "<OUTPUT>"+e.getMessage()+"</OUTPUT>";
       }

       // Add the image visibility
       String imageName = argsMap.get(GridHomeOption.IMAGE.toString());
       
       try {

           // Fetch image
       	   ImageFactory imageFact = ImageFactory.getInstance(m_repository);
       	   // An unknown image is reported before params are parsed or access is checked.
       	   Image image = imageFact.fetchImage(imageName);

           // Check operation accessibility rights
           Map<String, String> paramsMap = processParameters(params);
           String userName = paramsMap.get(InternalParameter.USERNAME.toString());
           String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());

           // Get progress listener if any
           getPListener(paramsMap);
	   
      // ALLOW_IMAGE access is checked against the image's ACL; a refusal returns 1040, naming the
      // caller and the image.
      if(!OperationAccess.allowOperation(OperationAccess.OperationType.ALLOW_IMAGE, 
                 userName, clusterName, argsMap, HolderType.IMAGE,  image.getACEList())) {
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
		String output = GridHomeActionResult.generateOutput ("PrGo", "1040", true, new String[]{userName, imageName});

                return status + output;
		   
	   }

	    
	   // If image state is NEW, skip this operation
	   ImageState imgState = image.getImageState();
	   // Images still in NEW cannot gain visibility; 1087 is returned before any ACE is changed.
	   if (imgState == ImageState.NEW) {
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
		String output = GridHomeActionResult.generateOutput ("PrGo", "1087", true, new String[]{imageName});

                return status + output;	   		   
	   }

           // Check if option is user. If yes, fetch user name from args
           String user = argsMap.get(GridHomeOption.USER.toString());
	   
	   Trace.out("USER NAME IS>>>>>>> "+user);
           // USER takes precedence over ROLE when both are given; CLIENT defaults to the caller's
           // cluster.
           if (user != null) {
               // Retrieve the client argument
               String client = argsMap.get(GridHomeOption.CLIENT.toString());
	       Trace.out("CLIENT NAME IS>>>>>>> "+client);
	
	
		if (client == null) {
		     // Add the image to site and a particular client
                    return addImageVisibilityToUser(image, user, clusterName);
		}
		else {
		   // Add the image visibility to specified client name
                   return addImageVisibilityToUser(image, user, client);
		}
		
	   }
           
	  
           // Check if option is role. If yes, fetch role name from args
           String role = argsMap.get(GridHomeOption.ROLE.toString());

           if (role != null) {
               return addImageVisibilityToRole(image, role);
	   }

           // Neither USER nor ROLE given is answered with message 1019.
           return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
	    "<OUTPUT>"+m_msgBndl.getMessage("1019",true)+"</OUTPUT>";
	

       } catch (EntityNotExistsException e) {
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
               "<OUTPUT>"+e.getMessage()+"</OUTPUT>";
       } catch (ACEException e) {
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
               "<OUTPUT>"+e.getMessage()+"</OUTPUT>";
       } catch (ImageException e) {
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
               "<OUTPUT>"+e.getMessage()+"</OUTPUT>";
       } catch (OperationException e) {
       	   return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
               "<OUTPUT>"+e.getMessage()+"</OUTPUT>";	    
       } catch (RepositoryException e) {
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
               "<OUTPUT>"+e.getMessage()+"</OUTPUT>";
       } catch (RuntimeException e) {
          // NPE or similar Exception
          Trace.out("RuntimeException encountered");
          String message = getStackTrace(e);
	  Trace.out("Runtime Exception Message : "+message);
          return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
                 "<OUTPUT>"+m_msgBndl.getMessage("1069", true, new Object[] {"SC_addImageVisibility-01"})+"</OUTPUT>" +
                 "<EXCEPTION>"+message+"</EXCEPTION>";
       }    
    }

    /**
     * Adds a READ-only USER ACE for user@cluster. The site and the user must both exist. If an ACE
     * for that name already grants READ, 1082 is returned. An ACE for the name without READ does
     * not block, so a second entry for the same name is added beside it.
     */
    private String addImageVisibilityToUser(Image image, String user, String clusterName) {
    	    
	   try {
	      String cuser = getClientID(user,clusterName);
	      Trace.out("CUSER NAME is....."+cuser);
	      // Check to see clusterName is valid
	      SiteFactory sf = SiteFactory.getInstance(m_repository);
	      sf.fetchSite(clusterName);
	      Trace.out("CLUSTER NAME is....."+clusterName);
              OSUserFactory of = OSUserFactory.getInstance(m_repository);
	      // Fetched only so an unknown user raises EntityNotExistsException; no user record is
	      // created here.
	      of.fetchUser(cuser);
	      Trace.out("AFTER FETCHE USER is....."+cuser);
	      List<ACE> acelist = image.getACEList();
	      
	      // acelist can be null when creating first ACE in an image
	      if ( acelist != null) {
                // Throw exception if image is already visible to user
                for (ACE acentry : acelist) {
		    
                    if (acentry.getACEType() == ACEType.USER &&
                           acentry.getName().equals(cuser)) {
                       // Check the privileges on the acelist
                       List<Privilege> acePrivs = acentry.getPrivileges();
                           
                       // The scan stops at the first READ found, so any entry granting READ among
                       // its privileges counts as already visible.
                       for (Iterator privIterator = acePrivs.iterator(); privIterator.hasNext();)
                       {
                          Privilege priv = (Privilege) privIterator.next();
                              
                          if (priv == Privilege.READ) {
                               String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
			       String output = GridHomeActionResult.generateOutput ("PrGo", "1082", true, new String[]{user, clusterName, image.getImageName()});

			       return status + output;
                          }
                       }
                    }
                }
            } else {
                // A null list is replaced so the first ACE of an image can be added.
                acelist = new ArrayList<ACE>();
            }

            // Create an entry in the acelist
            ACEFactory acefact = ACEFactory.getInstance(m_repository);
            ACE ace = acefact.buildACE(cuser);
            ace.setACEType(ACEType.USER);

            // Assign read privilege for the user
            List<Privilege> privs = new ArrayList<Privilege>(1);
            privs.add(Privilege.READ);
            ace.setPrivileges(privs);
	    acelist.add(ace);
            image.setACEList(acelist);

            // Update the visibility
            ImageFactory ifact = ImageFactory.getInstance(m_repository);
            // The whole ACE list is written back through updateImage.
            ifact.updateImage(image);

	    String retVal = "<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>";
	    return retVal;
	    
	} catch (EntityNotExistsException e) {
	    Trace.out("Entity not exists exception : "+e.getMessage());
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
                "<OUTPUT>"+e.getMessage()+"</OUTPUT>";
	} catch (OSUserException e) {
	    Trace.out("OSUSER  EXCEPTION: "+e.getMessage());
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
                "<OUTPUT>"+e.getMessage()+"</OUTPUT>";
	} catch (SiteException e) {
	    Trace.out("SITE EXCEPTION  : "+e.getMessage());
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
                "<OUTPUT>"+e.getMessage()+"</OUTPUT>";
	} catch (ACEException e) {
	    Trace.out("ACE  EXCEPTION: "+e.getMessage());
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
                "<OUTPUT>"+e.getMessage()+"</OUTPUT>";	    
	} catch (ImageException e) {
	    Trace.out("IMAGE  EXCEPTION: "+e.getMessage());
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
                "<OUTPUT>"+e.getMessage()+"</OUTPUT>";	    
	} catch (RepositoryException e) {
	    Trace.out("REPOSITORY  EXCEPTION: "+e.getMessage());
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
                "<OUTPUT>"+e.getMessage()+"</OUTPUT>";
	} catch (RuntimeException e) {
          // NPE or similar Exception
          Trace.out("RuntimeException encountered");
          String message = getStackTrace(e);
          Trace.out("Runtime Exception Message : "+message);
          return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
                 "<OUTPUT>"+m_msgBndl.getMessage("1069", true, new Object[] {"SC_addImageVisibilityToUser-01"})+"</OUTPUT>" +
                 "<EXCEPTION>"+message+"</EXCEPTION>";
        }    
    }

    /**
     * Same rules as addImageVisibilityToUser for a ROLE ACE: the role must exist, an existing ROLE
     * entry with READ gives 1083, and otherwise a READ-only entry is added and saved.
     */
    private String addImageVisibilityToRole(Image image, String roleName) {

	 String retVal;
        try {

            // Check to see role is valid
            RoleFactory rfact = RoleFactory.getInstance(m_repository);
            rfact.fetchRole(roleName);

            List<ACE> acelist = image.getACEList();
            // acelist can be null when creating first ACE in an image
            if (acelist != null) {
                // Throw exception if image is already visible to role
                for (ACE acentry : acelist) {
                    if  (acentry.getACEType() == ACEType.ROLE &&
                            acentry.getName().equals(roleName)) {
                       // Check the privileges on the acelist
                       List<Privilege> acePrivs = acentry.getPrivileges();
                           
                       for (Iterator privIterator = acePrivs.iterator(); privIterator.hasNext();)
                       {
                          Privilege priv = (Privilege) privIterator.next();
                              
                          if (priv == Privilege.READ) {
                                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
				String output = GridHomeActionResult.generateOutput ("PrGo", "1083", true, new String[]{roleName, image.getImageName()});

                                return status + output;
                          }
                       }             
                    }
                }
            } else {
                acelist = new ArrayList<ACE>();
            }

            // Create an entry in the acelist
            ACEFactory acefact = ACEFactory.getInstance(m_repository);
            ACE ace = acefact.buildACE(roleName);
            ace.setACEType(ACEType.ROLE);
            // Assign read privilege for the role
            List<Privilege> privs = new ArrayList<Privilege>(1);
            privs.add(Privilege.READ);
            ace.setPrivileges(privs);
	    acelist.add(ace);
            image.setACEList(acelist);

            // Update the visibility
            ImageFactory ifact = ImageFactory.getInstance(m_repository);
            ifact.updateImage(image);

	    retVal = "<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>";
	    return retVal;

        } catch (EntityNotExistsException e) {
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
		"<OUTPUT>"+e.getMessage()+"</OUTPUT>";
        } catch (ACEException e) {
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
		"<OUTPUT>"+e.getMessage()+"</OUTPUT>";       
        } catch (ImageException e) {
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
		"<OUTPUT>"+e.getMessage()+"</OUTPUT>";	    
        } catch (RoleException e) {
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
		"<OUTPUT>"+e.getMessage()+"</OUTPUT>";	    
        } catch (RepositoryException e) {
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
		"<OUTPUT>"+e.getMessage()+"</OUTPUT>";
        } catch (RuntimeException e) {
          // NPE or similar Exception
          Trace.out("RuntimeException encountered");
          String message = getStackTrace(e);
          Trace.out("Runtime Exception Message : "+message);
          return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
                 "<OUTPUT>"+m_msgBndl.getMessage("1069", true, new Object[] {"SC_addImageVisibilityToRole-01"})+"</OUTPUT>" +
                 "<EXCEPTION>"+message+"</EXCEPTION>";
        }    
    }

    /**
     * Deletes image visibility from an identity.
     *
     * @param params Parameters.
     * @param args Arguments.
     *
     */
    public String delImageVisibility(String params, String args) {

       Map<String, String> argsMap     = null; // Arguments
       
       // Process the arguments after the options
       try {
          Trace.out("Going to process arguments");
	  argsMap = processArgs(args);
       } catch (InvalidActionArgumentException e) {
          return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
                 "<OUTPUT>"+e.getMessage()+"</OUTPUT>";
       }
       
       String imageName = argsMap.get(GridHomeOption.IMAGE.toString());
       
       // delete image visibility
       try {

           // Fetch image
       	   ImageFactory imageFact = ImageFactory.getInstance(m_repository);
       	   Image image = imageFact.fetchImage(imageName);

           // Check operation accessibility rights
           Map<String, String> paramsMap = processParameters(params);
           String userName = paramsMap.get(InternalParameter.USERNAME.toString());
           String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());

           // Get progress listener if any
           getPListener(paramsMap);
 
      // DISALLOW_IMAGE access is checked against the image's ACL; a refusal returns 1041.
      if(!OperationAccess.allowOperation(OperationAccess.OperationType.DISALLOW_IMAGE, 
	                userName, clusterName, argsMap, HolderType.IMAGE, image.getACEList())) {
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
		String output = GridHomeActionResult.generateOutput ("PrGo", "1041", true, new String[]{userName, imageName});

                return status + output;
	   }
		    
	   // If the image state is NEW, skip this operation. Inform user appropriately
	   ImageState imgState = image.getImageState();

	   // Images still in NEW are refused with 1088, matching the rule in addImageVisibility.
	   if (imgState == ImageState.NEW) {
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
		String output = GridHomeActionResult.generateOutput ("PrGo", "1088", true, new String[]{imageName});

                return status + output;	   		   
	   }

           // Check if option is user. If yes, fetch user name from args
           String user = argsMap.get(GridHomeOption.USER.toString());

           if (user != null) {

               // Retrieve the client argument
               String client = argsMap.get(GridHomeOption.CLIENT.toString());
               if (client == null) {
                // Delete the image from site for that client
                 return delImageVisibilityFromUser(image, user, clusterName);
               }
               else {
                    return delImageVisibilityFromUser(image, user, client);
               }
		 
	   }
           
           // Check if option is role. If yes, fetch role name from args
           String role = argsMap.get(GridHomeOption.ROLE.toString());

           if (role != null) {
		return delImageVisibilityFromRole(image, role);
	   }
				
           // Neither USER nor ROLE given is answered with message 1020.
           return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
			"<OUTPUT>"+m_msgBndl.getMessage("1020",true)+"</OUTPUT>";

	
       } catch (EntityNotExistsException e) {
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
		"<OUTPUT>"+e.getMessage()+"</OUTPUT>";
       } catch (ACEException e) {
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
		"<OUTPUT>"+e.getMessage()+"</OUTPUT>";       
       } catch (ImageException e) {
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
		"<OUTPUT>"+e.getMessage()+"</OUTPUT>";	    
       } catch (OperationException e) {
       	   return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
		"<OUTPUT>"+e.getMessage()+"</OUTPUT>";	    
       } catch (RepositoryException e) {
            return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
		"<OUTPUT>"+e.getMessage()+"</OUTPUT>";
       } catch (RuntimeException e) {
          // NPE or similar Exception
          Trace.out("RuntimeException encountered");
          String message = getStackTrace(e);
          Trace.out("Runtime Exception Message : "+message);
          return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
                 "<OUTPUT>"+m_msgBndl.getMessage("1069", true, new Object[] {"SC_delImageVisibility-01"})+"</OUTPUT>" +
                 "<EXCEPTION>"+message+"</EXCEPTION>";
       }    
    
    }
    
    /**
     * Removes only a USER ACE that grants exactly READ and nothing more, the kind
     * addImageVisibilityToUser adds. For example an entry with [READ] is removed, while one with
     * [READ, READ_ACL], such as the creator's after promotion, is left and the answer is 1084.
     */
    private String delImageVisibilityFromUser( Image image, String user, String clusterName)
    {
      try
      {            
              String cuser = getClientID(user, clusterName);
              Trace.out("CUSER NAME is....." + cuser);      
              SiteFactory sf = SiteFactory.getInstance(m_repository);
              sf.fetchSite(clusterName);
              
              Trace.out("CLUSTER NAME is....." + clusterName);      
              
              OSUserFactory of = OSUserFactory.getInstance(m_repository);   
              
              of.fetchUser(cuser);
              Trace.out("AFTER FETCHE USER is....." + cuser);      
              List<ACE> acelist = image.getACEList();
              boolean isExist = false;
              
              if(acelist != null)
              {
                for(ACE acentry: acelist)
                {
                  if((acentry.getACEType() == ACEType.USER) && (acentry.getName().equals(cuser)))
                  {
                    List<Privilege> acePrivs = acentry.getPrivileges();
                     
                    if(acePrivs.size() == 1 && acePrivs.get(0) == Privilege.READ)  
                    {
                      isExist= true;
                      // The loop breaks right after the removal, so the list is not iterated again
                      // after being changed.
                      acelist.remove(acentry);
                      image.setACEList(acelist);
                      ImageFactory ifact 
                        = ImageFactory.getInstance(m_repository);
                      ifact.updateImage(image);
                      break;
                    }
                  }
                }
              }
              else
              {
                acelist = new ArrayList<ACE>();
              }
              // isExist is set only when a matching entry was removed and saved; every other
              // outcome, a null list included, ends with 1084.
              if(isExist)
              {
                String retVal = "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>";          
                return retVal;
              }
              else
              {
               String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
               String output = GridHomeActionResult.generateOutput("PrGo", "1084", true, new String[] {user, clusterName, image.getImageName()});
               return status + output; 
              }
      }
      catch(EntityNotExistsException e)
      {
        Trace.out("Entity not exists exception : " + e.getMessage());
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";    
      }
      catch(SiteException e)
      {
        Trace.out("SITE EXCEPTION  : " + e.getMessage());
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(OSUserException e)
      {
        Trace.out("OSUSER  EXCEPTION: " + e.getMessage());
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(ACEException e)
      {
        Trace.out("ACE  EXCEPTION: " + e.getMessage());
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(ImageException e)
      {
        Trace.out("IMAGE  EXCEPTION: " + e.getMessage());
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(RepositoryException e)
      {
        Trace.out("REPOSITORY  EXCEPTION: " + e.getMessage());
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(RuntimeException e)
      {
          Trace.out("RuntimeException encountered");
          String message = getStackTrace(e);
          Trace.out("Runtime Exception Message : " + message);
          return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" +
                  m_msgBndl.getMessage("1069", true, new Object[] {"SC_delImageVisibilityFromUser-01"} ) + "</OUTPUT>" +
                       "<EXCEPTION>" + message + "</EXCEPTION>";
      }
    }
 
    
    /**
     * Same rule for ROLE entries: only an entry for the role with exactly [READ] is removed and
     * saved; anything else gives 1085, naming the role and the image.
     */
    private String delImageVisibilityFromRole(Image image, String roleName)
    {
      try
      {
              RoleFactory rfact 
                = RoleFactory.getInstance(m_repository);
              rfact.fetchRole(roleName);
                      
              List<ACE> acelist = image.getACEList();
              boolean isExist = false;
                            
              if(acelist != null)
              {
                for(ACE acentry: acelist)
                {
                  if((acentry.getACEType() == ACEType.ROLE) && (acentry.getName().equals(roleName)))
                  {                     
                    List<Privilege> acePrivs = acentry.getPrivileges();
                     
                    if(acePrivs.size() == 1 && acePrivs.get(0) == Privilege.READ)  
                    {
                      isExist=true;
                      acelist.remove(acentry);
                      image.setACEList(acelist);
                      ImageFactory ifact 
                        = ImageFactory.getInstance(m_repository);
                      ifact.updateImage(image);
                      break;
                    }
                  }
                }
              }
              else
              {
                acelist = new ArrayList<ACE>();
              }
                    
              if(isExist)
              {
                String retVal = "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>";
                return retVal;
              }
              else
              {
               String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
               String output = GridHomeActionResult.generateOutput("PrGo", "1085", true, new String[] {roleName, image.getImageName()});              
               return status + output; 
              }
              
            }
      catch(EntityNotExistsException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(ACEException e )
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(ImageException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(RoleException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(RepositoryException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(RuntimeException e)
      {
          Trace.out("RuntimeException encountered");
          String message = getStackTrace(e);
          Trace.out("Runtime Exception Message : " + message);
          return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" +
                  m_msgBndl.getMessage("1069", true, new Object[] {"SC_delImageVisibilityFromRole-01"} ) + "</OUTPUT>" +
                       "<EXCEPTION>" + message + "</EXCEPTION>";
      }
    } 
    
    /**
     * Creates an image series, optionally holding IMAGE at the start, owned by USER or the caller
     * on CLIENT or the caller's cluster. ADD_SERIES access is checked first (1042). The owner is
     * fetched or created as elsewhere, and the series is stored last, so a failed image lookup
     * stores nothing.
     */
    public String addSeries(String params, String args) throws GHException
    {
        Map<String, String> argsMap = null;
        try {
           Trace.out("Going to process arguments");
           argsMap = processArgs(args);
       } catch (InvalidActionArgumentException e) {
          return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
      
      
       try
       {
          Map<String, String> paramsMap = processParameters(params);
           
         String userName = paramsMap.get(InternalParameter.USERNAME.toString());
         String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
         
         getPListener(paramsMap);
          
         if(  !OperationAccess.allowOperation(OperationAccess.OperationType.ADD_SERIES, userName, clusterName, argsMap))
         {        
            String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
            String output = GridHomeActionResult.generateOutput("PrGo", "1042", true, new String[] {userName});
            return status + output; 
         }
 
         ImageSeriesFactory isfact = 
             ImageSeriesFactory.getInstance(m_repository);
         String seriesName = argsMap.get(GridHomeOption.SERIES.toString());
         Trace.out("series name = " + seriesName);
         ImageSeries series = isfact.buildImageSeries(seriesName);
                         
         String imageName = argsMap.get(GridHomeOption.IMAGE.toString());
         if(imageName != null)
         {
             Image image = null;
             ImageFactory ifact = ImageFactory.getInstance(m_repository);
             image = ifact.fetchImage(imageName);           
             series.addImageToSeries(image);     
         }
         
         String site = argsMap.get(GridHomeOption.CLIENT.toString());   
         String userOpt = argsMap.get(GridHomeOption.USER.toString());
         String user = null;
         // Owner example: CLIENT c2 with USER u2 gives u2@c2; with neither, the owner is the
         // caller at the caller's cluster.
         String client = ((site == null) ? clusterName : site);
         
         if(userOpt != null)
         {
             user = getClientID(userOpt, client);
         }
         else
         {
             user = getClientID(userName,client);
         }
                           
         OSUserFactory ofact = 
           OSUserFactory.getInstance(m_repository);
         
         OSUser owner = null;           
         try
         {
           owner = ofact.fetchUser(user);
           Trace.out("User already exists in the repository");
         }
         catch(EntityNotExistsException ene)
         {
           owner = ofact.buildUser(user);
           
           try
           {
             ofact.storeUser(owner);      
           }
           catch(EntityAlreadyExistsException aee)
           {
             Trace.out("User already stored in the repository. Not an error");
           }
         }
         Trace.out("Set the owner to " + user);
         series.setOwner(owner);                  
         // The creator is recorded as the owner's user@client, not necessarily the caller who ran
         // the command.
         series.setCreator(user);

         isfact.storeImageSeries(series);
         StringBuilder retVal = new StringBuilder("<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>");
         return retVal.toString();
       }   
       catch(EntityAlreadyExistsException e)
       {
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
       catch(EntityNotExistsException e )
       {
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
       catch(ImageException e)
       {
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
       catch(ImageSeriesException e)
       {
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
       catch(OSUserException e)
       {           
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
       catch(OperationException e)
       {           
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
       catch(RepositoryException e)
       {
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
       catch(RuntimeException e)
       {
           Trace.out("RuntimeException encountered");
           String message = getStackTrace(e);
           Trace.out("Runtime Exception Message : " + message);
           return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" +
                   m_msgBndl.getMessage("1069", true, new Object[] {"SC_addSeries-01"} ) + "</OUTPUT>" +
                        "<EXCEPTION>" + message + "</EXCEPTION>";
       }
    }
    
    /**
     * Adds an existing image to an existing series after an INSERTIMG_SERIES check (1043). An
     * image already in the series is refused with 1071. With BEFORE, the named image must exist
     * and the two-argument addImageToSeries places the new image relative to it; otherwise the
     * one-argument form is used.
     */
    public String insertImageIntoSeries(String params, String args)
    {
        Map<String, String> argsMap = null;
        try {
           Trace.out("Going to process arguments");
           argsMap = processArgs(args);
       } catch (InvalidActionArgumentException e) {
          return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
      
                 
       try
       {
          Map<String, String> paramsMap = processParameters(params);
           
         String userName = paramsMap.get(InternalParameter.USERNAME.toString());
         String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
         
         getPListener(paramsMap);
          
         if( !OperationAccess.allowOperation(OperationAccess.OperationType.INSERTIMG_SERIES, userName, clusterName, argsMap))
         {        
            String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
            String output = GridHomeActionResult.generateOutput("PrGo", "1043", true, new String[] {userName});
            return status + output; 
         }
 
         ImageSeriesFactory isfact = 
             ImageSeriesFactory.getInstance(m_repository);
         String seriesName = argsMap.get(GridHomeOption.SERIES.toString());
         Trace.out("series name = " + seriesName);
         ImageSeries series = isfact.fetchImageSeries(seriesName);

         
         String imageName = argsMap.get(GridHomeOption.IMAGE.toString());
         
         ImageFactory ifact = ImageFactory.getInstance(m_repository);
         Image image = ifact.fetchImage(imageName);     
         
         List<Image> imgList = series.getImages();
         
         
         if(isImageExistsinList(imgList, image))
         {
             String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
             String output = GridHomeActionResult.generateOutput("PrGo", "1071", true, new String[] {imageName, seriesName});
             return status + output;
         }
         
         String beforeIName = argsMap.get(GridHomeOption.BEFORE.toString());
         
         if(beforeIName != null)
         {       
            Image beforeImage = ifact.fetchImage(beforeIName);
            series.addImageToSeries(image, beforeImage);
         }
         else
         {
            series.addImageToSeries(image);
         }
         // The series is updated once, after the insertion, so a failed BEFORE lookup leaves it
         // unchanged.
         isfact.updateImageSeries(series);
         StringBuilder retVal = new StringBuilder("<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>");
         return retVal.toString();
       }   
       catch(EntityNotExistsException e )
       {
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
       catch(ImageException e)
       {
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
       catch(ImageSeriesException e)
       {
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }                
       catch(OperationException e)
       {           
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
       catch(RepositoryException e)
       {
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
       catch(RuntimeException e)
       {
           Trace.out("RuntimeException encountered");
           String message = getStackTrace(e);
           Trace.out("Runtime Exception Message : " + message);
           return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" +
                   m_msgBndl.getMessage("1069", true, new Object[] {"SC_insertImageIntoSeries-01"} ) + "</OUTPUT>" +
                        "<EXCEPTION>" + message + "</EXCEPTION>";
       }
    }

    /**
     * Deletes a series after a DELETE_SERIES check (1044). A series that still holds images needs
     * FORCE of any value, otherwise 1062 is returned. Only the series record is deleted here; no
     * image is deleted.
     */
    public String deleteSeries(String params, String args) throws GHException
    {
        Map<String, String> argsMap = null;
        try {
           Trace.out("Going to process arguments");
           argsMap = processArgs(args);
       } catch (InvalidActionArgumentException e) {
          return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
                 
       try
       {
          Map<String, String> paramsMap = processParameters(params);
           
         String userName = paramsMap.get(InternalParameter.USERNAME.toString());
         String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
         
         getPListener(paramsMap);
          
         if(  !OperationAccess.allowOperation(OperationAccess.OperationType.DELETE_SERIES, userName, clusterName, argsMap))
         {        
            String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
            String output = GridHomeActionResult.generateOutput("PrGo", "1044", true, new String[] {userName});
            return status + output; 
         }
 
         ImageSeriesFactory isfact = 
             ImageSeriesFactory.getInstance(m_repository);
         String seriesName = argsMap.get(GridHomeOption.SERIES.toString());
         String forceFlag = argsMap.get(GridHomeOption.FORCE.toString());
         
         ImageSeries isrs = isfact.fetchImageSeries(seriesName);
         List<Image> ims = isrs.getImages();
         
         Trace.out("No of images = " + ims.size());
         Trace.out("Force flag = " + forceFlag);
         // An empty series is deleted without FORCE.
         if(ims.size() != 0 && forceFlag == null)
         {
            String errmsg =  GridHomeActionResult.generateOutput("PrGo", "1062", true, new String[] {seriesName});                
            return GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION) + errmsg;
         }
         else
         {                  
           Trace.out("series name = " + seriesName);
           isfact.deleteImageSeries(seriesName);
         } 
         StringBuilder retVal = new StringBuilder("<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>");
         return retVal.toString();
       }   
       catch(EntityNotExistsException e )
       {
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
       catch(ImageSeriesException e)
       {
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
       catch(OperationException e)
       {           
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
       catch(RepositoryException e)
       {
         return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
       }
       catch(RuntimeException e)
       {
           Trace.out("RuntimeException encountered");
           String message = getStackTrace(e);
           Trace.out("Runtime Exception Message : " + message);
           return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + "</STATUS>" + "<OUTPUT>" +
                   m_msgBndl.getMessage("1069", true, new Object[] {"SC_deleteSeries-01"} ) + "</OUTPUT>" +
                        "<EXCEPTION>" + message + "</EXCEPTION>";
       }
    }

    // -------------------------------------------------------------------------------------------
    // Function Name: deleteImageFromSeries
    // parameters : params, args
    // Description: Server called method to delete image from series
    // Return: status string of the operation
    // -------------------------------------------------------------------------------------------
    public String deleteImageFromSeries( final String params
                                       , final String args ) throws GHException
    {

        Map<String, String> argsMap = null;

        try
        {
            // first parse the arguments
            Trace.out( "Going to process arguments" );
            argsMap = processArgs( args );
        }
        catch( InvalidActionArgumentException e )
        {
            return "<STATUS>"
                 + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                 + "</STATUS>"
                 + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }

        try
        {
            List<Privilege> privs = new ArrayList<Privilege>();
            privs.add( Privilege.DELETE );

            Map<String, String> paramsMap  = processParameters( params );
            String userName = paramsMap.get( InternalParameter.USERNAME.toString() );
            String clusterName  = paramsMap.get( InternalParameter.CLUSTERNAME.toString() );
            getPListener( paramsMap );


            // DELETEIMG_SERIES access is checked without any image ACL; a refusal returns 1045.
            if( !OperationAccess.allowOperation( OperationAccess.OperationType.DELETEIMG_SERIES, userName, clusterName, argsMap ) ){

                String status = GridHomeActionResult.generateStatus( GridHomeActionResult.ActionStatus.EXCEPTION );
                String output = GridHomeActionResult.generateOutput( "PrGo", "1045", true, new String[]{ userName } );
                return status + output;
            }


            ImageSeriesFactory isfact = ImageSeriesFactory.getInstance( m_repository );
            String seriesName = argsMap.get( GridHomeOption.SERIES.toString() );
            Trace.out( "series name = " + seriesName );
            ImageSeries series = isfact.fetchImageSeries( seriesName );

            String imageName = argsMap.get( GridHomeOption.IMAGE.toString() );
            ImageFactory ifact = ImageFactory.getInstance( m_repository );
            Image image = ifact.fetchImage(imageName);

            List<Image> imgList = series.getImages();
            boolean isImageInCollection = isImageExistsinList( imgList, image );
            // Removing an image that is not in the series is refused with 1072 rather than treated
            // as success.
            if( isImageInCollection == false )
            {
                String status = GridHomeActionResult.generateStatus( GridHomeActionResult.ActionStatus.EXCEPTION );
                String output = GridHomeActionResult.generateOutput( "PrGo", "1072", true, new String[]{imageName, seriesName} );
                return status + output;
            }

            series.removeImageFromSeries( image );
            isfact.updateImageSeries( series );
            StringBuilder retVal
                = new StringBuilder(  "<STATUS>"
                                    + GridHomeActionResult.ActionStatus.SUCCESS.toString()
                                    + "</STATUS>" );
            return retVal.toString();
        }
        catch( EntityNotExistsException e ){
            return   "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";


        }
        catch( ImageException e ){
            return    "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( ImageSeriesException e ) {
            return       "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( OperationException e )
        {
            return   "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( RepositoryException e )
        {
            return     "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( RuntimeException e )
        {
            Trace.out("RuntimeException encountered");
            String message = getStackTrace(e);
            Trace.out("Runtime Exception Message : " + message);
            return    "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" +  m_msgBndl.getMessage("1069", true, new Object[]{ "SC_deleteImageFromSeries-01" })
                    + "</OUTPUT>"
                    + "<EXCEPTION>"+ message + "</EXCEPTION>";

        }
    }

    // -------------------------------------------------------------------------------------------
    // Function Name: configSeries
    // parameters : params, args
    // Description: Server called method to configure series
    // Return: status string and listing of the operation
    // -------------------------------------------------------------------------------------------
    public String configSeries ( final String params
            , final String args )
    {

        Map<String, String> argsMap = null;
        try
        {
            // first parse the arguments
            Trace.out( "Going to process arguments" );
            argsMap = processArgs( args );
        }
        catch( InvalidActionArgumentException e )
        {
            return "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }

        try
        {
            Map<String, String> paramsMap  = processParameters( params );
            String userName = paramsMap.get( InternalParameter.USERNAME.toString() );
            String clusterName  = paramsMap.get( InternalParameter.CLUSTERNAME.toString() );
            getPListener( paramsMap );

            if( !OperationAccess.allowOperation( OperationAccess.OperationType.CONFIG_SERIES, userName, clusterName, argsMap ) ){

                String status = GridHomeActionResult.generateStatus( GridHomeActionResult.ActionStatus.EXCEPTION );
                String output = GridHomeActionResult.generateOutput( "PrGo", "1046", true, new String[]{ userName } );
                return status + output;
            }

            ImageSeriesFactory isfact = ImageSeriesFactory.getInstance( m_repository );
            String seriesName = argsMap.get( GridHomeOption.SERIES.toString() );
            String imageName = argsMap.get( GridHomeOption.IMAGE.toString() );

            StringBuilder retVal
                    = new StringBuilder(  "<STATUS>"
                    + GridHomeActionResult.ActionStatus.SUCCESS.toString()
                    + "</STATUS>" );
            // Three listings: with neither option every series name (1050 each); with SERIES that
            // series' images (1012 each), and SERIES wins if both are given; with IMAGE alone, the
            // series that hold the image, after confirming the image exists.
            if( seriesName == null &&  imageName == null )
            {
                List<ImageSeries> allseries = isfact.fetchAllImageSeries();
                for( ImageSeries is : allseries )
                {
                    retVal.append( GridHomeActionResult.generateOutput( "PrGo", "1050", false, new String[]{ is.getSeriesName() } ) );
                }
                return retVal.toString();
            }

            if( seriesName != null )
            {
                Trace.out( "series name = " + seriesName );
                ImageSeries series = isfact.fetchImageSeries( seriesName );
                List<Image> images = series.getImages();
                for( Image i : images )
                {
                    retVal.append( GridHomeActionResult.generateOutput( "PrGo", "1012", false, new String[]{ i.getImageName() } ) );
                }
                return retVal.toString();
            }
            else if( imageName != null &&  seriesName == null )
            {
                ImageFactory ifact = ImageFactory.getInstance( m_repository );
                Trace.out( "Checking image exist or not " + imageName );
                // Fetched only so an unknown image reports EntityNotExistsException instead of an
                // empty list.
                ifact.fetchImage(imageName);
                List<ImageSeries> seriesImage = isfact.fetchImageSeriesImage( imageName );
                for( ImageSeries is : seriesImage )
                {
                    retVal.append( GridHomeActionResult.generateOutput( "PrGo", "1050", false, new String[]{ is.getSeriesName() } ) );
                }
                return retVal.toString();
            }


            return  "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + m_msgBndl.getMessage("1021", true) + "</OUTPUT>";

        }
        catch( EntityNotExistsException e ){
            return     "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( ImageException e ){
            return   "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( ImageSeriesException e ) {
            return     "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( OperationException e )
        {
            return     "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( RepositoryException e )
        {
            return    "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( RuntimeException e )
        {
            Trace.out("RuntimeException encountered");
            String message = getStackTrace(e);
            Trace.out("Runtime Exception Message : " + message);
            return    "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" +  m_msgBndl.getMessage("1069", true, new Object[]{ "SC_configSeries-01" })
                    + "</OUTPUT>"
                    + "<EXCEPTION>"+ message + "</EXCEPTION>";

        }
    }

    // -------------------------------------------------------------------------------------------
    // Function Name: addStorageForWC()
    // Parameters: params --> Extra Params created during client side execution
    //              args --> Arguments specific to this command
    //
    // Description: Server side implementation of wc add command
    //
    // Return: the working copy
    // -------------------------------------------------------------------------------------------

    public WorkingCopy addStorageForWC( String params, String args ) throws OperationException
    {
        // Params are read first because the user, cluster and listener are needed for every later
        // step, including the checkpoint calls.
        Map<String, String> paramsMap = processParameters( params );
        ProgressListener plsnr = getPListener( paramsMap );
        String userName = paramsMap.get( InternalParameter.USERNAME.toString() );
        String clusterName = paramsMap.get( InternalParameter.CLUSTERNAME.toString() );
        String ckptName= null;

        Map<String, String> argsMap = null;
        try
        {
            // first parse the arguments
            Trace.out( "Going to process arguments" );
            argsMap = processArgs( args );
        }
        catch( InvalidActionArgumentException e )
        {
            throw new OperationException( e );
        }

        // Optional target client for the new working copy; without it the caller's cluster is
        // used.
        String site = argsMap.get( GridHomeOption.CLIENT.toString() );

        try
        {
            String wcName = argsMap.get( GridHomeOption.WORKINGCOPY.toString() );
            WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance( m_repository );
            Trace.out( "Workingcopy Name = " + wcName );
            WorkingCopy wc = null;
            ImageFactory ifact = ImageFactory.getInstance( m_repository );
            String imageName = null;
            String imgNameArg = argsMap.get( GridHomeOption.IMAGE.toString() );
            imageName = argsMap.get( GridHomeOption.IMAGE.toString() );
            // Without IMAGE the working copy must already exist and its image is used, which is
            // how a resumed request finds its parent.
            if( imgNameArg == null )
            {
                wc = wcfact.fetchWorkingCopy( wcName );
                imageName = wc.getImageName();
            }
            else
            {
                imageName = imgNameArg;
            }

            Trace.out( "image name = " + imageName );
            Image image = ifact.fetchImage(imageName);

            // ADD_WC access is checked against the parent image's ACL; a refusal throws 1136
            // naming the caller.
            if( !OperationAccess.allowOperation( OperationAccess.OperationType.ADD_WC,
                                                 userName,
                                                 clusterName,
                                                 argsMap,
                                                 HolderType.IMAGE,
                                                 image.getACEList() ) ){
                String errmsg = m_msgBndl.getMessage( "1136", true, new Object[]{ userName } );
                throw new OperationException( errmsg );
            }

            String oracleBase = argsMap.get( GridHomeOption.ORACLEBASE.toString() );
            if( imgNameArg != null )
            {
                // A new working copy of a DB software image needs ORACLEBASE, otherwise 1101 is
                // thrown, naming the working copy, the image and the type.
                if( image.getImageType() == ImageType.ORACLEDBSOFTWARE )
                {
                    if( oracleBase == null )
                    {
                        String errmsg = m_msgBndl.getMessage( "1101", true, new Object[]{ wcName, imageName, ImageType.ORACLEDBSOFTWARE.toString() } );
                        throw new OperationException( errmsg );
                    }

                }
            }


            /*
             * First create the wc metadata in the repository.
             */

            ckptName = GHOperationType.WC_ADD.GH_WC_ADD.toString();
            m_BcOp.writeGHCheckpoint( params, args, ckptName, GHCheckPointState.CKPTSTART, true );

            try
            {
                wc = wcfact.fetchWorkingCopy( wcName );
                // An existing working copy whose GH_WC_ADD checkpoint already reads "TRUE" is
                // accepted only when DBNAME is given, and the start checkpoint is then written
                // again; without DBNAME it is refused as a name clash (1022). An existing copy
                // without that checkpoint is resumed as it is.
                if( m_BcOp.readGHCheckpoint( params, args, ckptName ).equals("TRUE") )
                {
                    String dbName =	argsMap.get( GridHomeOption.DBNAME.toString() );
                    if( dbName == null )
                    {
                        String errmsg = m_msgBndl.getMessage( "1022", true, new Object[]{ wcName } );
                        Trace.out( "Throwing wc name exists exception: " + errmsg );
                        throw new OperationException( errmsg );
                    }

                    Trace.out( "dbName = " + dbName );
                    m_BcOp.writeGHCheckpoint( params, args, ckptName, GHCheckPointState.CKPTSTART, true );

                }
            }
            catch( EntityNotExistsException e )
            {
                // A new working copy records its image, Oracle base, mount path and site; the site
                // is CLIENT or the caller's cluster.
                wc = wcfact.buildWorkingCopy( wcName );
                wc.setImageName( imageName );
                wc.setOBase( oracleBase );
                String mntPath = argsMap.get( GridHomeOption.PATH.toString() );
                wc.setMntPath( mntPath );
                String user = null;
                if( site != null )
                {
                    wc.setSiteName( site );
                }
                else
                {
                    wc.setSiteName( clusterName );
                }

                String userOpt = argsMap.get( GridHomeOption.USER.toString() );
                user = null;
                String client = site;
                if( client == null )
                {
                    client = clusterName;
                }

                if( userOpt != null )
                {
                    // The ACE and owner name is USER or the caller at CLIENT or the caller's
                    // cluster, while the creator is always the caller at the caller's cluster.
                    user = getClientID( userOpt, client );
                }
                else
                {
                    user = getClientID( userName, client );
                }

                wc.setCreator( getClientID( userName, clusterName ) );

                // Add user as an admin as user who created the wc should have
                // complete privilege on the wc. This should be default.

                ACEFactory acefact = ACEFactory.getInstance( m_repository );
                List<ACE> acelist = new ArrayList<ACE>();
                // The user and GH_WC_ADMIN both get every Privilege value, through one shared list
                // object.
                ACE ace = acefact.buildACE( user );
                ace.setACEType( ACEType.USER );
                List<Privilege> privs = new ArrayList<Privilege>();
                for( Privilege p: Privilege.values() )
                {
                    privs.add( p );
                }
                ace.setPrivileges( privs );
                acelist.add( ace );

                ace = acefact.buildACE( BuiltInRoles.GH_WC_ADMIN.toString() );
                ace.setACEType( ACEType.ROLE );
                ace.setPrivileges( privs );
                acelist.add( ace );
                wc.setACEList( acelist );


                // set owner
                OSUserFactory ofact = OSUserFactory.getInstance( m_repository );
                OSUser owner = null;
                try
                {
                    owner = ofact.fetchUser( user );
                    Trace.out("User already exists in the repository");
                }
                catch( EntityNotExistsException ene )
                {
                    owner = ofact.buildUser( user );
                    try
                    {
                        ofact.storeUser( owner );
                    }
                    catch( EntityAlreadyExistsException aee )
                    {
                        Trace.out("User already stored in the repository. Not an error");
                    }
                }
                Trace.out( "Set the owner to " + user );
                wc.setOwner( owner );

                Trace.out("PLSNR: Storing WC metadata in repository...");
                writeMessage( plsnr, m_msgBndl.getMessage("_008", false));
                // The record is stored before any storage exists, so a failed snapshot leaves a
                // record that a rerun finds and resumes.
                wcfact.storeWorkingCopy(wc);
                Trace.out("PLSNR:WC metadata stored.");
                writeMessage( plsnr, m_msgBndl.getMessage("_000", false) );
            }

            ckptName = GHOperationType.WC_ADD.GH_WC_CRSNAP.toString();
            m_BcOp.writeGHCheckpoint( params, args, ckptName, GHCheckPointState.CKPTSTART, true );

            // Snapshot stage; skipped when its checkpoint already reads "TRUE", in which case the
            // stored home path is kept.
            if( !m_BcOp.readGHCheckpoint( params, args, ckptName ).equals("TRUE") )
            {

                /*
                 * Find the ACFS that holds the parent image.
                 */
                writeMessage( plsnr, m_msgBndl.getMessage("_009", false));
                // The ACFS is found from the parent image's home path, so the snapshot lands on
                // the file system that holds the image.
                AsmClusterFileSystem acfs = findACFS(image.getHomePath());
                writeMessage( plsnr, m_msgBndl.getMessage("_000", false) );

                // Create a new ACFS snapshot for the working copy
                String homePath = null;
                try
                {
                    writeMessage( plsnr, m_msgBndl.getMessage("_010", false));
                    // Snapshot named "w"+working copy with parent "i"+image; createSnapShot
                    // decides whether the parent is a snapshot or the file system root.
                    homePath = createSnapShot( acfs, getInternalName( wcName, false ), getInternalName( image.getImageName(), true ) );
                    writeMessage( plsnr, m_msgBndl.getMessage("_000", false) );
                }
                catch( MaxSnapReachedException e ){
                    // Reaching the snapshot limit becomes 1163, naming the working copy and the
                    // image.
                    String errmsg = m_msgBndl.getMessage( "1163", true, new Object[]{ wcName, imageName} );
                    Trace.out( "Throwing snapshot reached exception: " + errmsg );
                    throw new OperationException( errmsg );
                }
                wc.setDiskGroup( acfs.getDiskGroup() );
                wc.setVolume( acfs.getVolumeName() );
                // The home path is the snapshot path plus "swhome", matching how addImage forms
                // image homes.
                homePath = homePath + File.separator + "swhome";
                wc.setHomePath( homePath );

                // Storage location and home path are saved before the success checkpoint, so a
                // skipped stage on rerun still finds them in the record.
                wcfact.updateWorkingCopy( wc );

                m_BcOp.writeGHCheckpoint( params, args, ckptName, GHCheckPointState.CKPTSUC, false );

            }

            return wc;

        }

        catch( EntityNotExistsException e ){
            throw new OperationException( e );
        }
        catch( ACEException e ){
            throw new OperationException( e );
        }
        catch( ImageException e ){
            throw new OperationException( e );
        }
        catch( WorkingCopyException e ){
            throw new OperationException( e );
        }
        catch( RepositoryException e ){
            throw new OperationException( e );
        }
        catch( OSUserException e ){
            throw new OperationException( e );
        }
        catch( EntityAlreadyExistsException e ){
            throw new OperationException( e );
        }
    }


    /*
     * Remove the ACFS snapshot, the repository metadata and the checkpoint file of a working copy.
     */

    public void removeStorageForWC( String params, String args )
            throws OperationException
    {
        // Contacted for its side effect only; this method writes no progress messages.
        Map<String, String> paramsMap = processParameters( params );
        getPListener( paramsMap );
        String clusterName = paramsMap.get( InternalParameter.CLUSTERNAME.toString() );

        Map<String, String> argsMap = null;
        try
        {
            // first parse the arguments
            Trace.out( "Going to process arguments" );
            argsMap = processArgs( args );
        }
        catch( InvalidActionArgumentException e )
        {
            throw new OperationException( e );
        }

        try
        {
            WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance( m_repository );
            String wcName = argsMap.get( GridHomeOption.WORKINGCOPY.toString() );
            Trace.out( "Workingcopy Name = " + wcName );
            WorkingCopy wc = wcfact.fetchWorkingCopy( wcName );
            String wcPath = wc.getHomePath();

            String ckptName = GHOperationType.WC_ADD.GH_WC_CRSNAP.toString();
            Trace.out( "Check point Name is...." + ckptName );
            boolean isACFSCreated = false;
            

            // The snapshot is deleted only when the GH_WC_CRSNAP checkpoint reads "TRUE". A
            // working copy whose snapshot stage never finished loses only its record and
            // checkpoint file.
            if( m_BcOp.readGHCheckpoint( params, args, ckptName ).equals("TRUE") ){
                Trace.out( "Check point create snapshot. SUCCESS..." );
                isACFSCreated = true;
            }

            if( isACFSCreated)
            {
              Trace.out( "ACFS snapshot was created....." );
              // The ACFS is located from the working copy's own home path, which lies inside the
              // snapshot on that file system.
              AsmClusterFileSystem acfs = findACFS( wcPath );
              Trace.out( "deleting snapshot for workingcopy " + wcName );
              deleteSnapShot( acfs, getInternalName( wcName, false ) );
            }

            Trace.out( "deleting workingcopy from repository" );
            // The repository record goes after the snapshot, so a failed snapshot delete keeps the
            // record for a retry.
            wcfact.deleteWorkingCopy( wcName );

            Trace.out( "deleting the checkpoint file" );
            // The checkpoint store is keyed by "w"+working copy; its cache is cleared and its file
            // deleted when a name is known, and the delete result is not checked.
            GHCheckPoints wcCkpt =  new GHCheckPointsImpl(getInternalName(wcName, false));
            String ckptFname = wcCkpt.getGHCkptfname();
            wcCkpt.clearGHCkptCache();
            Trace.out( "check existence of  ckpt file " + ckptFname );
            if( ckptFname != null )
            {
             	Trace.out("deleting ckpt file " + ckptFname );
              	File ckptFile = new File( ckptFname );
              	ckptFile.delete();
            }
        }

        catch( EntityNotExistsException e ){
            throw new OperationException( e );
        }
        catch( ACEException e ){
            throw new OperationException( e );
        }
        catch( WorkingCopyException e ){
            throw new OperationException( e );
        }
        catch( RepositoryException e ){
            throw new OperationException( e );
        }
        catch( GHCommonException e )
        {
            throw new OperationException( e );
        }
    }
 

  /**
   * Stops the working copy's NFS export with force, removes it with the GH_RemoveExportFS root
   * command, then removes the snapshot, record and checkpoint file through removeStorageForWC. No
   * access check is made here; checkPermForDelWC offers the DELETE_WC check as a separate call.
   */
  public String deleteWorkingCopy(String params, String args)
  {
    Map<String, String> argsMap = null;
    boolean force = true;
    
    try {
      Trace.out("Going to process arguments");
      argsMap = processArgs(args);
    } catch (InvalidActionArgumentException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).append("</STATUS>").
                           append("<OUTPUT>").append(e.getMessage()).append("</OUTPUT>").toString() ; 
    }
    try
    {          
      Map<String, String> paramsMap = processParameters(params);
      getPListener(paramsMap);
      WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance(m_repository);
      String wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
      // Checks existence first, so an unknown name fails before any export is touched.
      wcfact.fetchWorkingCopy(wcName);
      HANFSFactory nfsfact = HANFSFactory.getInstance();
      // The export is found by the working copy's name, the same -name that addWorkingCopy gives
      // GH_AddExportFS.
      ExportFS expfs = nfsfact.getExportFS(wcName);
      expfs.stop(force);
      SuperUserCmd sCmd = new SuperUserCmd();      
      sCmd.submit("GH_RemoveExportFS", new String[] {"-name", wcName});
      removeStorageForWC(params, args);      
      String retVal = "<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>";
      return retVal;
    }
    catch (EntityNotExistsException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (WorkingCopyException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (OperationException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    } 
    catch (RepositoryException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }  
    catch (NotExistsException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (AlreadyStoppedException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (UtilException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (SoftwareModuleException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(m_msgBndl.getMessage("1069", true, new Object[]{"SC_deleteWorkingCopy-01"})).
                           append("</OUTPUT>").append("<EXCEPTION>").append(message).
                           append("</EXCEPTION>").toString();
    } 
  }
  
  /**
   * Scans every working copy and keeps those whose image name equals this image's; deleteImage
   * uses the result as a guard and listWorkingCopyForImage as its listing.
   */
  private List<WorkingCopy> getWorkingCopyForImage(Image image) throws WorkingCopyException, RepositoryException, ImageException {
    WorkingCopyFactory wcFact = WorkingCopyFactory.getInstance(m_repository);
    List <WorkingCopy> wclist = wcFact.fetchAllWorkingCopies();
    List <WorkingCopy> newlist = new ArrayList<WorkingCopy> ();
    for (WorkingCopy wc : wclist) {
      if (wc.getImageName().equals(image.getImageName())) {
        newlist.add(wc);
      }
    }
    return newlist;
  }

  /**
   * With WORKINGCOPY, CONFIG_WC access is checked against that working copy's ACL, otherwise
   * without one; a refusal returns 1048. Then: no working copy and no image lists all, an image
   * alone lists its working copies, and a named working copy is shown in detail with database
   * names from DB_NAMES.
   */
  public String configWorkingCopy(String params, String args) throws GHException
  { 
    Map<String, String> argsMap = null;    
    try {
      Trace.out("Going to process arguments");
      argsMap = processArgs(args);
    } catch (InvalidActionArgumentException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).append("</STATUS>").
                           append("<OUTPUT>").append(e.getMessage()).append("</OUTPUT>").toString() ; 
    }
    try
    {    
      boolean isPrivSet = false;      
      Map<String, String> paramsMap = processParameters(params); 
      String userName = paramsMap.get(InternalParameter.USERNAME.toString());
      String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
      getPListener(paramsMap);      
      String wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
      boolean isAllow = false;
      if (wcName != null) {
        WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance(m_repository);
        WorkingCopy wc = wcfact.fetchWorkingCopy(wcName); 
        isAllow = OperationAccess.allowOperation(OperationAccess.OperationType.CONFIG_WC, userName, clusterName, argsMap, HolderType.WORKINGCOPY, wc.getACEList());
      }
      else {
        isAllow = OperationAccess.allowOperation(OperationAccess.OperationType.CONFIG_WC, userName, clusterName, argsMap);
      }
      
      if (!isAllow) {
        String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
        String output = GridHomeActionResult.generateOutput(
          "PrGo", "1048", true, new String[]{userName});
        return status+output;
      }      
      String imgName = argsMap.get(GridHomeOption.IMAGE.toString());
      // PRIVS of any value switches the ACE lines to include privileges.
      isPrivSet = (argsMap.get(GridHomeOption.PRIVS.toString()) != null ? true:false);

      if (wcName == null) {

        if (imgName == null) {              
          return listWorkingCopy(clusterName, isPrivSet);
        }
        else {
          return listWorkingCopyForImage(imgName);
        }
      }

      String dbNames = paramsMap.get(InternalParameter.DB_NAMES.toString());
      
      return findWorkingCopy(clusterName, wcName, dbNames, isPrivSet);
    }
    catch (OperationException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (EntityNotExistsException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (ACEException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (RepositoryException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    } 
    catch (WorkingCopyException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    } 
    catch (RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(m_msgBndl.getMessage("1069", true, new Object[]{"SC_configWorkingCopy-01"})).
                           append("</OUTPUT>").append("<EXCEPTION>").append(message).
                           append("</EXCEPTION>").toString();
    } 
  }
  
  private String findWorkingCopy(String clusterName, String wcName, String dbNames,
                                                                       boolean isPrivSet){
    try
    {      
      WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance(m_repository);
      WorkingCopy wc = wcfact.fetchWorkingCopy(wcName);      
      StringBuilder retVal = new StringBuilder("<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>");
      retVal.append(outputWorkingCopy(wc, isPrivSet));      
      // DB_NAMES loses its first and last characters, so "[d1, d2]" shows as "d1, d2"; when absent
      // the element carries "".
      retVal.append(GridHomeActionResult.generateOutput("PrGo", "1155", false, new String[] {(dbNames == null ? "" : dbNames.substring(1, dbNames.length()-1))}));
      return retVal.toString();
    }
    catch (EntityNotExistsException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (ACEException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    } 
    catch (WorkingCopyException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (RepositoryException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }   
    
    catch (RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(m_msgBndl.getMessage("1069", true, new Object[]{"SC_findWorkingCopy-01"})).
                           append("</OUTPUT>").append("<EXCEPTION>").append(message).
                           append("</EXCEPTION>").toString();
    } 
  } 
  
  /**
   * Renders a working copy: name, image, owner, site, one 1086 per ACE (cut at the last ':' unless
   * PRIVS was given), home path, Oracle base and mount path. An owner lookup failure replaces it
   * all with a STATUS plus OUTPUT error (1091).
   */
  private StringBuilder outputWorkingCopy(WorkingCopy wc, boolean isPrivSet) throws ACEException, WorkingCopyException
  {
    StringBuilder retVal = new StringBuilder(GridHomeActionResult.generateOutput("PrGo", "1023", false, new String[] {wc.getWorkingCopyName()}));
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1012", false, new String[] {wc.getImageName()}));
    try
    {
      retVal.append(GridHomeActionResult.generateOutput("PrGo", "1089", false, new String[] {(wc.getOwner() != null ? wc.getOwner().getUserName() : null)}));
    } catch (OSUserException e) {
      StringBuilder result = new StringBuilder(GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION));            
      result.append(GridHomeActionResult.generateOutput("PrGo", "1091", true, new String[] {wc.getWorkingCopyName()}));
      return result;
    }   
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1013", false, new String[] {wc.getSiteName()}));
    List<ACE> acelist = wc.getACEList();
    if (!isPrivSet) {
      for (ACE ace : acelist) {
        String aceStr = ace.toString();
        String acePriv = aceStr.substring(0,aceStr.lastIndexOf(":"));
        Trace.out("CONFI WC: ACE String without privs is..."+acePriv);
        retVal.append(GridHomeActionResult.generateOutput("PrGo", "1086", false, new String[] {acePriv}));
      }    
    }
    else {
      for (ACE ace : acelist) {
        Trace.out("CONFIG WC: ace string with privs is..."+ace.toString());
        retVal.append(GridHomeActionResult.generateOutput("PrGo", "1086", false, new String[] {ace.toString()}));
      }      
    }

    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1016", false, new String[] {wc.getHomePath()}));
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1063", false, new String[]{wc.getOBase()}));  
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1065", false, new String[]{wc.getMntPath()}));
    return retVal;
  }
  
  /**
   * Lists every working copy by name; with none the answer is SUCCESS with message 1026.
   */
  private String listWorkingCopy(String clusterName, boolean isPrivSet) throws GHException
  {
    try
    {      
      WorkingCopyFactory wcFact = WorkingCopyFactory.getInstance(m_repository);
      List<WorkingCopy> wcList = wcFact.fetchAllWorkingCopies();
      if (wcList.size() == 0)
      {
        return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.SUCCESS.toString()).
                                         append("</STATUS>").append("<OUTPUT>").append(m_msgBndl.getMessage("1026", false)).
                                         append("</OUTPUT>").toString();
      }
      StringBuilder retVal = new StringBuilder("<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>");
      
      Trace.out("number of working copies = " + wcList.size());
      for (WorkingCopy wc : wcList)
      {               
        Trace.out("Working copy name = " + wc.getWorkingCopyName());
        retVal.append(GridHomeActionResult.generateOutput("PrGo", "1023", false, new String[] {wc.getWorkingCopyName()}));
      }

      return retVal.toString();
    }
    catch (WorkingCopyException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (RepositoryException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(m_msgBndl.getMessage("1069", true, new Object[]{"SC_listWorkingCopy-01"})).
                           append("</OUTPUT>").append("<EXCEPTION>").append(message).
                           append("</EXCEPTION>").toString();
    } 
  }
  
    /**
     * Lists the working copies of one image; the image must exist, and having none is a success
     * with 1102 naming the image.
     */
    private String listWorkingCopyForImage(String imageName) throws GHException
  {
    try
    {        
      ImageFactory ifact = ImageFactory.getInstance(m_repository);      
      Image image = ifact.fetchImage(imageName);      
      List<WorkingCopy> wcList = getWorkingCopyForImage(image);
      if (wcList.size() == 0)
      {
        return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.SUCCESS.toString()).
                                         append("</STATUS>").append("<OUTPUT>").append(m_msgBndl.getMessage("1102", false, new Object[]{imageName})).
                                         append("</OUTPUT>").toString();
      }
      StringBuilder retVal = new StringBuilder("<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>");
      
      Trace.out("number of working copies = " + wcList.size());
      for (WorkingCopy wc : wcList)
      {               
        retVal.append(GridHomeActionResult.generateOutput("PrGo", "1023", false, new String[] {wc.getWorkingCopyName()}));
      }

      return retVal.toString();
    }
    catch (EntityNotExistsException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    } 
    catch (ImageException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    } 
    catch (WorkingCopyException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (RepositoryException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(m_msgBndl.getMessage("1069", true, new Object[]{"SC_listWorkingCopy-01"})).
                           append("</OUTPUT>").append("<EXCEPTION>").append(message).
                           append("</EXCEPTION>").toString();
    } 
  }
  
  /**
   * Plain fetch by name; EntityNotExistsException reaches the caller.
   */
  public WorkingCopy getWorkingCopy(String wcName) throws WorkingCopyException, 
     RepositoryException, EntityNotExistsException {
    WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance(m_repository);
    WorkingCopy wc = wcfact.fetchWorkingCopy(wcName);
    return wc;
  }
  
  /**
   * Returns the image a working copy was made from; both the working copy and its image must
   * exist.
   */
  public Image getImage(String wcName) 
    throws WorkingCopyException, RepositoryException, EntityNotExistsException , ImageException {
    WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance(m_repository);
    WorkingCopy wc = wcfact.fetchWorkingCopy(wcName);
    String imgName = wc.getImageName();
    ImageFactory ifact = ImageFactory.getInstance(m_repository);
    Image image = ifact.fetchImage(imgName);
    return image;
  }

  /**
   * Full working copy add: choose the subnet, run addStorageForWC, pick a random HAVIP, add and
   * start the NFS export under the GH_WC_ADDEXP and GH_WC_STREXP checkpoints, then return
   * havipname, expPath and mntPath. No access check is made here; addStorageForWC performs the
   * ADD_WC check.
   */
  public String addWorkingCopy(String params, String args) 
  {
        try {
            Map<String, String> paramsMap = this.processParameters(params);
            String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
            SiteFactory sfact = SiteFactory.getInstance(m_repository);
            Site site = sfact.fetchSite(clusterName);

            Trace.out("AddWorkingCopy args: " + args);
            Map<String,String> argsMap = this.processArgs(args);
                                                                                                             
            String client   = argsMap.get(GridHomeOption.CLIENT.toString());
            String subnet = "";
            // The export's allowed clients are the named client's subnet, or the caller's own site
            // subnet without CLIENT.
            if (null != client) {
                Site clientSite = sfact.fetchSite(client);
                subnet = clientSite.getSubnet();
            }
            else {
                subnet = site.getSubnet();
            }
                                                                                                             
            ProgressListener plsnr = getPListener(paramsMap);
                                                                                                             
            String ckptName = null;
                                                                                                             
            // Allocate a local export path
            Trace.out("PLSNR: Adding storage for workingcopy...");
            // Any failure while creating storage arrives as OperationException and is reported
            // with its message.
            WorkingCopy wc = this.addStorageForWC(params, args);
                                                                                                             
            HANFSFactory nfsFact = HANFSFactory.getInstance();
            // Get the available HA VIPs
            List<HAVIP> haVips = nfsFact.getHAVIPs();
                                                                                                             
            // Pick a random VIP
            int randnum = (new Random()).nextInt(haVips.size());
                                                                                                             
            Trace.out("random number for vip = " + randnum);
                                                                                                             
            HAVIP havip = haVips.get(randnum);
                                                                                                             
            //Export the local path
            SuperUserCmd sCmd = new SuperUserCmd();
                                                                    
            String expopt = this.getExportOption();
            System.getenv("USE_ROOTCMD_EXPORTFS");
                                                                                                             
            Trace.out("PLSNR: Adding the exportfs...");
                                                                    
            Trace.out("AddWorkingCopy Subnet: " + subnet);
            this.writeMessage(plsnr, m_msgBndl.getMessage("_011", false));
            ckptName = GHOperationType.WC_ADD.GH_WC_ADDEXP.toString();
            this.m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSTART,true);
            if (this.m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")) {
                Trace.out("Add exportfs for working copy already performed");
            }
            else {
                // The export is named after the working copy, the name deleteWorkingCopy later
                // uses to stop and remove it.
                sCmd.submit("GH_AddExportFS", new String[]{
                    "-name", wc.getWorkingCopyName(),
                    "-path", wc.getHomePath(),
                    "-id", havip.getUserAssignedName(),
                    "-options", expopt,
                    "-clients", subnet });
                                                                    
                Trace.out("PLSNR: ExportFS added.");
                this.m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSUC,false);
                this.writeMessage(plsnr, m_msgBndl.getMessage("_000", false));
            }
                                                                    
                                                                                                             
            //start export file system
            ckptName = GHOperationType.WC_ADD.GH_WC_STREXP.toString();
            this.m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSTART,true);
            if (this.m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")) {
                Trace.out("Start exportfs for working copy already performed");
            }
            else {
                Trace.out("PLSNR: Starting exportFS...");
                this.writeMessage(plsnr, m_msgBndl.getMessage("_012", false));
                sCmd.submit("GH_StartExportFS", new String[]{"-name", wc.getWorkingCopyName()});
                Trace.out("PLSNR: ExportFS started.");
                this.writeMessage(plsnr, m_msgBndl.getMessage("_000", false));
                this.m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSUC,false);
            }
                                                                                                             
            WorkingCopyFactory.getInstance(this.getRepository());
                                                     
            String haName = havip.address().getHostAddress();
            // The third RETURN element is empty when the working copy has no mount path, so the
            // client always receives three RETURN elements.
            return "<STATUS>"
                   + GridHomeActionResult.ActionStatus.SUCCESS.toString()
                   + "</STATUS>"
                   + "<RETURN>" + "havipname"
                   + "=" + haName + "</RETURN>" 
                   + "<RETURN>" + "expPath" 
                   + "=" + wc.getHomePath() + "</RETURN>" 
                   + "<RETURN>"
                   + (wc.getMntPath() != null ? "mntPath=" + wc.getMntPath() : "")
                   + "</RETURN>";
        }
        catch (WorkingCopyException e) {
            return "<STATUS>"
                   + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                   + "</STATUS>"
                   + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        } catch (OperationException e) {
            return "<STATUS>"
                   + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                   + "</STATUS>"
                   + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        } catch (AdminHelperException e) {
            return "<STATUS>"
                   + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                   + "</STATUS>"
                   + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        } catch (NotExistsException e) {
            return "<STATUS>"
                   + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                   + "</STATUS>"
                   + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        } catch (SoftwareModuleException e) {
            return "<STATUS>"
                   + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                   + "</STATUS>"
                   + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        } catch (UtilException e) {
            return "<STATUS>"
                   + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                   + "</STATUS>"
                   + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        catch (RuntimeException e) {
            Trace.out("RuntimeException encountered");
            String message = getStackTrace(e);
            Trace.out("Runtime Exception Message : " + message);
            return "<STATUS>"
                   + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                   + "</STATUS>"
                   + "<OUTPUT>"
                   + m_msgBndl.getMessage("1069", true, new Object[]{"SC_addWorkingCopy-01"})
                   + "</OUTPUT>"
                   + "<EXCEPTION>"
                   + message
                   + "</EXCEPTION>";
        }
        catch (RepositoryException e){
          return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + 
          "</STATUS>" + 
          "<OUTPUT>" + e.getMessage() + "</OUTPUT>"; 
        }
       catch (SiteException e){
          return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + 
          "</STATUS>" + 
          "<OUTPUT>" + e.getMessage() + "</OUTPUT>"; 
        }
        catch (EntityNotExistsException e) {
          return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + 
          "</STATUS>" + 
          "<OUTPUT>" + e.getMessage() + "</OUTPUT>"; 
        }
    }

  /**
   * Shows users or roles by precedence: ROLE lists the users holding that role, then USER lists
   * the roles of user@CLIENT or user on the caller's cluster, then CLIENT lists that client's
   * users, and otherwise every user is listed. No access check is made and no listener is
   * contacted.
   */
  String configUser(String params, String args)
  {
    String clusterName=null;

    Map<String,String> argsMap = null;
    try {
      Trace.out("Going to process arguments");
      argsMap=processArgs(args);
    }
    catch(InvalidActionArgumentException e1) {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + 
             "</STATUS>" +
             "<OUTPUT>" + e1.getMessage() + "</OUTPUT>";
    }

    String user   = argsMap.get(GridHomeOption.USER.toString());
    String client = argsMap.get(GridHomeOption.CLIENT.toString());
    String roleName = argsMap.get(GridHomeOption.ROLE.toString());

    Map<String,String> paramsMap = processParameters(params);
    clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());

    try
    {
      if( roleName!= null)
      {
        RoleFactory rfact = RoleFactory.getInstance(m_repository);
        Role role = rfact.fetchRole(roleName);

        // Role holders are matched by role name, unlike getUsersWithRole, which compares Role
        // objects.
        return fetchUsersHaveRole(role);
      }

      if(user!=null)
      {
        if(client!=null)
        {
          return listRolesofClientUser(user, client);
        }
        return listRolesofClientUser(user, clusterName);
      }

      if(client!=null)
      {
        SiteFactory sfact = SiteFactory.getInstance(m_repository);
        // The client site must exist; its name is then matched against the cluster part of each
        // user name.
        Site site = sfact.fetchSite(client);
        return listUsersOfClient(site);
      }
    
      return listUsers();
    }
    catch (EntityNotExistsException e) {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + 
             "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    } catch (RoleException e) {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + 
             "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }catch (SiteException e) {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + 
             "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (RepositoryException e) {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() + 
             "</STATUS>" +
             "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
  }

  // list of users when no -user option is given
  private String listUsers()
  {
    try
    {
      OSUserFactory osfact = OSUserFactory.getInstance(m_repository);
      List<OSUser> allUsers = osfact.fetchAllUsers();

      // No users at all is a success answered with message 1120.
      if(allUsers.size()==0)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() +
          "</STATUS>" +
          "<OUTPUT>" + m_msgBndl.getMessage("1120", false) + "</OUTPUT>";
      }
      else
      {
        StringBuilder retVal = new StringBuilder("<STATUS>" +
                    GridHomeActionResult.ActionStatus.SUCCESS.toString() +
                    "</STATUS>");
        for (OSUser user : allUsers)
        {
          retVal.append(GridHomeActionResult.generateOutput("PrGo",
                        "1121", false, new String[] {user.getUserName()}));
        }
        return retVal.toString();
      }
    }
    catch (OSUserException e ) {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
        "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (RepositoryException e ) {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
        "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (RuntimeException e) {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      return "<STATUS>"
             + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
             + "</STATUS>"
             + "<OUTPUT>"
             + m_msgBndl.getMessage("1069", true, new Object[]{"SC_listUsers-01"})
             + "</OUTPUT>"
             + "<EXCEPTION>"
             + message
             + "</EXCEPTION>";
    }
  }

  // helper method
  private StringBuilder outputUser(OSUser user) throws OSUserException
  {
    // One 1121 element carrying the user's full user@cluster name.
    StringBuilder retVal = new StringBuilder(GridHomeActionResult.generateOutput("PrGo",
                        "1121", false, new String[] {user.getUserName()}));
    return retVal;
  }

  // fetch users which has given role
  private String fetchUsersHaveRole(Role role)
  {
    boolean isUserFound = false;

    try
    {
      OSUserFactory osf =OSUserFactory.getInstance(m_repository);
      List<OSUser> userList = osf.fetchAllUsers();

      StringBuilder retVal =
             new StringBuilder("<STATUS>" +
                               GridHomeActionResult.ActionStatus.SUCCESS.toString() +
                               "</STATUS>");

      for(OSUser user : userList)
      {
        List<Role> roleList = user.getRoles();

        for(Role r:roleList)
        {
          // Holders are matched by role name; a user listing the same role twice would be printed
          // twice.
          if(r.getRoleName().equals(role.getRoleName()))
          {
            isUserFound = true;
            retVal.append(outputUser(user));
          }
        }
      }

      // No holder is still a success, answered with message 1123 naming the role.
      if(!isUserFound)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() +
          "</STATUS>" +
          "<OUTPUT>" + m_msgBndl.getMessage("1123", false,
                     new Object[] {role.getRoleName()}) + "</OUTPUT>";
      }
      return retVal.toString(); 
    }
    catch (OSUserException e) {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
        "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (RepositoryException e) {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
        "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
  }

  // helper method
  private StringBuilder outputUserRole(Role role)
  {
    StringBuilder retVal = new StringBuilder(GridHomeActionResult.generateOutput("PrGo",
                           "1009", false, new String[]{role.getRoleName()}));
    return retVal;
  }

  // list of roles of the client/user
  private String listRolesofClientUser(String userName, String clusterName)
  {
    OSUser user = null;
    List<Role> roleList=null;

    // The lookup key is user@cluster, for example u1 on c1 looks up "u1@c1"; a missing user is
    // reported with its EntityNotExistsException message.
    String userStr = getClientID(userName,clusterName);

    try //try block for fetch user 
    {
      OSUserFactory ofact = OSUserFactory.getInstance(m_repository);
      user = ofact.fetchUser(userStr);
      Trace.out("User already exists in the repository");
 
      roleList = user.getRoles();
      // A user with no roles is a success with 1124, naming the user and cluster.
      if(roleList.size()==0)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() +
          "</STATUS>" +
          "<OUTPUT>" + m_msgBndl.getMessage("1124", false, new Object[] {userName, clusterName}) + "</OUTPUT>";
      }
      else
      {
        StringBuilder retVal = new StringBuilder("<STATUS>" +
                    GridHomeActionResult.ActionStatus.SUCCESS.toString() +
                    "</STATUS>");
        
        //to display the roles of user
        for (Role role : roleList)
        {
          retVal.append(outputUserRole(role));
        }
        return retVal.toString();
      }
    } catch(EntityNotExistsException e) {
      Trace.out("EntityNotExistsException encountered");
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
        "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
    catch (OSUserException e) {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
        "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
    catch (RepositoryException e) {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
        "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
   }

  // list users of client 
  private String listUsersOfClient(Site site)
  {
    boolean isUsersExist = false;
    try
      {
        String client = site.getSiteName();

        OSUserFactory osfact =OSUserFactory.getInstance(m_repository);
        List<OSUser> allUsers = osfact.fetchAllUsers();

        if(allUsers.size()==0)
        {
          return "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() +
            "</STATUS>" +
            "<OUTPUT>" + m_msgBndl.getMessage("1120",
                                              false, new Object[] {site.getSiteName()}) + "</OUTPUT>";
        }
        else
        {
          StringBuilder retVal = new StringBuilder("<STATUS>" +
                      GridHomeActionResult.ActionStatus.SUCCESS.toString() +
                      "</STATUS>");
          for (OSUser user : allUsers)
          {
            // Users are matched by the part after '@'; for example "u1@c1" is listed for site c1,
            // and names without '@' are skipped.
            String userName = user.getUserName();
            String[] uArray = userName.split("@");
            if(uArray.length>1)
            {
              if(uArray[1].equals(client))
              {
                isUsersExist = true;
                retVal.append(outputUser(user));
              }
            }
          }
          // When nothing matches, the answer is the same 1120 message used for an empty
          // repository, with the site name as its argument.
          if(!isUsersExist)
          {
            return "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() +
              "</STATUS>" +
              "<OUTPUT>" + m_msgBndl.getMessage("1120",
                                                false, new Object[] {site.getSiteName()}) + "</OUTPUT>";
          }
          return retVal.toString();
        }
      }
    catch (SiteException e) {
      Trace.out("EntityNotExistsException encountered");
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
        "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
    catch (OSUserException e) {
      Trace.out("EntityNotExistsException encountered");
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
        "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
    catch (RepositoryException e) {
      Trace.out("EntityNotExistsException encountered");
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString() +
        "</STATUS>" +
        "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
   }

  /**
   * Reads PLSNRHOST and PLSNRPORT from params and asks CommonFactory for a listener client.
   * PLSNRPORT must be present and numeric, since new Integer throws NumberFormatException
   * otherwise. A ManageableEntityException is traced and null returned, so callers must accept a
   * null listener, as writeMessage does.
   */
  public ProgressListener getPListener(Map<String,String> paramsMap)
  {
    ProgressListener plsnr = null;

    String plsnrHost = paramsMap.get(InternalParameter.PLSNRHOST.toString());
    int plsnrPort = new Integer(paramsMap.get(InternalParameter.PLSNRPORT.toString())).intValue();
    Trace.out("PLSNR: plsnrHost=" + plsnrHost);
    Trace.out("PLSNR: plsnrPort=" + plsnrPort);
                                                                                                                             
    try {
      Trace.out("PLSNR: Instantiating ProgressListener object");
      plsnr = CommonFactory.getInstance().
                 getProgressListenerClient(plsnrHost, plsnrPort);
    } catch (ManageableEntityException mee) {
      Trace.out("PLSNR:Exception while instantiating ProgressListener "
                + "object, exc=" + mee.getMessage());
    }
    return plsnr;
  }

  /**
   * Sends a progress line when a listener exists; otherwise the line goes to the trace, so long
   * operations still run without a listener.
   */
  public void writeMessage(ProgressListener plsnr, String msg)
  {
    if (plsnr != null) {
         plsnr.write(msg);
      } else {
         Trace.out("Progress listener not initialized: Following progress message "
           + "not written: \n" + msg);
      }
  }
  

  /**
   * Decides whether a request may go on: the management database must be running (1100), the
   * server's crypto algorithm must be available, the caller's cluster must be a known site (1075),
   * a GHC site must prove itself with CIPHERTXT (1152), and the site must be enabled (1073).
   * Repository and site errors become 1074. When all pass, a bare SUCCESS status is returned.
   */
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
    
    // Params are parsed only after the database check, so a stopped database is reported before
    // the request is inspected.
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
      // Only GHC client sites are challenged; the server's own GHS site skips the cipher check and
      // goes straight to the enabled test.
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
  
  
  
  /**
   * The client secret is stored as "<key name>:<password>". With isEncrypt false it is returned as
   * stored, which is how isValidClient reads it. Otherwise the password part is encrypted under
   * the key name with the client-side crypto algorithm and returned as hex. A secret that does not
   * split into exactly two parts on ':' gives 1153.
   */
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
      String[] keyPassArr = passwd.split(":");
      if (keyPassArr.length != 2)
      {
    	String errmsg = m_msgBndl.getMessage("1153", true);
	    throw new OperationException(errmsg);	        
      }      
      // Encrypt responded password with cAlg and the keyname.
      CryptoUtil cryptoUtil = new CryptoUtil();
      byte[] passArr = cryptoUtil.encrypt(cAlg, keyPassArr[0], keyPassArr[1]);
      // byte2Hex turns the encrypted bytes into text so the result can travel inside the string
      // protocol.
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
  
  
  /**
   * Decodes CIPHERTXT from hex, decrypts it with the stored key name and the server's algorithm,
   * and accepts the client only if the result equals the stored password. A malformed stored
   * secret gives 1153, and crypto failures become OperationException.
   */
  private boolean isValidClient(String client, CryptoAlg cryptoAlg, String cryptoStr) throws OperationException
  {
    try
    {
      boolean isValidClient = false;
      // The stored secret is read raw, not encrypted, so both of its parts are available for the
      // comparison.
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
  
  
  /**
   * Grants (addRoles true) or removes roles for users from a MAPROLES string on one client. For
   * example "r1=u1+u2,r2=u1" on c1 gives u1@c1 the roles r1 and r2, and u2@c1 the role r1. An
   * unparseable string gives 1076. Users unknown to the repository are created when granting, with
   * creator recorded.
   */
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
      // When removing, every user must hold every listed role before anything changes; the first
      // failure returns 1081 naming the user, the role and the user's current roles.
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
      // Users are updated one by one, each after its own roles pass validateUserRole, so a refusal
      // for a later user leaves earlier users already updated.
      for (String user : rolesMap.keySet())
      {
        Trace.out("Maprole User: " + user);
        stringList = rolesMap.get(user);
        // The role list is reused for each user and cleared first, so roles never carry over from
        // the previous user.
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
            // removeAll before addAll prevents duplicates; for example a user holding [r1] who is
            // mapped [r1, r2] gains only r2.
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
          // Reached only when granting, since for removal parseMapRoles already required every
          // user to exist.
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
  
  
  /**
   * Splits on ',' into role=users parts and splits the users on '+'. An entry without a value,
   * such as "r1" or "r1=", makes the method return null. Every role must exist; when valUser is
   * true (removal) every user@client must exist too. The result maps each user@client to its
   * distinct role names in input order.
   */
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
        // A role named twice for the same user is stored once; for example "r1=u1,r1=u1" yields
        // u1@c1 mapped to [r1].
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
  
  
  /**
   * Names of the roles a stored user holds; mapRoles compares the requested removals against it.
   * An unknown user raises EntityNotExistsException.
   */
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
  
  
  /**
   * Reads all users through the separately built repository from getCurrRepository rather than
   * m_repository, and keeps those whose role list contains the role by Role.equals.
   */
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
  
  
  /**
   * Asks ClusterVerification, set up with the JVM temp directory and the CRS home, for the size of
   * path. The result is read as bytes and returned in KB by integer division; for example
   * "2048000" gives 2000. Without a result value, the verification errors are joined by newlines
   * into an OperationException.
   */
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
      // The cast to int means sizes up to 2147483647 KB fit in the image's int size field.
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
      throw new OperationException(Utils.getString(errorString, "\n"));
    }
  }
  
  
  /**
   * DELETE_WC access check against the working copy's ACL. A refusal returns 1139 naming the
   * caller; otherwise a bare SUCCESS status is returned, and nothing is deleted here.
   */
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
      // The working copy must exist, because its ACL is part of the check.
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
  
  
  /**
   * Starts an authentication exchange for the USERNAME parameter and returns the auth key from
   * UserAuthImpl as the raw result, not wrapped in STATUS markup.
   */
  public String authStart(String params, String args)
  {
    Map<String,String> paramsMap = processParameters(params);
    String userName = paramsMap.get(InternalParameter.USERNAME.toString());
    UserAuthImpl userAuth = new UserAuthImpl();
    UserAuthElem userAuthElem = userAuth.startAuthResponse(userName);
    return userAuthElem.getAuthKey();
  }
}
