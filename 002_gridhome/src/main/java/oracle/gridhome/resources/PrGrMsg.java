/*
 * Supplies the PrGr message text to Java's ResourceBundle lookup by extending ListResourceBundle
 * and returning one static table. Each row pairs a key from PrGrMsgID with a three-element String
 * array: the message line, a "*Cause:" line and a "*Action:" line, in that order. Every key is a
 * PrGrMsgID constant's name, read through its ID field or, for DUMMY, through name(). Lookups must
 * therefore use names such as INVALID_IMAGE_STATE, not numeric values such as 100. As a bundle
 * class with no locale suffix in its name, it is the base that ResourceBundle falls back to when
 * no locale-specific variant is found.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * The message bundle for all the PrGr repository messages.
 */
public class PrGrMsg extends ListResourceBundle {

  /**
   * Each value is a String[] rather than a String, so ResourceBundle.getString throws
   * ClassCastException for these keys, and readers must use getObject or getStringArray. Index 0
   * holds the message, 1 the cause and 2 the action. The embedded newline-plus-spaces sequences
   * indent the continuation lines of the cause and action text. Braced numbers mark positional
   * arguments: INVALID_SITE_TYPE and INVALID_HOLDER_TYPE take two, NO_SUCH_ENTITY takes the object
   * name and then its class, and entries such as FAIL_GET_CURRENT_USER take none. A PrGrMsgID
   * constant with no row here has no text in this bundle.
   */
  private static final Object[][] contents = {

    { PrGrMsgID.INVALID_IMAGE_STATE.ID, new String[] {
      "The specified state \"{0}\" is invalid.",
      "*Cause: An incorrect image state was specified.",
      "*Action: Specify one of TESTABLE, RESTRICTED, or PUBLISHED."
    } },

    { PrGrMsgID.INVALID_PRIVILEGE.ID, new String[] {
      "The specified privilege \"{0}\" is invalid.",
      "*Cause: An incorrect privilege name was sepcified.",
      "*Action: Specify one of READ, WRITE, or DELETE."
    } },

    { PrGrMsgID.FAILED_CREATE_ENTITYMANAGER.ID, new String[] {
      "Failed to establish database connection context for database " +
      "repository \"{0}\".",
      "*Cause: The repository database may not be running, or the database\n" +
      "         listener may not have been started.",
      "*Action: Make sure the managament database and its listener are up " +
      "and\n         running."
    } },

    { PrGrMsgID.ENTITY_ALREADY_EXISTS.ID, new String[] {
      "The repository object already exists in the database : \n{0}",
      "*Cause: An attempt was made to store a repository object to the " +
      "database\n         when it was already present in it.",
      "*Action: Either delete the currently stored repository object, or " +
      "avoid\n         rewriting the same repository object into the database."
    } },

    { PrGrMsgID.ENTITY_ILLEGAL_STATE.ID, new String[] {
      "The database connection context is in incorrect state and therefore " +
      "cannot be written to the database.",
      "*Cause: The connection to the database may have been closed.",
      "*Action: Ensure that the database and the listener are running\n" +
      "         and retry."
    } },

    { PrGrMsgID.ENTITY_ILLEGAL_ARGUMENT.ID, new String[] {
      "The object to be stored in the database is not an appropriate " +
      "repository object object.",
      "*Cause: The object passed to the database is not a valid object.",
      "*Action: Internal error. Contact your Oracle representative."
    } },

    { PrGrMsgID.ENTITY_TRANSACTION_REQUIRED.ID, new String[] {
      "Storing this repository object requires a transaction but no " +
      "transaction exists.",
      "*Cause: Internal error.",
      "*Action: Please contact Oracle Support Services."
    } },

    { PrGrMsgID.ENTITYMANAGER_CLOSE_FAILED.ID, new String[] {
      "Failed to close database connection context.",
      "*Cause: An attempt to close database connection context for " +
      "repository failed.",
      "*Action: The database may have gone offline. Restart the database."
    } },

    { PrGrMsgID.FAIL_GET_CURRENT_USER.ID, new String[] {
      "Failed to get current OS user.",
      "*Cause: An attempt to get current OS user failed.",
      "*Action: Look at the accompanying message for more details."
    } },

    { PrGrMsgID.INVALID_VERSION.ID, new String[] {
      "Invalid repository object version \"{0}\". ",
      "*Cause: The repository object had previously been stored with " +
      "invalid version.",
      "*Action: Delete the repository object object from the database and\n" +
      "         store it with the correct version."
    } },

    { PrGrMsgID.NO_SUCH_ENTITY.ID, new String[] {
      "Repository object \"{0}\" of class \"{1}\" does not exist.",
      "*Cause: The specified repository object does not exist in the " +
      "repository database.",
      "*Action: Specify the correct repository object name."
    } },

    { PrGrMsgID.INVALID_SITE_TYPE.ID, new String[] {
      "The site type specified \"{0}\" is invalid; allowed values are " +
      "\"{1}\". ",
      "*Cause: An invalid site type was specified.",
      "*Action: Specify the correct site type from the list of values " +
      "indicated in the error message."
    } },

    { PrGrMsgID.FAIL_GET_CLUSTER_NAME.ID, new String[] {
      "Failed to get current cluster name.",
      "*Cause: An attempt to get the current cluster name failed.",
      "*Action: Internal error. Contact Oracle Support Services."
    } },

    { PrGrMsgID.INVALID_ACETYPE.ID, new String[] {
      "Invalid access control entry type specified.",
      "*Cause: The access control entry type can only be USER or ROLE, but " +
      "an invalid type was specified.",
      "*Action: Internal Error. Contact Oracle Support Services."
    } },

    { PrGrMsgID.NO_SUCH_IMAGE.ID, new String[] {
      "Image \"{0}\" does not exist.",
      "*Cause: An attempt to fetch the specified image from the repository " +
      "failed because the object does not exist in the repository.",
      "*Action: Fetch an image that already exists, or store the specified " +
      "image into the repository before attempting to fetch it."
    } },

    { PrGrMsgID.NO_SUCH_IMAGESERIES.ID, new String[] {
      "Image series \"{0}\" does not exist.",
      "*Cause: An attempt to fetch the specified image series from the " +
      "repository failed because the object does not exist in the " +
      "repository.",
      "*Action: Fetch an image series that already exists, or store the " +
      "specified image series into the repository before attempting to " +
      "fetch it."
    } },

    { PrGrMsgID.NO_SUCH_OSUSER.ID, new String[] {
      "User \"{0}\" does not exist.",
      "*Cause: An attempt to fetch the specified user from the " +
      "repository failed because the object does not exist in the " +
      "repository.",
      "*Action: Fetch a user that already exists, or store the " +
      "specified user into the repository before attempting " +
      "to fetch it."
    } },

    { PrGrMsgID.NO_SUCH_ROLE.ID, new String[] {
      "Role \"{0}\" does not exist.",
      "*Cause: An attempt to fetch the specified role from the " +
      "repository failed because the object does not exist in the " +
      "repository.",
      "*Action: Fetch a role that already exists, or store the " +
      "specified role into the repository before attempting " +
      "to fetch it."
    } },

    { PrGrMsgID.NO_SUCH_WORKINGCOPY.ID, new String[] {
      "Working copy \"{0}\" does not exist.",
      "*Cause: An attempt to fetch the specified working copy from the " +
      "repository failed because the object does not exist in the " +
      "repository.",
      "*Action: Fetch a working copy that already exists, or store the " +
      "specified working copy into the repository before attempting " +
      "to fetch it."
    } },

    { PrGrMsgID.NO_SUCH_SITE.ID, new String[] {
      "Site \"{0}\" does not exist.",
      "*Cause: An attempt to fetch the specified site data from the " +
      "repository failed because the object does not exist in the " +
      "repository.",
      "*Action: Fetch data for a site that already exists, or store the " +
      "specified site data into the repository before attempting " +
      "to fetch it."
    } },

    { PrGrMsgID.FAILED_TO_GET_IMAGE_NAME.ID, new String[] {
      "Failed to get an image name.",
      "*Cause: An internal error occurred.",
      "*Action: Contact Oracle Support Services."
    } },

    { PrGrMsgID.IMAGE_NOT_FOUND.ID, new String[] {
      "Image {0} was not found in this series. " +
      "Make sure the series and image names are correct.",
      "*Cause: The specified image name was not found in the image list " +
      "of the series.",
      "*Action: Make sure the series and image names are correct."
    } },

    { PrGrMsgID.INVALID_IMAGE_TYPE.ID, new String[] {
      "The specified image type \"{0}\" is invalid.",
      "*Cause: An incorrect image type was specified.",
      "*Action: Specify either ORACLEDBSOFTWARE or SOFTWARE."
    } },

    { PrGrMsgID.IMAGE_ALREADY_EXISTS.ID, new String[] {
      "Image \"{0}\" already exists.",
      "*Cause: An attempt to add the specified image to the repository " +
      "failed because the object already exists in the repository.",
      "*Action: Add an image that does not exist, or delete the " +
      "specified image from the repository before attempting " +
      "to add it."
    } },

    { PrGrMsgID.IMAGESERIES_ALREADY_EXISTS.ID, new String[] {
      "Image series \"{0}\" already exists.",
      "*Cause: An attempt to add the specified image series to the " +
      "repository failed because the object already exists in the " +
      "repository.",
      "*Action: Add an image series that does not exist, or delete the " +
      "specified image series from the repository before attempting " +
      "to add it."
    } },

    { PrGrMsgID.OSUSER_ALREADY_EXISTS.ID, new String[] {
      "User \"{0}\" already exists.",
      "*Cause: An attempt to add the specified user to the repository " +
      "failed because the object already exists in the repository.",
      "*Action: Add a user that does not exist, or delete the " +
      "specified user from the repository before attempting " +
      "to add it."
    } },

    { PrGrMsgID.ROLE_ALREADY_EXISTS.ID, new String[] {
      "Role \"{0}\" already exists.",
      "*Cause: An attempt to add the specified role to the repository " +
      "failed because the object already exists in the repository.",
      "*Action: Add a role that does not exist, or delete the " +
      "specified role from the repository before attempting " +
      "to add it."
    } },

    { PrGrMsgID.WORKINGCOPY_ALREADY_EXISTS.ID, new String[] {
      "Working copy \"{0}\" already exists.",
      "*Cause: An attempt to add the specified working copy to the " +
      "repository failed because the object already exists in the " +
      "repository.",
      "*Action: Add a working copy that does not exist, or delete " +
      "the specified workingcopy from the repository before " +
      "attempting to add it."
    } },

    { PrGrMsgID.SITE_ALREADY_EXISTS.ID, new String[] {
      "Site \"{0}\" already exists.",
      "*Cause: An attempt to add the specified site to the " +
      "repository failed because the object already exists in the " +
      "repository.",
      "*Action: Add a site that does not exist, or delete the " +
      "specified site from the repository before attempting " +
      "to add it."
    } },

    { PrGrMsgID.INVALID_HOLDER_TYPE.ID, new String[] {
      "Invalid holder type \"{0}\" specified, allowed values are \"{1}\" ",
      "*Cause: This is an Oracle internal error.",
      "*Action: Call Oracle Support Service."
    } },

    { PrGrMsgID.INVALID_ACE_STRING.ID, new String[] {
      "Invalid ACE string: \"{0}\"",
      "*Cause: This is an internal error.",
      "*Action: Call Oracle Support Services."
    } },

    { PrGrMsgID.DUMMY.name(), new String[] {
      "Dummy message",
      "Cause",
      "Action"
    } },

  };

  /**
   * ListResourceBundle calls this to build its key-to-value map the first time a lookup or key
   * listing needs it. At that point a null key or value throws NullPointerException and a
   * non-String key throws ClassCastException. If two rows share a key, the later row's value
   * replaces the earlier one. Apart from that, row order has no effect on lookups.
   */
  public Object[][] getContents() {
    // Returns the static table itself rather than a copy, so every instance of this bundle and
    // every caller of this method share the same row arrays.
    return contents;
  }
}
