package oracle.gridhome.impl.operation;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Random;

import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeActionResult.ActionStatus;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.common.GHCheckPointState;
import oracle.gridhome.common.GHCheckPoints;
import oracle.gridhome.common.GHCommonException;
import oracle.gridhome.common.GHOperationType;
import oracle.gridhome.impl.common.GHCheckPointsImpl;
import oracle.gridhome.impl.common.SuperUserCmd;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.HolderType;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageFactory;
import oracle.gridhome.repository.ImageSeries;
import oracle.gridhome.repository.ImageSeriesException;
import oracle.gridhome.repository.ImageSeriesFactory;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.Site;
import oracle.gridhome.repository.SiteException;
import oracle.gridhome.repository.SiteFactory;
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.storage.GHStorageFactory;
import oracle.gridhome.storage.Volume;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Server side of the image actions. Each public method takes the plugin's params and args strings
 * and always answers with a STATUS element, plus OUTPUT, RETURN or EXCEPTION elements, instead of
 * throwing.
 */
public class ServerCommon
{
   private MessageBundle m_msgBndl;
   private Repository m_repository = null;


   private BaseCommonOperation m_BcOp;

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
     // Arguments are parsed first, so malformed arguments return an EXCEPTION status before the
     // repository or storage is touched.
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
     // The site is fetched before storage is added, so an unknown cluster fails without allocating
     // anything. Its subnet becomes the export's client list.
     Site site = sfact.fetchSite(clusterName);
     String subnet = site.getSubnet();
     Trace.out("ImportIntoImage Subnet: " + subnet);
     Image image = addStorageForImage(params, args);

     HANFSFactory nfsFact = HANFSFactory.getInstance();
     List<HAVIP> haVips = nfsFact.getHAVIPs();

     // pick one of the HAVIPs at random
     int randnum =  new Random().nextInt(haVips.size());
     Trace.out ("random number for vip = " + randnum );

     HAVIP havip = haVips.get (randnum);
     SuperUserCmd sCmd = new SuperUserCmd();
     String expopt = getExportOption();

     // Each export step is bracketed by checkpoints: mark it started, skip it if the checkpoint
     // already reads "TRUE", otherwise run it and mark it succeeded. A rerun after a failure
     // therefore repeats only the steps that never finished.
     ckptName = GHOperationType.IMG_CREATE.GH_IMG_ADDEXP.toString();
     // The checkpoint name is reassigned per step, so each step keeps its own completion record.
     m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSTART, true);
     if (!(m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")))
     {
       sCmd.submit("GH_AddExportFS", new String[]{"-name", image.getImageName(), "-path", image.getHomePath(), "-id", havip.getUserAssignedName(),"-options", expopt, "-clients", subnet});
       m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSUC, false);
     } else
     {
       Trace.out("Add exportfs for import image  already performed");
     }

     // Starting the export must follow adding it, since the start refers to the export by the
     // image name registered in the add step.
     ckptName =  GHOperationType.IMG_CREATE.GH_IMG_STREXP.toString();
     m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSTART, true);
     if (!(m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")))
     {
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
     // The image is fetched before the access check because the check needs its ACE list. A
     // missing image ends here through EntityNotExistsException.
     Image image = fact.fetchImage(imageName);

     Map<String, String> paramsMap = processParameters(params);
     String userName = paramsMap.get(InternalParameter.USERNAME.toString());
     String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());

     getPListener(paramsMap);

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

    // Collects dependent working copy names as a comma list, for example "wc1,wc2". Any entry
    // blocks the delete with message 1079, and this happens before storage or repository state is
    // touched.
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
     // A null home path skips the file system and snapshot step entirely. Volume cleanup below
     // still runs.
     if (null != imageHomePath)
     {
       AsmClusterFileSystem acfs = findACFS(imageHomePath);
       // Only an image with no previous image has its file system stopped and removed. Any other
       // image only has its snapshot, named by the internal image name, deleted from that file
       // system.
       if (image.getPrevImage() == null) {
           // The file system is stopped before GH_RemoveFS is submitted for its device.
           acfs.stop(true);

           List<oracle.cluster.asm.Volume> volList = asmFact.getVolumes(acfs.getVolumeDevice(), acfs
             .getVolumeName(), acfs.getDiskGroup());
           // Only the first volume returned is used. An empty list throws
           // IndexOutOfBoundsException, reported through the RuntimeException handler.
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

     // Volume storage is freed under the same no-previous-image rule as the file system removal.
     // The step is skipped when the disk group, volume name or looked-up volume is null.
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
     // The image is removed from every series that holds it before the image itself is deleted
     // from the repository.
     for (ImageSeries is : allSeries){
       if (isImageExistsinList(is.getImages(), image)){
        is.removeImageFromSeries(image);
       }
     }

     fact.deleteImage(imageName);
     Trace.out("deleting the checkpoint file");
     // The checkpoint set is keyed by the same internal name used for the snapshot. Its cache is
     // cleared before the file is removed.
     GHCheckPoints wcCkpt = new GHCheckPointsImpl(getInternalName(imageName, true));
     String ckptFname = wcCkpt.getGHCkptfname();
     wcCkpt.clearGHCkptCache();
     Trace.out("check existence of  ckpt file " + ckptFname );

     // Nothing is deleted when no checkpoint file name is known.
     if (ckptFname != null)
     {
       Trace.out("deleting ckpt file " + ckptFname );
       File reader = new File(ckptFname);
       reader.delete();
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

     // Listing needs CONFIG_IMAGE permission. The check is made without any image ACE list, since
     // no image may be named.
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

   // Reached only after the access check passes. Exceptions from that check have already returned.
   String imageName = argsMap.get(GridHomeOption.IMAGE.toString());
   // Only the presence of the privileges option matters; its value is ignored.
   boolean isPrivSet = (argsMap.get(GridHomeOption.PRIVS.toString())!=null);
   // With no image named, every image is listed instead.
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
     Image image = imageFact.fetchImage(imageName);
     // The success status is written first and the image description is appended after it.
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

}
