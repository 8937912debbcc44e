package oracle.gridhome.impl.operation;
import java.util.Arrays;
import java.util.Map;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.client.GridHomeActionException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.install.InstallException;
import oracle.cluster.nfs.NFS;
import oracle.cluster.nfs.NFSException;
import oracle.cluster.nfs.NFSFactory;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.gridhome.common.GHOperationType;
import oracle.gridhome.container.GHException;
import oracle.gridhome.impl.common.SuperUserCmd;
import oracle.gridhome.operation.GHOperationCommon;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageFactory;
import oracle.gridhome.repository.ImageType;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.swhome.SoftwareHome;
import oracle.gridhome.swhome.SoftwareHomeException;
import oracle.gridhome.swhome.SoftwareHomeFactory;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs image import and deletion, either here (GHS) or by forwarding to the server (GHC), and
 * reports every outcome as a STATUS/OUTPUT result string rather than throwing.
 */
public class GHOperationCommonImpl implements GHOperationCommon
{

  /**
   *  The enum class for different container types
   */
  public enum ContainerType
  {
    NONE("NONE"),

    GHS("GHS"),

    GHC("GHC");

    private String m_type;

    /**
     *  Accepts a string value for one of the enum constants and returns the enum constant
     * @param type
     * @return enum constant for the type specified
     * @throws EnumConstNotFoundException
     */
    public static ContainerType getEnumMember(String type) throws EnumConstNotFoundException
    {
      // Matching ignores case, so "ghc" gives GHC. A null or unknown type matches nothing and
      // raises EnumConstNotFoundException carrying that value.
      for (ContainerType ct : ContainerType.values())
      {
        if (ct.m_type.equalsIgnoreCase(type))
        {
          return ct;
        }
      }
      throw new EnumConstNotFoundException(PrCcMsgID.INVALID_PARAM_VALUE,
                                           new Object[] {type});
    }

    /**
     * Constructor for the enumerated type
     * @param type enumerated constant value
     */
    ContainerType(String type)
    {
      m_type = type;
    }

    /**
     * Return this enumerated container type in string format
     */
    @Override
    public String toString()
    {
      // Returns the same text that getEnumMember matches, so toString and getEnumMember
      // round-trip.
      return m_type;
    }

  }

  private Repository m_repository = null;
  private MessageBundle m_msgBndl;
  /**
   * Stays GHS unless changed; only GHC sends work to the server and mounts its export.
   */
  private ContainerType m_containerType = ContainerType.GHS;
  private ServerCommon m_serverCommon = null;
  /**
   * Records start and success checkpoints for each step, so a rerun skips steps that already
   * succeeded.
   */
  private BaseCommonOperation m_BcOp = null;


   /**
   * @param params parameters required for the operation - map of params represented as String
   * @param args arguments of the operation represented as String
   * @return  results of the operation  - result object in string format
   * @throws GHException
   */
  @Override
  public String importIntoImage(String params, String args)
          throws GHException
  {
    // Gate Operation
    String ret = gateOperation(params, args);

    Trace.out("Return value from gateOperation: " + ret);

    GridHomeActionResult result;
    try
    {
      // If the gate reply cannot be parsed, the caller gets an EXCEPTION result. A parsed but
      // unsuccessful reply is passed back unchanged.
      result = new GridHomeActionResult(ret);
    }
    catch (GridHomeActionException e)
    {
      // Error results take the form <STATUS>EXCEPTION</STATUS><OUTPUT>message</OUTPUT>. Every
      // catch below builds this same shape.
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
             + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    if (!result.isSuccess())
    {
      return ret;
    }

    Map<String, String> argsMap = null;
    Map<String, String> paramsMap = m_serverCommon.processParameters(params);
    try
    {
      argsMap = m_serverCommon.processArgs(args);
    }
    catch (InvalidActionArgumentException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
             + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    Image image = null;
    String homePath = null;
    String srcPath = argsMap.get(GridHomeOption.PATH.toString());
    String type = argsMap.get(GridHomeOption.IMAGETYPE.toString());
    String owner = argsMap.get(GridHomeOption.OWNER.toString());
    String srcVer = null;
    String mtPath = null;
    String ckptname = null;
    String ckptState = null;
    String user = argsMap.get(GridHomeOption.USER.toString());
    // Falls back to the user name from the internal parameters when no USER argument was given.
    if (user == null)
      user = paramsMap.get(InternalParameter.USERNAME.toString());

    // With no IMAGETYPE argument, the source is treated as database software.
    ImageType imgType  = ImageType.ORACLEDBSOFTWARE;
    try
    {
      if( type != null)
         imgType = ImageType.getEnumMember(type);

      // Only database software gets a version, read from srvctl in the source path. Only SOFTWARE
      // gets a size. Other image types add neither.
      if (imgType == ImageType.ORACLEDBSOFTWARE) {
        ClusterwareInfo clwInfo = new ClusterwareInfo();
        Version ver = clwInfo.getSRVCTLVersion(srcPath);
        srcVer = ver.toString();
        Trace.out("Version of image source path is " + srcVer);
        paramsMap.put(InternalParameter.DBSW_VER.toString(), srcVer);
      } else if (imgType == ImageType.SOFTWARE){
        int srcSize = m_serverCommon.getDirSize(srcPath);
        Trace.out("Size of the source path: "+ srcSize);
        // Stored as a decimal string, so a size of 2048 becomes "2048".
        paramsMap.put(InternalParameter.IMAGE_SIZE.toString(),new Integer(srcSize).toString());
      }
      // params is rebuilt from the map so the added DBSW_VER or IMAGE_SIZE reaches the server call
      // and the checkpoint calls below. Moving this after the server call would drop them.
      params = paramsMap.toString();
    }
    catch (ImageException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (InstallException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(OperationException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (ResultValuesUnavailableException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(VerificationException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(UtilException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(InvalidPathException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    // On the client, the server creates the image storage and exports it. The client then mounts
    // that export and copies into it.
    if( m_containerType == ContainerType.GHC)
    {
      try
      {
        ServerProxy proxy = connect();
        String retVal = proxy.invokeAction(ServerProxy.ServerMethod.IMPORT_IMAGE.toString(),
                                           new Object[] {params, args},
                                           new String[] {"java.lang.String", "java.lang.String"});
        result = new GridHomeActionResult(retVal);
        // A server-side failure is returned exactly as the server reported it.
        if (result.getStatus() != GridHomeActionResult.ActionStatus.SUCCESS)
        {
          Trace.out("Exception encountered at server side: " + retVal);
          return retVal;
        }
        else
        {
          Map<String, String> retArgs = result.getReturnValues();
          String havipName = retArgs.get("havipname");
          String expPath = retArgs.get("expPath");
          mtPath = argsMap.get(GridHomeOption.MOUNTPATH.toString());
          Trace.out("before mount file system ");
          ckptname = GHOperationType.IMG_CREATE.GH_IMG_MNT.toString();
          // "FALSE" means the mount step has not completed yet. On a rerun after a successful
          // mount, mounting is skipped, but homePath is still set to the mount path.
          ckptState = m_BcOp.writeCkptStart(params,args,ckptname);
          if (ckptState.equals("FALSE"))
          {
            new Util().getCRSHome();
            String cmd = "addnfs";
            // The helper reads these positionally: command, mount path, HAVIP name, export path,
            // then the file system options flag with its value, then the user.
            String mntargs[] = {cmd, mtPath, havipName, expPath, "-fsoptions", "''", user};
            Trace.out("Command is ..." + cmd);
            Trace.out("mount arguments are ..." + Arrays.toString(mntargs));
            SuperUserCmd sCmd = new SuperUserCmd();
            sCmd.submit("GH_SRVMHELPER", mntargs);

            NFSFactory nfsFact = NFSFactory.getInstance();
            NFS nfs  =  nfsFact.getNFS(mtPath);


            // The NFS resource must already be registered by the addnfs helper before it can be
            // fetched and started.
            nfs.start();
            // Success is recorded only after the mount is running, so a failure before this point
            // repeats the whole mount on the next run.
            m_BcOp.writeCkptSuc(params, args, ckptname);
          }
          Trace.out("after mount file system " );
          homePath = mtPath;
        }
      }catch(GridHomeClientException e)
      {
        Trace.out("GridHomeClient Exception: " + e.getMessage());
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
               + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch (GridHomeActionException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
               + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(OperationException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(UtilException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(NotExistsException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(AlreadyRunningException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch (NFSException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(SoftwareModuleException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(RuntimeException e)
      {
        Trace.out("RuntimeException encountered");
        String message = m_serverCommon.getStackTrace(e);
        Trace.out("Runtime Exception Message : " + message);
        // The -01 and -02 tags in message 1069 show which phase failed. The full stack trace goes
        // into the EXCEPTION element.
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
               + "</STATUS>" + "<OUTPUT>" +  m_msgBndl.getMessage("1069", true, new Object[] {"GHOC_importIntoImage-01"})
               + "</OUTPUT>" + "<EXCEPTION>" + message + "</EXCEPTION>";
      }
    }
    else
    {
      try
      {
        // On the server, storage is allocated and the image is added to the metadata first. The
        // copy target is the image's own home path.
        image = m_serverCommon.addStorageForImage(params, args);
        Trace.out("After creation of storage and adding image to the meta data");
        homePath = image.getHomePath();
        Trace.out("home path = " + homePath);
      }
      catch (ImageException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(OperationException e)
      {
        Trace.out("OperationException encountered for GHS op: msg = " + e.getMessage());
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
    }

    try
    {

      String swHomePath = new Util().getCRSHome();
      SoftwareHomeFactory swfact = SoftwareHomeFactory.getInstance();
      SoftwareHome swHome = swfact.getSoftwareHome(imgType);

      String ghctlNode = paramsMap.get(InternalParameter.LOCALNODE.toString());

      Trace.out("Before scraping the home owner " + owner);
      // The copy is skipped when its checkpoint already shows success. The overall create
      // checkpoint is then marked successful even on that path.
      ckptname = GHOperationType.IMG_CREATE.GH_IMG_COPY.toString();

      ckptState = m_BcOp.writeCkptStart(params,args,ckptname);
      if (ckptState.equals("FALSE"))
      {
        swHome.scrapeHome(swHomePath, srcPath, homePath, ghctlNode, owner);
        m_BcOp.writeCkptSuc(params, args, ckptname);
      }
      else
      {
        Trace.out("ractrans operation for image already completed");
      }
      Trace.out("After scraping the home");
      ckptname = GHOperationType.IMG_CREATE.GH_IMG_CREATE.toString();
      m_BcOp.writeCkptSuc(params, args, ckptname);


      // The client unmounts and removes its NFS resource and then asks the server to remove the
      // export. The server's reply becomes the result. Ownership change and completion marking are
      // not done on this path.
      if( m_containerType == ContainerType.GHC)
      {


        NFSFactory nfsFact = NFSFactory.getInstance();
        NFS nfs  =  nfsFact.getNFS(mtPath);

        // Stopped before it is removed, so the remove does not act on a mounted file system.
        nfs.stop(true);
        nfs.remove(true);

        ServerProxy proxy = connect();
        String retVal = proxy.invokeAction(ServerProxy.ServerMethod.CLEANUP_IMG_EXPORTFS.toString(),
                                           new Object[] {params, args},
                                           new String[] {"java.lang.String", "java.lang.String"});

        return retVal;
      }

      ImageFactory imageFact = ImageFactory.getInstance(m_repository);
      String imageName = argsMap.get(GridHomeOption.IMAGE.toString());
      image =  imageFact.fetchImage(imageName);

      // Ownership moves to the CRS user only after the copy. The image is then marked complete
      // last, so an image is never flagged complete before its files are in place and owned.
      swHome.changeOwner(homePath, new Util().getCRSUser());

      image.setIsComplete(true);
      imageFact.updateImage(image);

      return "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>";
    }
    catch(GridHomeClientException e)
    {
      Trace.out("GridHomeClient Exception: " + e.getMessage());
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
             + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(OperationException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (UtilException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (SoftwareHomeException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(NotExistsException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (AlreadyStoppedException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (AlreadyRunningException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (NFSException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (SoftwareModuleException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (ImageException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (RepositoryException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (ACEException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch (EntityNotExistsException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
              + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    catch(RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = m_serverCommon.getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
             + "</STATUS>" + "<OUTPUT>" +  m_msgBndl.getMessage("1069", true, new Object[] {"GHOC_importIntoImage-02"})
             + "</OUTPUT>" + "<EXCEPTION>" + message + "</EXCEPTION>";
    }
  }

   /**
   * @param params parameters required for the operation - map of params represented as String
   * @param args arguments of the operation represented as String
   * @return  results of the operation  - result object in string format
   * @throws GHException
   */
  @Override
  public String deleteImage(String params, String args)
          throws GHException
  {
    // Gate Operation
    String ret = gateOperation(params, args);

    Trace.out("Return value from gateOperation: " + ret);

    GridHomeActionResult result;
    try
    {
      result = new GridHomeActionResult(ret);
    }
    catch (GridHomeActionException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
             + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    if (!result.isSuccess())
    {
      return ret;
    }

    Map<String, String> argsMap = null;
    try
    {
      // Arguments are parsed before any forwarding, so invalid arguments are rejected without
      // contacting the server.
      argsMap = m_serverCommon.processArgs(args);
    }
    catch (InvalidActionArgumentException e)
    {
      return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
             + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
    }
    // The client forwards the delete and returns the server's reply as-is. On the server, deletion
    // is handed to ServerCommon.
    if( m_containerType == ContainerType.GHC)
    {
      try
      {
        ServerProxy proxy = connect();
        String retVal = proxy.invokeAction(ServerProxy.ServerMethod.DELETE_IMAGE.toString(),
                                           new Object[] {params, args},
                                           new String[] {"java.lang.String", "java.lang.String"});
        return retVal;
      }
      catch(GridHomeClientException e)
      {
        Trace.out("GridHomeClient Exception: " + e.getMessage());
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
               + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
      catch(OperationException e)
      {
        return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
          + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
      }
    }

    return m_serverCommon.deleteImage(params, args);
  }

}
