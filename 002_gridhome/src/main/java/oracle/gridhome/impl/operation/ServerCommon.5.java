package oracle.gridhome.impl.operation;

import java.io.File;
import java.util.Map;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeActionResult.ActionStatus;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.gridhome.common.GHCheckPointState;
import oracle.gridhome.common.GHOperationType;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageFactory;
import oracle.gridhome.repository.ImageSeries;
import oracle.gridhome.repository.ImageSeriesException;
import oracle.gridhome.repository.ImageSeriesFactory;
import oracle.gridhome.repository.ImageType;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.RoleException;
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.repository.WorkingCopyFactory;
import oracle.gridhome.storage.MaxSnapReachedException;
import oracle.gridhome.swhome.SoftwareHome;
import oracle.gridhome.swhome.SoftwareHomeException;
import oracle.gridhome.swhome.SoftwareHomeFactory;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Class which runs common steps on the GHS
 */

public class ServerCommon { 
  /*
   * Server handle, message bundle and common operation helper
   */
  private GridHomeServer m_ghs;
  private MessageBundle m_msgBndl;
  private BaseCommonOperation m_BcOp;	
  

  /*
   * GHS handle for repository
   */
  private Repository m_repository=null;  


  /*
   *  Adds image on the GHS
   */  
  public String addImage(String params, String args){
    Map<String, String> argsMap = null;
    String homePath=null;
    String ckptName=null;
    ImageType imgType=null;

    try {
      argsMap = processArgs(args);
    } catch (InvalidActionArgumentException iaae) {
      // Argument parsing fails before any parameter, access or repository work is done.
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
      // The access check runs before any repository object is read or changed.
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

      image.setPrevImage(wc.getImageName());
      // The previous image is the one the working copy was made from. Its home path picks the ACFS
      // to snapshot, and its version is copied for database software images.
      Image prevImage=fact.fetchImage( wc.getImageName());
      //write a message to the caller if listener is found
      writeMessage(plsnr, m_msgBndl.getMessage("_006", false));
      // Find the ACFS to be snapshotted
      AsmClusterFileSystem acfs = findACFS(prevImage.getHomePath());
	 writeMessage(plsnr, m_msgBndl.getMessage("_000", false));
      // Failures in the snapshot and size steps end the call with an EXCEPTION status before the
      // image record is updated with storage details.
      try{	
      // Perform the snapshot
	try{ 
      	  // The snapshot step is guarded by a checkpoint so that a rerun of the same operation
      	  // does not snapshot twice. START is written first, then the stored state is read back,
      	  // and "TRUE" means an earlier run already finished this step.
      	  ckptName=GHOperationType.IMG_CREATE.GH_IMG_CRSNAP.toString();
     	 m_BcOp.writeGHCheckpoint(params,args,ckptName,GHCheckPointState.CKPTSTART, true );
     	 String snapAction=m_BcOp.readGHCheckpoint(params,args,ckptName);
         if(!(snapAction.equals("TRUE"))){  		  
	  writeMessage(plsnr, m_msgBndl.getMessage("_010", false));
	  homePath = createSnapShot(acfs,getInternalName(imageName,true),getInternalName(wcName, false));
	  writeMessage(plsnr, m_msgBndl.getMessage("_000", false));	
	  // The software home is the swhome directory inside the snapshot, the same layout
	  // addStorageForImage uses under the ACFS mount point.
	  homePath=homePath+File.separator+"swhome";
     	  // Success is recorded only after the snapshot and the path are built, so a run that
     	  // fails inside createSnapShot repeats the snapshot on the next attempt.
     	  m_BcOp.writeGHCheckpoint(params,args,ckptName,GHCheckPointState.CKPTSUC, false ); 
        }
      	else
     	{ 
     	    Trace.out("snapshot for add image already created");
            // On a rerun the home path is not recomputed from a new snapshot but taken from the
            // image built by populateImage.
            homePath=image.getHomePath();
      	}
      }
      catch(MaxSnapReachedException e) {
	String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
	String output = GridHomeActionResult.generateOutput("PrGo", "1036", true, new String[]{imageName,wcName});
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
      
      // A database software image holds the same bits as its source, so it takes the previous
      // image's version, while other types take the cluster version.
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

      // The image is saved here without the complete flag, and is saved again with it only after
      // chown, series and the final checkpoint succeed.
      fact.updateImage(image);
      
      //update ACFS home directory ownership
      Trace.out("Changing the home ownership to GHS owner");
      // The ownership change uses the same checkpoint pattern as the snapshot, so a rerun skips it
      // once SUCCESS is recorded.
      ckptName=GHOperationType.IMG_CREATE.GH_IMG_CHOWN.toString();
      m_BcOp.writeGHCheckpoint(params,args,ckptName,GHCheckPointState.CKPTSTART, true );
      String chownAction=m_BcOp.readGHCheckpoint(params,args,ckptName);
      if(!(chownAction.equals("TRUE"))){   
      	SoftwareHomeFactory swfact   = SoftwareHomeFactory.getInstance();
      	SoftwareHome swHome= swfact.getSoftwareHome(imgType);	
      	// The new home is handed to the owner of the GHS CRS resource.
      	swHome.changeOwner(homePath, m_ghs.crsResource().getPermissions().getOwner());
     	 m_BcOp.writeGHCheckpoint(params,args,ckptName,GHCheckPointState.CKPTSUC, false );
      }
      else{
	Trace.out("Change owner for add image already performed");
      }

      if (imgType == ImageType.ORACLEDBSOFTWARE) {
      }
      
     
      // The series is only touched when a series name was given, which is also the only case where
      // isfact is set.
      if(series != null)
      {
        series.addImageToSeries(image);
        isfact.updateImageSeries(series);
      }
      //We have successfully completed the add image operation.
      ckptName=GHOperationType.IMG_CREATE.GH_IMG_CREATE.toString();
      // The whole create operation is marked successful before the image is flagged complete.
      m_BcOp.writeGHCheckpoint(params,args,ckptName,GHCheckPointState.CKPTSUC, false );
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
	// Unexpected runtime errors are reported with a fixed message and the full stack trace in an
	// EXCEPTION element.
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
   * Creates the ACFS and the swhome directory for an imported image, records the image and adds it
   * to a series if one was named. Every handled failure surfaces as an OperationException, and the
   * image is returned without being flagged complete.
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

        // This path is checked as an import, not as an add.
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
        // The type defaults to database software when no image type is passed.
        Image image = populateImage(params, args, userName, clusterName, imageName);
        ImageType imgType = ImageType.ORACLEDBSOFTWARE;
        if (type != null)
          imgType = ImageType.getEnumMember(type);

        // If size is not set, the default is 15G
        String imgSizeStr = paramsMap.get(InternalParameter.IMAGE_SIZE.toString());
        Trace.out("image size is "+imgSizeStr);
        // Size is in whole GB, rounded up and then doubled, and a missing IMAGE_SIZE gives 15 with
        // no doubling. For example, 524288000 bytes gives 0 + 1 = 1, doubled to 2, and 1073741824
        // bytes gives 1 + 1 = 2, doubled to 4, so an exact multiple still gains a gigabyte.
        int imgSize = (imgSizeStr == null) ? 15 : ((new Integer(imgSizeStr).intValue()/(1024*1024*1024)) + 1)*2; // size in GB, doubled
        // Create the ACFS
        AsmClusterFileSystem acfs = createACFS(params, args, image, imgSize);
            
        // The home lives in a swhome subdirectory of the new file system's mount point.
        String homePath             = acfs.getMountPoint() + File.separator + "swhome";

        File hPathFile = new File(homePath);
        hPathFile.mkdir();
        Trace.out("Successfully created directory "+homePath);

        image.setDiskGroup(acfs.getDiskGroup());
        image.setVolume(acfs.getVolumeName());
        image.setHomePath(homePath);
    
        if (imgType == ImageType.ORACLEDBSOFTWARE) {
            Trace.out("Entering set version");
            // The version comes from the DBSW_VER parameter rather than from an existing image.
            Version ver = Version.getVersion(dbswVer);
            Trace.out("Setting image version to " + ver.toString());
            image.setdbswVersion(ver);
        } else {
            Version ver = Cluster.getVersion();
            image.setdbswVersion(ver);
        }

        fact.updateImage(image);

        // The series is only updated when a series name was passed, which is also the only case
        // where isfact is set.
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

  }
