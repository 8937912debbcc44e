package oracle.gridhome.impl.operation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeActionResult.ActionStatus;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.ACEFactory;
import oracle.gridhome.repository.ACEType;
import oracle.gridhome.repository.BuiltInRoles;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.HolderType;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageFactory;
import oracle.gridhome.repository.ImageState;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.Privilege;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.SiteFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Server-side image handlers. Each one returns its result as STATUS and OUTPUT text built from
 * message bundle entries, and does not throw it.
 */
public class ServerCommon {
  private MessageBundle m_msgBndl;
  private Repository m_repository = null;

  /**
   * Builds the detail lines for one image. When isPrivSet is false, each ACE is shown without its
   * privilege field. ACE and image errors propagate to the caller. Only an owner lookup failure is
   * turned into an EXCEPTION result here.
   */
  private StringBuilder outputImage(Image image, boolean isPrivSet)
    throws ACEException, ImageException {

    StringBuilder retVal =
      new StringBuilder(GridHomeActionResult.generateOutput("PrGo", "1012",
                                                            false,
                                                            new String[] { image
        .getImageName() }));

    // A failure resolving the owner discards the lines already built. The caller then gets only an
    // EXCEPTION status and message 1090 for this image.
    try {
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
        // Keeps everything before the last colon, so the trailing privilege field is dropped:
        // "a:b:c" becomes "a:b". An ACE string with no colon makes lastIndexOf return -1, and
        // substring then throws.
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
    // Type, version and state become "" when null. Previous image and home path are passed through
    // unchanged.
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
    // The size is shown in KB with no conversion, so 2048 is shown as "2048KB".
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1018", false,
                                                      new String[] { new Integer(image.getImageSize())
        .toString().trim() + "KB" }));
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1154", false,
                                                      new String[] { image.isComplete() ?
                                                                     "TRUE" :
                                                                     "FALSE" }));

    return retVal;
  }

  /**
   * Lists image names as STATUS/OUTPUT text and never throws. A RuntimeException also includes its
   * stack trace in an EXCEPTION element, with message 1069 tagged SC_listImages-01.
   */
  private String listImages() {

    List<Image> allImages;

    try {
      ImageFactory imageFact = ImageFactory.getInstance(m_repository);
      allImages = imageFact.fetchAllImages();

      Trace.out("After querying all images");

      // An empty repository is still a success, carrying message 1025 instead of an empty listing.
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

  private String listSiteImages(String siteName) {

    List<Image> allImages;

    try {
      SiteFactory siteFact = SiteFactory.getInstance(m_repository);
      // The returned site is not kept. This call matters only for any exception it raises before
      // the images are read.
      siteFact.fetchSite(siteName);

      ImageFactory imageFact = ImageFactory.getInstance(m_repository);
      allImages = imageFact.fetchAllImages();

      Trace.out("After querying all images");

      // Empty is tested across all sites, not just this one. Images existing only on other sites
      // fall through to message 1061 instead of 1025.
      if (allImages.size() == 0) {
        return "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>" +
               "<OUTPUT>" + m_msgBndl.getMessage("1025", false) + "</OUTPUT>";
      }

      StringBuilder retVal =
        new StringBuilder("<STATUS>" + ActionStatus.SUCCESS.toString() +
                          "</STATUS>");
      boolean imageFound = false;
      for (Image image : allImages) {
        // Site names are compared case-sensitively. An image with a null site name throws
        // NullPointerException, which the generic Exception handler reports.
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
      // Bad arguments are reported before the repository is touched.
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
   * Moves an image to the state given by the state option and rebuilds its ACL for that state,
   * provided the caller passes the PROMOTE_IMAGE access check. All failures are returned as
   * EXCEPTION status text.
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
      // Checked against the image's ACL as it stands before any of the changes below.
      if (OperationAccess.allowOperation(OperationAccess.OperationType.PROMOTE_IMAGE,
                                         userName, clusterName, argsMap,
                                         HolderType.IMAGE,
                                         image.getACEList())
      == true) {
        String state = argsMap.get(GridHomeOption.STATE.toString());
        // Read before setImageState so the check at the next "if" sees the state the image had
        // before this promotion.
        ImageState currImgState = image.getImageState();

        ImageState istate = ImageState.getEnumMember(state);
        image.setImageState(istate);

        String creatingUser = image.getCreator();
        ACEFactory acefact = ACEFactory.getInstance(m_repository);
        ACE ace;
        List<ACE> acelist = new ArrayList<ACE>();
        List<Privilege> privs;

        String clientID = getClientID(userName, clusterName);

        List<Privilege> allPrivs = new ArrayList<Privilege>();
        // The full privilege set, used only for the GH_IMG_ADMIN role.
        for (Privilege p : Privilege.values()) {
          allPrivs.add(p);
        }

        // Keep the existing entries, except those for the built-in image
        // roles, the client and the creator, which are rebuilt below
        if (currImgState != ImageState.NEW) {
          List<ACE> currACEList = image.getACEList();
          for (ACE currACE : currACEList) {
            // Client and creator names are matched case-insensitively. Any non-USER entry counts
            // as a role and is dropped only if it is one of these six built-in names.
            // GH_IMG_TESTABLE is removed here and neither branch below adds it back.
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
        // A null istate makes this switch throw NullPointerException, which is reported through
        // the RuntimeException handler. States other than the three below keep only the entries
        // kept above, which is none when the image was NEW.
        switch (istate) {
        case TESTABLE:
        case RESTRICTED:
          // When the creator is also the client, the creator gets no separate entry. The client
          // entry below covers them with the wider set.
          if (!creatingUser.equalsIgnoreCase(clientID)) {
            ace = acefact.buildACE(creatingUser);
            ace.setACEType(ACEType.USER);
            List<Privilege> privs1 = new ArrayList<Privilege>(2);
            privs1.add(Privilege.READ);
            privs1.add(Privilege.READ_ACL);
            ace.setPrivileges(privs1);
            acelist.add(ace);
          }

          // The client always gets READ, DELETE, READ_ACL and WRITE_ACL while the image is
          // testable or restricted.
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
          // privs still holds the client's four privileges here. It is later pointed at a new list
          // rather than cleared, so the client, GH_IMG_RESTRICT and GH_IMG_PUBLISH entries keep
          // that set.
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
        case PUBLISHED:
          // Once published, the creator always gets READ and READ_ACL. A distinct client gets the
          // same two, so the client loses the DELETE and WRITE_ACL it held while testable or
          // restricted.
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
            // Shares the creator's two-privilege list. The role entries below each get their own
            // new list.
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
        default:
          break;
        }
        // This replaces the whole ACL. The new state and the new list reach imageFact only through
        // the updateImage call below.
        image.setACEList(acelist);
        imageFact.updateImage(image);

        String retVal = "<STATUS>" + ActionStatus.SUCCESS.toString() + "</STATUS>";

        return retVal;
      }
      else {
        // A denied request changes nothing and returns message 1133 naming the user.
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
}
