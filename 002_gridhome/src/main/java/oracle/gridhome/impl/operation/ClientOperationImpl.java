/*
 * Runs the client-side working-copy actions: validate arguments, add or patch a working copy,
 * delete a working copy or one database in it, move a database, and list the databases of a home.
 * Each public method takes a parameter string and an argument string, turns them into maps through
 * ServerCommon, does the work, and reports the outcome as a tagged string: STATUS alone, STATUS
 * with OUTPUT carrying an exception message, or STATUS with RETURN carrying data. Adding a working
 * copy follows a fixed order: mount the NFS export (guarded by a checkpoint), provision the home
 * unless patching, then record the final checkpoint. Deleting removes the database home if needed
 * and then stops and removes the NFS mount. The ServerCommon, BaseCommonOperation and message
 * bundle objects are set once in the constructor and shared by every call.
 */
package oracle.gridhome.impl.operation;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.client.GridHomeActionException;
import oracle.cluster.gridhome.client.GridHomeActionResult.ActionStatus;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.nfs.NFS;
import oracle.cluster.nfs.NFSException;
import oracle.cluster.nfs.NFSFactory;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.common.GHOperationType;
import oracle.gridhome.container.GHException;
import oracle.gridhome.impl.common.SuperUserCmd;
import oracle.gridhome.impl.swhome.OracleDBHomeImpl;
import oracle.gridhome.operation.ClientOperation;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageType;
import oracle.gridhome.swhome.OracleDBHome;
import oracle.gridhome.swhome.SoftwareHomeException;
import oracle.gridhome.swhome.SoftwareHomeFactory;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class ClientOperationImpl implements ClientOperation {

  /**
   * Turns the raw parameter and argument strings into maps, and supplies the progress listener and
   * message writing used to report steps.
   */
  private ServerCommon      m_serverCommon                   = null;

  /**
   * Reads and writes checkpoints, provisions homes and moves databases on behalf of the methods
   * here.
   */
  private BaseCommonOperation m_BcOp                   = null;

  private MessageBundle m_msgBndl = null;


  public ClientOperationImpl(ServerCommon sc, BaseCommonOperation BcOp)
  {
    m_serverCommon = sc;
    m_BcOp = BcOp;
    m_msgBndl = MessageBundle.getMessageBundle("PrGo");
    // The package must be set before any getMessage call, so that message ids such as "_004" are
    // looked up in the gridhome resources.
    m_msgBndl.setPackage("oracle.gridhome.resources");
  }

  @Override
  public String validateWCArgsGHC(String params, String args) throws GHException {
    Map<String,String> argsMap = null;
    try
    {
      // Arguments are parsed before parameters, so a bad argument string returns EXCEPTION without
      // the parameters ever being read.
      argsMap = m_serverCommon.processArgs(args);
    }
    catch (InvalidActionArgumentException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }    
    
    Map<String,String> paramsMap = m_serverCommon.processParameters(params);
    GHValidation ghv;
    try
    {
      // GHValidation checks the parameter and argument maps together; a GHValidationException
      // becomes an EXCEPTION status carrying its message.
      ghv = new GHValidation(paramsMap, argsMap);
      ghv.validateWCArgs();      
    }
    catch (GHValidationException ve)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + ve.getMessage() + "</OUTPUT>";      
    }
  
    return "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>";
  }

  /**
   * Shared body for add and patch; ispatch true skips only the provisioning step, and every other
   * step, including both checkpoints, still runs.
   */
  private String addWorkingCopyGHC(String params, String args, boolean ispatch) throws GHException
  {
    Map<String,String> argsMap = null;
    try
    {
      argsMap = m_serverCommon.processArgs(args);
    }
    catch (InvalidActionArgumentException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }

    try
    {
      Map<String,String> paramsMap = m_serverCommon.processParameters(params);
      String havipName = paramsMap.get(InternalParameter.HAVIPNAME.toString());
      String expPath = paramsMap.get(InternalParameter.EXPORTPATH.toString());
      // A PATH option in the arguments wins; the MOUNT_PATH parameter is used only when the option
      // is absent.
      String mtPath = argsMap.get(GridHomeOption.PATH.toString());
      Trace.out("mtPath option value = " + mtPath);
      
      if(mtPath == null) {
        mtPath = paramsMap.get(InternalParameter.MOUNT_PATH.toString());
      }

      Trace.out("mtPath = " + mtPath);

      // The user is chosen the same way: the USER option first, the USERNAME parameter as a
      // fallback.
      String user = argsMap.get(GridHomeOption.USER.toString());
      if(user == null) {
        user = paramsMap.get(InternalParameter.USERNAME.toString());
      }

      ProgressListener plsnr = m_serverCommon.getPListener(paramsMap);
      String ckptname = null;
      String ckptState = null;

      Trace.out("PLSNR: Mounting filesystem...");
      m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_004", false));

      ckptname = GHOperationType.WC_ADD.GH_WC_MNT.toString();
      ckptState = m_BcOp.writeCkptStart(params, args, ckptname);
      // The mount runs only when writeCkptStart returns "FALSE"; any other value skips the mount
      // and its success checkpoint, so a rerun does not mount twice.
      if(ckptState.equals("FALSE")) {

        Util u = new Util();
        String crsHome = u.getCRSHome();
        String cmd = "addnfs";
        // Order matters to the helper: command, mount path, HA VIP name, export path, then
        // "-fsoptions" followed by a quoted empty option string, then the user.
        String[] mntargs = {cmd, mtPath, havipName, expPath, "-fsoptions", "''", user};
        Trace.out("Command is ..." + cmd);
        Trace.out("mount arguments are ..." + Arrays.toString(mntargs));
        SuperUserCmd sCmd = new SuperUserCmd();
        sCmd.submit("GH_SRVMHELPER",mntargs);

        NFSFactory nfsFact = NFSFactory.getInstance();
        NFS nfs = nfsFact.getNFS(mtPath);
        nfs.start();
        // The mount checkpoint is marked successful only after the NFS resource has started, so a
        // failure in the helper or in start leaves it unmarked and the mount is tried again on the
        // next run.
        m_BcOp.writeCkptSuc(params, args, ckptname);
      }
      Trace.out("PLSNR: Filesystem mounted.");
      m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_000", false));

      Trace.out("PLSNR: Provisioning home...");
      m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_005", false));
      if(!ispatch) {
        m_BcOp.provHome(params, args, mtPath);
      }
      Trace.out("PLSNR: OracleHome provisioned");
      m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_003", false));

      ckptname = GHOperationType.WC_ADD.GH_WC_ADD.toString();
      // The final add checkpoint is written for both add and patch, after any provisioning has
      // completed.
      m_BcOp.writeCkptSuc(params, args, ckptname);
      return "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>";
    }

    catch (SoftwareHomeException e)
    {
      // Every checked exception listed here gives the same EXCEPTION string with its message;
      // steps that already finished, such as a mount, are not undone by this method.
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (OperationException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (GridHomeActionException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (GridHomeClientException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (UtilException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (NotExistsException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (AlreadyRunningException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (NFSException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (SoftwareModuleException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
  }

   /**
    * Patch entry point; it shares the add flow but does not provision a home.
    */
   public String patchWorkingCopyGHC(String params, String args) throws GHException {
     boolean ispatch = true;
     return addWorkingCopyGHC(params, args, ispatch);
   }

  @Override
  public String addWorkingCopyGHC(String params, String args) throws GHException {
    boolean ispatch = false;
    return addWorkingCopyGHC(params, args, ispatch);    
   }

  @Override
  public String deleteWorkingCopyGHC(String params, String args)
  throws GHException
  {
    Map<String,String> argsMap = null;
    try
    {
      argsMap = m_serverCommon.processArgs(args);
    }
    catch (InvalidActionArgumentException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }

    try
    {
      // The database name is optional; its presence switches the method from removing the whole
      // home to deleting just one database.
      String dbName = argsMap.get(GridHomeOption.DBNAME.toString());
      Map<String,String> paramsMap = m_serverCommon.processParameters(params);
      String mtPath = paramsMap.get(InternalParameter.MOUNT_PATH.toString());
      String uname = paramsMap.get(InternalParameter.USERNAME.toString());
      String wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
      String wcImgTypeStr = paramsMap.get(InternalParameter.IMAGE_TYPE.toString());
      ImageType wcImgType = ImageType.getEnumMember(wcImgTypeStr);
      Trace.out("Starting oraclehome deletion");

     // Only Oracle database software images go through home or database removal; any other image
     // type goes straight to unmounting.
     if (wcImgType == ImageType.ORACLEDBSOFTWARE)
      {
       SoftwareHomeFactory swHomeFact = SoftwareHomeFactory.getInstance();
       OracleDBHome dbHome = (OracleDBHome)swHomeFact.getSoftwareHome(wcImgType); 
       if(dbName != null) {
         dbHome.deleteDatabase(mtPath, dbName,uname);
         // Returns before the unmount, so deleting a single database leaves the working copy
         // mounted.
         return "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>";
       }

       String ckptName = GHOperationType.WC_ADD.GH_WC_ATTACHHOME.toString();
       Trace.out("Check point Name is...." + ckptName);
       boolean isAttachHomeSuccess = false;
       // "TRUE" for the attach-home checkpoint tells removeHome that the attach step had succeeded
       // earlier; any other value passes false.
       if(m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")) {
         Trace.out("Check point Name is..SUCCES.." + ckptName);
         isAttachHomeSuccess = true;
       }
       dbHome.removeHome(mtPath, uname, dbName, wcName, isAttachHomeSuccess);

      }

       Trace.out("unmounting the file system");
       NFSFactory nfsFact = NFSFactory.getInstance();
       NFS nfs = nfsFact.getNFS(mtPath);
       // The NFS resource is stopped before it is removed; both calls pass true.
       nfs.stop(true);
       nfs.remove(true);

       Trace.out("OracleHome deleted");
    }
    catch (SoftwareHomeException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(NotExistsException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (AlreadyRunningException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (AlreadyStoppedException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (NFSException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (OperationException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (SoftwareModuleException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(ImageException ie) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + ie.getMessage() + "</OUTPUT>";
    }
    
    // Reached only when every step finished without a listed exception, the single-database path
    // having returned earlier.
    return "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>";
  }

  @Override
  public String moveDatabaseGHC(String params, String args)
  throws GHException
  {
    Map<String,String> argsMap = null;
    try
    {
      argsMap = m_serverCommon.processArgs(args);
    }
    catch (InvalidActionArgumentException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }    
    
    try
    {

      Map<String,String> paramsMap = m_serverCommon.processParameters(params);
      String srcHome = paramsMap.get(InternalParameter.SRCHOME.toString());
      String dstHome = paramsMap.get(InternalParameter.DESTHOME.toString());
      String dstUser = paramsMap.get(InternalParameter.DESTHOMEOWNER.toString());
      // the owner may come as user@host; only the user part is passed on
      String [] userarr = dstUser.split("@");
      // The delegate receives the raw parameter and argument strings as well as the extracted
      // homes and the user name.
      m_BcOp.moveDatabase(params, args, srcHome, dstHome, userarr[0]);
     
    }
    catch (SoftwareHomeException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (OperationException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (GridHomeActionException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (GridHomeClientException e)
    {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
  
    return "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>";
  }

  @Override
  public String fetchDBInfoGHC(String params, String args)
  throws GHException
  {

    // Parameters are parsed outside the try, so only SoftwareHomeException is turned into an
    // EXCEPTION status here.
    Map<String,String> paramsMap = m_serverCommon.processParameters(params);
    try
    {

      String dbhome = paramsMap.get(InternalParameter.DB_HOME.toString());
      OracleDBHomeImpl dbHomeImpl = new OracleDBHomeImpl();
      List<String> dbNameList = dbHomeImpl.getDatabaseNames(dbhome);
      Trace.out("list of configured databases = " + dbNameList.toString());
       
      // The list is rendered with List.toString, so homes with databases a and b give RETURN
      // "dbnames=[a, b]", and a home with none gives "dbnames=[]".
      return "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>"+ 
             "<RETURN>" + "dbnames" + "=" + dbNameList.toString() + "</RETURN>";
    }
    catch(SoftwareHomeException e) {
      return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>"+ "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
  }

}
