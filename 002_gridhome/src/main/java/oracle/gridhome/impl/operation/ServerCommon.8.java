package oracle.gridhome.impl.operation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.ACEFactory;
import oracle.gridhome.repository.ACEType;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.HolderType;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageFactory;
import oracle.gridhome.repository.ImageState;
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
 * Common code used by the server side of all operations.
 */
public class ServerCommon {

    // Message bundle
    private MessageBundle m_msgBndl;
    // Repository
    private Repository m_repository = null;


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
          // An argument parse failure ends the operation before the repository is touched.
          return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
                 "<OUTPUT>"+e.getMessage()+"</OUTPUT>";
       }

       // Add the image visibility
       String imageName = argsMap.get(GridHomeOption.IMAGE.toString());
       
       try {

           // Fetch image
       	   ImageFactory imageFact = ImageFactory.getInstance(m_repository);
       	   Image image = imageFact.fetchImage(imageName);

           // Check operation accessibility rights
           Map<String, String> paramsMap = processParameters(params);
           // The caller's identity and cluster come from the internal parameters, not from the
           // user-supplied arguments.
           String userName = paramsMap.get(InternalParameter.USERNAME.toString());
           String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());

           // Get progress listener if any
           getPListener(paramsMap);
	   
      // The access check needs the image's current ACE list, so the image must already be fetched.
      // A missing image therefore fails before any access decision.
      if(!OperationAccess.allowOperation(OperationAccess.OperationType.ALLOW_IMAGE, 
                 userName, clusterName, argsMap, HolderType.IMAGE,  image.getACEList())) {
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
		String output = GridHomeActionResult.generateOutput ("PrGo", "1040", true, new String[]{userName, imageName});

                return status + output;
		   
	   }

	    
	   // If image state is NEW, skip this operation
	   ImageState imgState = image.getImageState();
	   // The state check comes after the access check, so a caller without rights gets message
	   // 1040 even for a NEW image.
	   if (imgState == ImageState.NEW) {
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
		String output = GridHomeActionResult.generateOutput ("PrGo", "1087", true, new String[]{imageName});

                return status + output;	   		   
	   }

           // Check if option is user. If yes, fetch user name from args
           String user = argsMap.get(GridHomeOption.USER.toString());
	   
	   Trace.out("USER NAME IS>>>>>>> "+user);
           // The user option is checked before the role option, so when both are given only the
           // user branch runs and the role is ignored.
           if (user != null) {
               // Retrieve the client argument
               String client = argsMap.get(GridHomeOption.CLIENT.toString());
	       Trace.out("CLIENT NAME IS>>>>>>> "+client);
	
	
		// Without a client option, the user is resolved against the caller's own cluster name from
		// the internal parameters.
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

           // Reached only when neither a user nor a role option was given; message 1019 reports
           // that.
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
          // The stack trace is returned to the caller in an EXCEPTION element, in addition to
          // being traced. The tag passed to message 1069 identifies which method caught it.
          String message = getStackTrace(e);
	  Trace.out("Runtime Exception Message : "+message);
          return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
                 "<OUTPUT>"+m_msgBndl.getMessage("1069", true, new Object[] {"SC_addImageVisibility-01"})+"</OUTPUT>" +
                 "<EXCEPTION>"+message+"</EXCEPTION>";
       }    
    }

    /**
     * Grants READ on the image to one client user and persists the image. Returns a STATUS
     * element, plus OUTPUT when the grant is refused or fails.
     */
    private String addImageVisibilityToUser(Image image, String user, String clusterName) {
    	    
	   try {
	      // ACE entries for users are keyed by this client ID, not by the raw user name. The
	      // duplicate check and the new entry both use it.
	      String cuser = getClientID(user,clusterName);
	      Trace.out("CUSER NAME is....."+cuser);
	      // Check to see clusterName is valid
	      SiteFactory sf = SiteFactory.getInstance(m_repository);
	      // The fetched site is discarded; this call only lets an unknown cluster or client name
	      // abort through its exception before the ACE list is touched.
	      sf.fetchSite(clusterName);
	      Trace.out("CLUSTER NAME is....."+clusterName);
              OSUserFactory of = OSUserFactory.getInstance(m_repository);
	      // Like the site fetch, this only validates that the client user exists; the result is
	      // not used.
	      of.fetchUser(cuser);
	      Trace.out("AFTER FETCHE USER is....."+cuser);
	      List<ACE> acelist = image.getACEList();
	      
	      // acelist can be null when creating first ACE in an image
	      if ( acelist != null) {
                // Throw exception if image is already visible to user
                for (ACE acentry : acelist) {
		    
                    // A duplicate is only an existing USER entry for the same client ID that
                    // already holds READ. A same-named entry without READ does not stop the add,
                    // so a second entry for that name gets appended.
                    if (acentry.getACEType() == ACEType.USER &&
                           acentry.getName().equals(cuser)) {
                       // Check the privileges on the acelist
                       List<Privilege> acePrivs = acentry.getPrivileges();
                           
                       // Stops at the first READ found; other privileges on the entry do not
                       // matter.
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
                // A null list is replaced with an empty one so the first ACE on an image can be
                // appended.
                acelist = new ArrayList<ACE>();
            }

            // Create an entry in the acelist
            ACEFactory acefact = ACEFactory.getInstance(m_repository);
            // Each new entry carries exactly one privilege, READ.
            ACE ace = acefact.buildACE(cuser);
            ace.setACEType(ACEType.USER);

            // Assign read privilege for the user
            List<Privilege> privs = new ArrayList<Privilege>(1);
            privs.add(Privilege.READ);
            ace.setPrivileges(privs);
	    acelist.add(ace);
            // Nothing is persisted until updateImage below, so any exception before it leaves the
            // repository unchanged.
            image.setACEList(acelist);

            // Update the visibility
            ImageFactory ifact = ImageFactory.getInstance(m_repository);
            ifact.updateImage(image);

	    // On success only a STATUS element is returned, with no OUTPUT.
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
     * Grants READ on the image to a role and persists the image. Unlike the user path, the role
     * name is stored as given, with no client ID mapping.
     */
    private String addImageVisibilityToRole(Image image, String roleName) {

	 String retVal;
        try {

            // Check to see role is valid
            RoleFactory rfact = RoleFactory.getInstance(m_repository);
            // Only validates that the role exists; an unknown role returns through the
            // RoleException handler.
            rfact.fetchRole(roleName);

            List<ACE> acelist = image.getACEList();
            // acelist can be null when creating first ACE in an image
            if (acelist != null) {
                // Throw exception if image is already visible to role
                for (ACE acentry : acelist) {
                    // Same duplicate rule as for users: only a ROLE entry with this exact name
                    // that already has READ triggers message 1083.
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
                // A null list is replaced with an empty one so the first ACE on an image can be
                // appended.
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
            // The image, now holding the extra ROLE entry, is written back; until this call
            // nothing is stored.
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
       	   // The image must be fetched first because its ACE list drives the DISALLOW_IMAGE access
       	   // check below.
       	   Image image = imageFact.fetchImage(imageName);

           // Check operation accessibility rights
           Map<String, String> paramsMap = processParameters(params);
           String userName = paramsMap.get(InternalParameter.USERNAME.toString());
           String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());

           // Get progress listener if any
           getPListener(paramsMap);
 
      // A refused caller gets message 1041, naming the caller and the image.
      if(!OperationAccess.allowOperation(OperationAccess.OperationType.DISALLOW_IMAGE, 
	                userName, clusterName, argsMap, HolderType.IMAGE, image.getACEList())) {
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
		String output = GridHomeActionResult.generateOutput ("PrGo", "1041", true, new String[]{userName, imageName});

                return status + output;
	   }
		    
	   // If the image state is NEW, skip this operation. Inform user appropriately
	   ImageState imgState = image.getImageState();

	   // As in the add path, a NEW image is refused only after the access check, with message
	   // 1088.
	   if (imgState == ImageState.NEW) {
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
		String output = GridHomeActionResult.generateOutput ("PrGo", "1088", true, new String[]{imageName});

                return status + output;	   		   
	   }

           // Check if option is user. If yes, fetch user name from args
           String user = argsMap.get(GridHomeOption.USER.toString());

           // The user option takes precedence over the role option here as well.
           if (user != null) {

               // Retrieve the client argument
               String client = argsMap.get(GridHomeOption.CLIENT.toString());
               // Without a client option, the user is resolved against the caller's cluster,
               // mirroring the add path.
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

           // A role is considered only when no user option was given.
           if (role != null) {
		return delImageVisibilityFromRole(image, role);
	   }
				
           // Neither a user nor a role was given; message 1020 reports that.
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
          // The stack trace goes back to the caller in an EXCEPTION element, tagged for this
          // method in message 1069.
          return "<STATUS>"+GridHomeActionResult.ActionStatus.EXCEPTION.toString()+"</STATUS>" +
                 "<OUTPUT>"+m_msgBndl.getMessage("1069", true, new Object[] {"SC_delImageVisibility-01"})+"</OUTPUT>" +
                 "<EXCEPTION>"+message+"</EXCEPTION>";
       }    
    
    }

}
