package oracle.gridhome.impl.operation;
import java.util.List;
import java.util.Map;
import java.util.Random;

import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.common.GHCheckPointState;
import oracle.gridhome.common.GHOperationType;
import oracle.gridhome.impl.common.SuperUserCmd;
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
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.repository.WorkingCopyFactory;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Server-side handlers that return results as STATUS, OUTPUT, RETURN and EXCEPTION tagged strings;
 * errors are returned in that form, not thrown.
 */
public class ServerCommon
{
  private MessageBundle m_msgBndl;

  /**
   * Holds the checkpoint store that lets addWorkingCopy resume after a partial run.
   */
  private BaseCommonOperation m_BcOp; 

  private Repository            m_repository=null;

  public String addWorkingCopy(String params, String args) 
  {
        try {
            Map<String, String> paramsMap = this.processParameters(params);
            String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
            SiteFactory sfact = SiteFactory.getInstance(m_repository);
            Site site = sfact.fetchSite(clusterName);

            Trace.out("AddWorkingCopy args: " + args);
            Map<String,String> argsMap = this.processArgs(args);
                                                                                                             
            // With a client given, the export is opened to the client site's subnet; otherwise to
            // the subnet of the cluster's own site. The cluster site is fetched either way.
            String client   = argsMap.get(GridHomeOption.CLIENT.toString());
            String subnet = "";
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
            // Each step writes CKPTSTART first and then reads the checkpoint back; a read of
            // "TRUE" means an earlier run finished this step, so a rerun skips it instead of
            // adding the export twice.
            this.m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSTART,true);
            if (this.m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")) {
                Trace.out("Add exportfs for working copy already performed");
            }
            else {
                sCmd.submit("GH_AddExportFS", new String[]{
                    "-name", wc.getWorkingCopyName(),
                    "-path", wc.getHomePath(),
                    "-id", havip.getUserAssignedName(),
                    "-options", expopt,
                    "-clients", subnet });
                                                                    
                Trace.out("PLSNR: ExportFS added.");
                // Success is recorded only after the submit returns, so a failed submit leaves the
                // step to run again next time.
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
                                                     
            // The value returned as havipname is the VIP's IP address text, not its user-assigned
            // name, which was used as the export id.
            String haName = havip.address().getHostAddress();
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
      // Options take precedence in this order: role, then user, then client, then none, which
      // lists every user. Later options are ignored once an earlier one is present.
      if( roleName!= null)
      {
        RoleFactory rfact = RoleFactory.getInstance(m_repository);
        Role role = rfact.fetchRole(roleName);

        return fetchUsersHaveRole(role);
      }

      if(user!=null)
      {
        if(client!=null)
        {
          return listRolesofClientUser(user, client);
        }
        // Without a client, the user is looked up against the cluster named in the parameters.
        return listRolesofClientUser(user, clusterName);
      }

      if(client!=null)
      {
        SiteFactory sfact = SiteFactory.getInstance(m_repository);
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

      // An empty repository gives SUCCESS with message 1120, not an error.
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
          // Each user adds one entry built from message 1121 with the user name.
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
          // Roles are matched by name, not by object identity. A user is appended once per
          // matching entry, so a role listed twice for one user prints that user twice.
          if(r.getRoleName().equals(role.getRoleName()))
          {
            isUserFound = true;
            retVal.append(outputUser(user));
          }
        }
      }

      // With no match, the built list is dropped and SUCCESS is returned with message 1123 naming
      // the role, so an empty result is not an error.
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
    // Each role adds one entry built from message 1009 with the role name.
    StringBuilder retVal = new StringBuilder(GridHomeActionResult.generateOutput("PrGo",
                           "1009", false, new String[]{role.getRoleName()}));
    return retVal;
  }

  // list of roles of the client/user
  private String listRolesofClientUser(String userName, String clusterName)
  {
    OSUser user = null;
    List<Role> roleList=null;

    // The repository key comes from both user and cluster, so the same user name under another
    // cluster is a different entry.
    String userStr = getClientID(userName,clusterName);

    try //try block for fetch user 
    {
      OSUserFactory ofact = OSUserFactory.getInstance(m_repository);
      user = ofact.fetchUser(userStr);
      Trace.out("User already exists in the repository");
 
      roleList = user.getRoles();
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
          // Message 1120 is given the site name here, but in listUsers it gets no argument.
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
            String userName = user.getUserName();
            // Only names of the form user@site count, and the text after the first "@" must equal
            // the site name exactly; "u1@c1" has parts {"u1", "c1"} and matches site "c1". Names
            // with no "@" are skipped.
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
          // Users exist but none belongs to this site, so the same empty-result message as above
          // is returned.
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

  public ProgressListener getPListener(Map<String,String> paramsMap)
  {
    ProgressListener plsnr = null;

    String plsnrHost = paramsMap.get(InternalParameter.PLSNRHOST.toString());
    // A missing or non-numeric port throws NumberFormatException here, before any listener is
    // created; only listener creation failures are caught.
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
   * A null listener is allowed, so progress messages are best effort; the text goes only to the
   * trace.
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
}
