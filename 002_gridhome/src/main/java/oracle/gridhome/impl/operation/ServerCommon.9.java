package oracle.gridhome.impl.operation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.gridhome.container.GHException;
import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.ACEType;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageFactory;
import oracle.gridhome.repository.ImageSeries;
import oracle.gridhome.repository.ImageSeriesException;
import oracle.gridhome.repository.ImageSeriesFactory;
import oracle.gridhome.repository.OSUser;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.OSUserFactory;
import oracle.gridhome.repository.Privilege;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.RoleException;
import oracle.gridhome.repository.RoleFactory;
import oracle.gridhome.repository.SiteException;
import oracle.gridhome.repository.SiteFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Server-side operations on image series and on image visibility. Each public operation reports
 * its outcome as a string: a STATUS element, followed on failure by an OUTPUT message and, for
 * runtime errors, an EXCEPTION element with the stack trace.
 */
public class ServerCommon {
  
    private MessageBundle m_msgBndl;
       
    private Repository m_repository = null;
    
    /**
     * Removes one user's read-only visibility entry from the image and persists the change. The
     * result uses the same status-string format as the public operations.
     */
    private String delImageVisibilityFromUser( Image image, String user, String clusterName)
    {
      try
      {            
              // ACE names are stored as client IDs, so the raw user name is resolved with the
              // cluster before matching; comparing the plain name would never match.
              String cuser = getClientID(user, clusterName);
              Trace.out("CUSER NAME is....." + cuser);      
              SiteFactory sf = SiteFactory.getInstance(m_repository);
              // The fetched site and user are discarded; these lookups only make an unknown
              // cluster or user fail through the catches below before the image is touched.
              sf.fetchSite(clusterName);
              
              Trace.out("CLUSTER NAME is....." + clusterName);      
              
              OSUserFactory of = OSUserFactory.getInstance(m_repository);   
              
              of.fetchUser(cuser);
              Trace.out("AFTER FETCHE USER is....." + cuser);      
              List<ACE> acelist = image.getACEList();
              boolean isExist = false;
              
              // A null ACE list means no entry can match, so the call falls through to the 1084
              // result.
              if(acelist != null)
              {
                for(ACE acentry: acelist)
                {
                  if((acentry.getACEType() == ACEType.USER) && (acentry.getName().equals(cuser)))
                  {
                    List<Privilege> acePrivs = acentry.getPrivileges();
                     
                    // Only an entry granting exactly one privilege, READ, is removed. An entry
                    // with READ plus others, or any other privilege, is left untouched and the
                    // call reports message 1084 as if no entry matched.
                    if(acePrivs.size() == 1 && acePrivs.get(0) == Privilege.READ)  
                    {
                      isExist= true;
                      // The break right after this remove is required: continuing the for-each
                      // after changing the list risks a ConcurrentModificationException from the
                      // list's iterator, and only one matching entry is meant to go.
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
              // isExist is set only after updateImage returned, so SUCCESS means the image was
              // actually updated.
              if(isExist)
              {
                // Success carries only the STATUS element, with no OUTPUT.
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
     * Role counterpart of delImageVisibilityFromUser, matching ACEs of type ROLE by the plain role
     * name.
     */
    private String delImageVisibilityFromRole(Image image, String roleName)
    {
      try
      {
              RoleFactory rfact 
                = RoleFactory.getInstance(m_repository);
              // The role is fetched only to confirm it exists; an unknown role fails before the
              // image is examined.
              rfact.fetchRole(roleName);
                      
              List<ACE> acelist = image.getACEList();
              boolean isExist = false;
                            
              // A null ACE list is treated as having no matching role entry and reports 1085.
              if(acelist != null)
              {
                for(ACE acentry: acelist)
                {
                  if((acentry.getACEType() == ACEType.ROLE) && (acentry.getName().equals(roleName)))
                  {                     
                    List<Privilege> acePrivs = acentry.getPrivileges();
                     
                    // Only a role entry holding READ alone counts. Any other privilege set leaves
                    // the image unchanged and yields message 1085.
                    if(acePrivs.size() == 1 && acePrivs.get(0) == Privilege.READ)  
                    {
                      isExist=true;
                      // As in the user case, the break after this remove keeps the loop from
                      // stepping the iterator of a list it has just changed, so at most one role
                      // entry is removed.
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
     * Creates a new series, optionally seeded with one existing image, and owned by a repository
     * user that is created on demand.
     */
    public String addSeries(String params, String args) throws GHException
    {
        Map<String, String> argsMap = null;
        // Arguments are parsed in a separate try so that a malformed argument string is reported
        // before parameters are read or access is checked.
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
          
         // Access is checked before any repository read or write; a denied caller gets 1042 and
         // nothing is created.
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
         // The series is only built in memory here and is stored at the end, so a failure fetching
         // the optional image leaves no series behind.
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
         // The client defaults to the caller's cluster, and the user to the requesting user. With
         // neither USER nor CLIENT given, the owner is getClientID(userName, clusterName).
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
         // The creator is the same resolved client ID as the owner, not the raw requesting user
         // name.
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
     * Adds an existing image to an existing series, optionally before another image, and rejects
     * images already in the series.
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
          
         // A denied caller gets 1043 before the series or image is fetched.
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
         
         
         // A duplicate is rejected with 1071 before any change, so the stored series is left as it
         // was.
         if(isImageExistsinList(imgList, image))
         {
             String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
             String output = GridHomeActionResult.generateOutput("PrGo", "1071", true, new String[] {imageName, seriesName});
             return status + output;
         }
         
         String beforeIName = argsMap.get(GridHomeOption.BEFORE.toString());
         
         // With BEFORE, the image is placed relative to that named image, which must itself exist.
         // Without it, the one-argument form decides placement.
         if(beforeIName != null)
         {       
            Image beforeImage = ifact.fetchImage(beforeIName);
            series.addImageToSeries(image, beforeImage);
         }
         else
         {
            series.addImageToSeries(image);
         }
         // Changes to the fetched series take effect in the repository only through this update;
         // an exception before it leaves the stored series unchanged.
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
     * Deletes a series by name, refusing a non-empty series unless FORCE is given.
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
          
         // A denied caller gets 1044 before the series is fetched.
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
         // A series that still holds images is deleted only when FORCE is present. Any value
         // counts, since only null is tested. With 3 images and no FORCE the call returns 1062 and
         // deletes nothing. An empty series is deleted without FORCE.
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
 
}
