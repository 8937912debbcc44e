package oracle.gridhome.impl.operation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.client.GridHomeActionException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.gridhome.credentials.CredentialsException;
import oracle.cluster.gridhome.credentials.CredentialsFactory;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.GHAdminWallet;
import oracle.gridhome.container.GHException;
import oracle.gridhome.operation.GHOperationCommon;
import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.ACEType;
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
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.Site;
import oracle.gridhome.repository.SiteException;
import oracle.gridhome.repository.SiteFactory;
import oracle.gridhome.repository.SiteType;
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.repository.WorkingCopyFactory;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Handles client registration operations. Each public operation returns a status string built from
 * STATUS and OUTPUT elements (plus EXCEPTION for runtime errors) rather than throwing, so callers
 * always get a result to parse.
 */
public class GHOperationCommonImpl implements GHOperationCommon
{

  /**
   * Enumeration for container type.
   */
  public enum ContainerType
  {

        NONE("NONE"),
        GHS("GHS"),
        GHC("GHC");

        /**
         * Matching is case-insensitive. A null or unknown value matches nothing and raises
         * EnumConstNotFoundException with INVALID_PARAM_VALUE.
         */
        public static ContainerType getEnumMember(String v)
                        throws EnumConstNotFoundException
        {
            ContainerType[] members = values();

            for (ContainerType member : members)
            {
                if (member.m_type.equalsIgnoreCase(v))
                {
                    return member;
                }
            }

            throw new EnumConstNotFoundException(PrCcMsgID.INVALID_PARAM_VALUE,
                            new Object[] {v});
        }

        ContainerType(String v)
        {
            m_type = v;
        }

        public String toString()
        {
            return m_type;
        }

        private String m_type = null;
  }

  private Repository m_repository = null;
  private GridHomeClient m_ghc;
  private MessageBundle m_msgBndl;
  /**
   * Defaults to the server container, so server-only checks pass unless this is changed.
   */
  private ContainerType m_containerType = ContainerType.GHS;
  private ServerCommon m_serverCommon = null;

  /**
   * Imports a client data file into the credential store and records the server-side settings it
   * carries. Privileges are gated before any parameter parsing, and a non-success gate result is
   * returned unchanged.
   */
  @Override
  public String importClient(String params, String args) throws GHException
  {
      // First check basic and apply privileges
      String ret = gateOperation(params, args);
      Trace.out("Return value from gateOperation: " + ret);
      GridHomeActionResult result;

      try
      {
          // A gate result that cannot be parsed is reported as EXCEPTION with the parse error as
          // output.
          result = new GridHomeActionResult(ret);
      } catch (GridHomeActionException e)
      {
          // Handle privilege required is EXCEPTION
          return "<STATUS>"
                          + GridHomeActionResult.ActionStatus.EXCEPTION
                                          .toString()
                          + "</STATUS>" + "<OUTPUT>" + e.getMessage()
                          + "</OUTPUT>";
      }

      if (!result.isSuccess())
      {
          return ret;
      }

      // Process parameters
      Map<String, String> paramsMap = m_serverCommon.processParameters(params);
      ProgressListener plsnr = m_serverCommon.getPListener(paramsMap);
      // Only a client container may import. NONE is rejected along with GHS.
      if (m_containerType != ContainerType.GHC)
      {
          return "<STATUS>"
                          + GridHomeActionResult.ActionStatus.EXCEPTION
                                          .toString()
                          + "</STATUS>" + "<OUTPUT>"
                          + m_msgBndl.getMessage("1128", true) + "</OUTPUT>";
      }
      Map<String, String> argsMap = null;
      try
      {
          argsMap = m_serverCommon.processArgs(args);
      } catch (InvalidActionArgumentException e)
      {
          return "<STATUS>"
                          + GridHomeActionResult.ActionStatus.EXCEPTION
                                          .toString()
                          + "</STATUS>" + "<OUTPUT>" + e.getMessage()
                          + "</OUTPUT>";
      }

      try
      {
          String clusterName = paramsMap
                          .get(InternalParameter.CLUSTERNAME.toString());

          // Import the client data file
          String blobFile = argsMap
                          .get(GridHomeOption.CLIENTDATA.toString());
          Trace.out("Filename to import = " + blobFile);

          CredentialsFactory ghCredfact = CredentialsFactory.getInstance();
          m_serverCommon.writeMessage(plsnr,
                          m_msgBndl.getMessage("_017",
                                          false));
          // The client data must be imported before the admin password lookup below, which reads
          // it back by cluster name.
          ghCredfact.importClientData(clusterName, blobFile);
          m_serverCommon.writeMessage(plsnr,
                          m_msgBndl.getMessage("_000",
                                          false));

          // Now extract GHC admin password and store it in the wallet
          String ghcpwd = getGHCAdminPasswd(clusterName);
          Trace.out("ghc pwd retrieved");
          // The wallet is opened around the single update and closed right after it.
          GHAdminWallet ghwallet = GHAdminWallet.getInstance();
          ghwallet.open();
          ghwallet.updateWallet(ghcpwd);
          ghwallet.close();

          // Save GNS and server cluster name values
          oracle.cluster.credentials.CredentialsFactory cfact = oracle.cluster.credentials.CredentialsFactory
                          .getInstance();
          // Each value is read from the "GH_attributes" group of the same client data file.
          String key = "GH_attributes";
          String propval = cfact.getCredentialProperty(blobFile, key,
                          "GHS_SITE_NAME");
          // Blank or missing values are skipped, so an existing setting on the client is not
          // cleared by an empty property.
          if (propval != null && propval.trim().length() != 0)
          {
              Trace.out("server cluster name = " + propval);
              m_ghc.setServerClusterName(propval);
          }
          propval = cfact.getCredentialProperty(blobFile, key,
                          "GNS_DISCOVERY_STRING");
          if (propval != null && propval.trim().length() != 0)
          {
              Trace.out("GNS discovery string = " + propval);
              m_ghc.setGNSDiscoveryString(propval);
          }
          propval = cfact.getCredentialProperty(blobFile, key,
                          "GNS_SUBDOMAIN_STRING");
          if (propval != null && propval.trim().length() != 0)
          {
              Trace.out("GNS subdomain string = " + propval);
              m_ghc.setGNSSubDomainString(propval);
          }

          String retVal = "<STATUS>"
                          + GridHomeActionResult.ActionStatus.SUCCESS
                                          .toString()
                          + "</STATUS>";
          return retVal;
      } catch (oracle.cluster.credentials.CredentialsException e)
      {
          // This is the oracle.cluster.credentials exception, which is a different class from the
          // imported CredentialsException handled next. Both are caught because both credential
          // factories are used above.
          return "<STATUS>"
                          + GridHomeActionResult.ActionStatus.EXCEPTION
                                          .toString()
                          + "</STATUS>" + "<OUTPUT>" + e.getMessage()
                          + "</OUTPUT>";
      } catch (CredentialsException e)
      {
          return "<STATUS>"
                          + GridHomeActionResult.ActionStatus.EXCEPTION
                                          .toString()
                          + "</STATUS>" + "<OUTPUT>" + e.getMessage()
                          + "</OUTPUT>";
      }catch (CLSWException e)
      {
          return "<STATUS>"
                          + GridHomeActionResult.ActionStatus.EXCEPTION
                                          .toString()
                          + "</STATUS>" + "<OUTPUT>" + e.getMessage()
                          + "</OUTPUT>";
      } catch (OperationException e)
      {
          return "<STATUS>"
                  + GridHomeActionResult.ActionStatus.EXCEPTION
                                  .toString()
                  + "</STATUS>" + "<OUTPUT>" + e.getMessage()
                  + "</OUTPUT>";
      }   catch (GridHomeClientException e)
      {
          return "<STATUS>"
                          + GridHomeActionResult.ActionStatus.EXCEPTION
                                          .toString()
                          + "</STATUS>" + "<OUTPUT>" + e.getMessage()
                          + "</OUTPUT>";
      } catch (RuntimeException e)
      {
          // Unexpected errors become message 1069 tagged GHOC_importClient-01, and the stack trace
          // goes into an EXCEPTION element.
          Trace.out("RuntimeException encountered");
          String message = m_serverCommon.getStackTrace(e);
          Trace.out("Runtime Exception Message : " + message);
          return "<STATUS>"
                  + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                  + "</STATUS>"
                  + "<OUTPUT>"
                  + m_msgBndl.getMessage("1069", true,
                          new Object[] { "GHOC_importClient-01" }) + "</OUTPUT>"
                  + "<EXCEPTION>" + message + "</EXCEPTION>";
      }
  }
/**
 * Returns the repository user for the current OS user on this cluster. It never creates the user;
 * if it is missing, OperationException "1132" is thrown.
 */
private OSUser getGHSUser() throws OperationException,OSUserException,RepositoryException {

    try {
        Util utl = new Util();
        String userName = utl.getCurrentUser();
        ClusterUtil cu = new ClusterUtil();
        String clusterName = cu.getClusterName();


        OSUserFactory ofact = OSUserFactory.getInstance(m_repository);
        // The repository key pairs the OS user name with the local cluster name, the same way
        // client users are keyed.
        String user = ServerCommon.getClientID(userName, clusterName);

        OSUser owner = null;
        try
        {
            Trace.out("Fetching User: " + user + " from the repository");
            owner = ofact.fetchUser(user);

            Trace.out("User: " + user + " already exists in the repository");
            return owner;
        }
        catch (EntityNotExistsException e)
        {
            // Throw error
            throw new OperationException("1132", e);
        }
    } catch (UtilException ue)   { throw new OperationException(ue); }
      catch (ClusterUtilException ue)   { throw new OperationException(ue); }

}
/**
 * Removes a client cluster from the server. The steps run in this order: refuse if working copies
 * remain; move ownership in images and series to the server user; delete the client's users;
 * delete the site last. Each repository update is written as it happens, so a failure part way
 * leaves the earlier updates in place.
 */
@Override
public String deleteClient(String params, String args) throws GHException
{
  String ret;
  // First check basic and apply privileges
  ret = gateOperation(params, args);
  Trace.out("Return value from gateOperation: " + ret);
  GridHomeActionResult result;

  try
  {
    result = new GridHomeActionResult(ret);
  }
  catch (GridHomeActionException e)
  {
    // Handle privilege required is EXCEPTION
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }

  if (!result.isSuccess())
  {
    return ret;
  }

  // Server Only Operation
  if (m_containerType != ContainerType.GHS)
  {
    // Only the GHS container may delete clients. NONE is rejected as well as GHC.
    return "<STATUS>"
        + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
        + "</STATUS>" + "<OUTPUT>"
        + m_msgBndl.getMessage("1006", true) + "</OUTPUT>";
  }

  Map<String, String> argsMap = null;
  try
  {
    argsMap = m_serverCommon.processArgs(args);
  }
  catch (InvalidActionArgumentException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }

  try
  {
    Map<String, String> paramsMap = m_serverCommon
                    .processParameters(params);
    String usrName = paramsMap.get(InternalParameter.USERNAME
                    .toString());
    String clusterName = paramsMap
                    .get(InternalParameter.CLUSTERNAME.toString());

    // Check for privileges
    if (!OperationAccess.allowOperation(
                    OperationAccess.OperationType.DELETE_CLIENT,
                    usrName, clusterName, argsMap))
    {
      // Denial is reported with message 1138 naming the requesting user.
      String status = GridHomeActionResult
                      .generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
      String output = GridHomeActionResult.generateOutput(
                      "PrGo", "1138", true,
                      new String[] { usrName });

      return (status + output);
    }

    SiteFactory sfact = SiteFactory.getInstance(m_repository);
    String client = argsMap.get(GridHomeOption.CLIENT.toString());
    Trace.out("client cluster name = " + client);
    Site site = sfact.fetchSite(client);
    // The server's own site is also a Site, so it is refused here by type instead of by name.
    if (site.getSiteType() == SiteType.GHS)
    {
      Trace.out("Cannot delete GHS client site");
      StringBuilder retVal = new StringBuilder(
                      "<STATUS>"
                                      + GridHomeActionResult.ActionStatus.EXCEPTION
                                                      .toString()
                                      + "</STATUS>"
                                      + "<OUTPUT>"
                                      + m_msgBndl.getMessage("1058", true,
                                                      new Object[] { client })
                                      + "</OUTPUT>");
      return retVal.toString();
    }

    // check if client is bound to any images or series
    // first check if any working copies are attached to
    // client
    WorkingCopyFactory wcFact = WorkingCopyFactory
                    .getInstance(m_repository);
    // Every working copy on the client is collected before refusing, so the message lists all of
    // their names, comma-separated, and not just the first.
    List<WorkingCopy> wclist = wcFact.fetchAllWorkingCopies();
    StringBuffer sb = null;
    for (WorkingCopy wc : wclist)
    {
      if (client.equals(wc.getSiteName()))
      {
        if (null == sb)
        {
          sb = new StringBuffer(wc.getWorkingCopyName());
        }
        else
        {
          sb.append("," + wc.getWorkingCopyName());
        }
      }
    }

    // Nothing has been changed yet at this point, so refusing here leaves the repository
    // untouched.
    if (sb != null)
    {
      String status = GridHomeActionResult
                      .generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
      String output = GridHomeActionResult.generateOutput(
                      "PrGo", "1131", true,
                      new String[] { client, sb.toString() });

      return (status + output);
    }

    // No wcs are attached to this client. Now check if any images
    // are attached to the client
    ImageFactory ifact = ImageFactory.getInstance(m_repository);
    List<Image> ilist = ifact.fetchAllImages();
    for (Image img : ilist)
    {
      boolean isValidClient = false;
      boolean updateImage = false;

      // check if any client is part of ace list
      ArrayList<ACE> newACEList = new ArrayList<ACE>();
      List<ACE> acelist = img.getACEList();
      // Only USER entries whose split name has a second element equal to the client are dropped.
      // Group entries, and names that do not split, are always kept.
      for (ACE ace : acelist)
      {
        if (ace.getACEType() == ACEType.USER)
        {
          String userName = ace.getName();
          String userArr[] = ServerCommon.splitClientID(userName);
          if (userArr.length > 1)
          {
            if (userArr[1].equals(client))
            {
              isValidClient = true;
            }
            else
            {
              newACEList.add(ace);
            }
          }
          else
          {
            newACEList.add(ace);
          }
        }
        else
        {
          newACEList.add(ace);
        }
      }

      // The ACE list is replaced only when a matching entry was found, which keeps the image's
      // list unchanged otherwise.
      if (isValidClient)
      {
        // This image is having ACE of client to be
        // deleted
        // update the ACE of this image
        updateImage = true;
        img.setACEList(newACEList);
      }
      // chk owner of image
      OSUser imgOwner = img.getOwner();
      // Owner and creator move to the server user before the client's users are deleted below, so
      // no image is left pointing at a removed user.
      String imgOwnerArr[] = ServerCommon.splitClientID(imgOwner
                      .getUserName());
      if (imgOwnerArr.length > 1)
      {
        // this image is owned by the client to be deleted
        if (imgOwnerArr[1].equals(client))
        {
          updateImage = true;
          // getGHSUser does a repository lookup on each call, and it fails with 1132 if the server
          // user is absent.
          img.setOwner(getGHSUser());

        }
      }
      // chk creator
      String imgCreator = img.getCreator();

      String imgCreatorArr[] = ServerCommon.splitClientID(imgCreator);
      if (imgCreatorArr.length > 1)
      {
        // this image was created by the client to be deleted
        if (imgCreatorArr[1].equals(client))
        {
          updateImage = true;
          img.setCreator(getGHSUser().getUserName());

        }
      }


      // Images are written back only when the ACE list, owner or creator changed.
      if (updateImage)
      {
        ifact.updateImage(img);
      }

    }

    // Check owner and creator of ImageSeries
    ImageSeriesFactory isfact = ImageSeriesFactory
                    .getInstance(m_repository);
    // Series have no ACE list. Only owner and creator are reassigned, using the same
    // second-element match as for images.
    List<ImageSeries> iseriesList = isfact.fetchAllImageSeries();
    for (ImageSeries iseries : iseriesList)
    {
      // check owner of image series
      boolean updateSeries = false;
      String isOwner = iseries.getOwner().getUserName();
      String isOwnerArr[] = ServerCommon.splitClientID(isOwner);
      if (isOwnerArr.length > 1)
      {
        // this image series is owned by the client to
        // be deleted
        if (isOwnerArr[1].equals(client))
        {
          updateSeries = true;
          iseries.setOwner(getGHSUser());

        }
      }
      // chk creator
      String isCreator = iseries.getCreator();

      String isCreatorArr[] = ServerCommon.splitClientID(isCreator);
      if (isCreatorArr.length > 1)
      {
        // this image series was created by the client to be deleted
        if (isCreatorArr[1].equals(client))
        {
          updateSeries = true;
          iseries.setCreator(getGHSUser().getUserName());
        }
      }

      if (updateSeries)
      {

        isfact.updateImageSeries(iseries);
      }
    }

    // proceed now with client deletion
    OSUserFactory ofact = OSUserFactory.getInstance(m_repository);
    // Users are matched by the second element of their split name, the same rule used for images
    // and series.
    List<OSUser> userList = ofact.fetchAllUsers();

    List<OSUser> fetchedUsers = new ArrayList<OSUser>();
    for (OSUser user : userList)
    {
      String userName = user.getUserName();
      Trace.out("User Name is..." + userName);
      String userClientArr[] = ServerCommon
                      .splitClientID(userName);
      if (userClientArr.length > 1)
      {
        if (userClientArr[1].equals(client))
        {
          Trace.out("User Name exist..." + userName);
          ofact.deleteUser(userName);
        }
      }
    }

    // The site goes last so that a failure in any earlier step leaves the site record in place.
    sfact.deleteSite(client);
    String retVal = "<STATUS>"
            + GridHomeActionResult.ActionStatus.SUCCESS.toString()
            + "</STATUS>";
    return retVal;
  }
  catch (EntityNotExistsException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (RepositoryException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (SiteException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (OperationException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (OSUserException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (WorkingCopyException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (ACEException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (ImageException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (ImageSeriesException e)
  {
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }
  catch (RuntimeException e)
  {
    // Unexpected errors become message 1069 tagged GHOC_deleteClient-01, and the stack trace goes
    // into an EXCEPTION element.
    Trace.out("RuntimeException encountered");
    String message = m_serverCommon.getStackTrace(e);
    Trace.out("Runtime Exception Message : " + message);
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>"
            + "<OUTPUT>"
            + m_msgBndl.getMessage("1069", true,
                            new Object[] { "GHOC_deleteClient-01" }) + "</OUTPUT>"
            + "<EXCEPTION>" + message + "</EXCEPTION>";
  }
}

/**
 * Configures a client. On a client container the request is forwarded unchanged to the server; on
 * any other container it is handled locally.
 */
@Override
public String configClient(String params, String args) throws GHException
{
  String retVal;

  // First check basic privileges
  String ret = gateOperation(params, args);
  Trace.out("Return value from gateOperation: " + ret);
  GridHomeActionResult result;

  try
  {
    result = new GridHomeActionResult(ret);
  }
  catch (GridHomeActionException e)
  {
    // Handle privilege required is EXCEPTION
    return "<STATUS>"
            + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
            + "</STATUS>" + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
  }

  if (!result.isSuccess())
  {
    return ret;
  }

  // On a client, forward the operation to the server
  if (m_containerType == ContainerType.GHC)
  {
    try
    {
      Trace.out("Before calling connect");
      // Both params and args are passed through untouched, so the server does its own gating and
      // parsing on them.
      ServerProxy proxy = connect();
      Trace.out("After calling connect");
      retVal = proxy.invokeAction(
                      ServerProxy.ServerMethod.CONFIG_CLIENT.toString(),
                      new Object[] { params, args },
                      new String[] { "java.lang.String",
                          "java.lang.String" });
      Trace.out("retVal = " + retVal);

    }
    catch (GridHomeClientException e)
    {
      Trace.out("GridHomeClient Exception: " + e.getMessage());
      return "<STATUS>"
              + GridHomeActionResult.ActionStatus.EXCEPTION
              .toString() + "</STATUS>" + "<OUTPUT>"
              + e.getMessage() + "</OUTPUT>";
    }
    catch (OperationException e) {
        Trace.out("Client ConfigRole OperationException: "
                      + e.getMessage());
        return "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION
                                .toString() + "</STATUS>" + "<OUTPUT>"
                + e.getMessage() + "</OUTPUT>";
      }
    return retVal;
  }

  // Reached for GHS and also for NONE, since only GHC forwards.
  return m_serverCommon.configClient(params, args);

}

}
