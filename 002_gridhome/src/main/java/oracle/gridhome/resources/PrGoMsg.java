/*
 * Supplies the message catalog for the ghctl Grid Home commands as a Java resource bundle. Each
 * key maps to a three-string array: the message text, a "*Cause:" line and an "*Action:" line.
 * Keys "_000" to "_017" hold progress lines such as "Mounting file system...". Keys "1000" to
 * "1166" hold errors and labelled output lines. The only logic is getContents, which hands the
 * static table to ListResourceBundle. ListResourceBundle builds its key lookup from that table the
 * first time a key is requested, and answers every later lookup from that lookup.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * List of GHCTL messages and associated initialization data
 */
public class PrGoMsg extends ListResourceBundle implements PrGoMsgID
{
  /**
   * This is the hook ListResourceBundle calls when it first needs a key. The returned pairs are
   * copied into its internal map. Any pair with a null key or value throws NullPointerException at
   * that point. If a key appears twice, the later pair replaces the earlier one. Because every
   * value here is a String[], callers must fetch entries with getObject or getStringArray.
   * getString would fail with ClassCastException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Every bundle instance and every caller
    // therefore sees the same rows. Changing an inner String[] would change the text for all of
    // them.
    return contents;
  }

  /**
   * Rows are {key, String[]{text, cause, action}}. Keys are strings, so "1040" and the other keys
   * are matched as text, not numbers. Placeholders {0}, {1} and {2} are filled by the caller. For
   * example, with "1040" and the arguments u1 and img1, a caller gets "User u1 lacks authority to
   * grant viewing access to image img1". Entries whose cause and action are bare "*Cause:" and
   * "*Action:" are labels such as "Role name: {0}" used for listing output. Embedded "\n" followed
   * by spaces continues long cause or action text on indented lines.
   */
  private static final Object[][] contents =
  {
    {
      "_000", 
      new String[]{
        "Done.", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_001", 
      new String[]{
        "Server-side action completed.", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_002", 
      new String[]{
        "Client-side action completed.", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_003", 
      new String[]{
        "Oracle home provisioned.", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_004", 
      new String[]{
        "Mounting file system...", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_005", 
      new String[]{
        "Provisioning Oracle home...", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_006", 
      new String[]{
        "Finding ACFS of previous image...", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_007", 
      new String[]{
        "Creating new file system...", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_008", 
      new String[]{
        "Storing workingcopy metadata in repository...", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_009", 
      new String[]{
        "Finding ACFS of image...", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_010", 
      new String[]{
        "Creating snapshot...", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_011", 
      new String[]{
        "Adding export file system...", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_012", 
      new String[]{
        "Starting export file system...", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_013", 
      new String[]{
        "Starting server-side action for 'add workingcopy'...", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_014", 
      new String[]{
        "Connecting to GHC...", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_015", 
      new String[]{
        "Starting client-side action for 'add workingcopy'...", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_016", 
      new String[]{
        "Starting server-side action for 'export workingcopy'...", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "_017", 
      new String[]{
        "Importing client data...", 
        "*Cause: Status message", 
        "*Action: Not an error"
      }
    },
    {
      "1000", 
      new String[]{
        "Invalid role names: {0}", 
        "*Cause: One or more of the supplied role names did not exist in the repository.", 
        "*Action: Supply valid role names and retry."
      }
    },
    {
      "1001", 
      new String[]{
        "Role successfully added",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1002", 
      new String[]{
        "Role successfully deleted",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1003", 
      new String[]{
        "Invalid option specified when granting a role to a client user or another role", 
        "*Cause: The '-role' option was specified but neither '-user' nor '-grantee' was specified.", 
        "*Action: Supply the '-user' option or the '-grantee' option when running 'ghctl grant role' with '-role' option."
      }
    },
    {
      "1004", 
      new String[]{
        "Invalid option specified when revoking a role from client user or another role", 
        "*Cause: The '-role' option was specified but neither '-user' nor '-grantee' was specified.", 
        "*Action: Supply the '-user' option or '-grantee' option when running 'ghctl revoke role' with '-role' option."
      }
    },
    {
      "1005", 
      new String[]{
        "Invalid container type {0}",
        "*Cause: Internal error.",
        "*Action: Contact Oracle Support Services."
      }
    },
    {
      "1006", 
      new String[]{
        "An unsupported 'ghctl' command was issued on Grid Home client", 
        "*Cause: A 'ghctl' command was submitted on Grid Home client.", 
        "*Action: Run the 'ghctl' command on Grid Home server."
      }
    },
    {
      "1007", 
      new String[]{
        "Unable to retrieve Grid Home server host name", 
        "*Cause: While accessing GNS, an attempt to retrieve the host name failed.", 
        "*Action: Make sure that both the GNS and the Grid Home Server are running."
      }
    },
    {
      "1008", 
      new String[]{
        "No role has been configured",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1009", 
      new String[]{
        "Role name: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1010", 
      new String[]{
        "Associated roles: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1011", 
      new String[]{
        "Privileges: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1012", 
      new String[]{
        "Image name: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1013", 
      new String[]{
        "Site: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1014", 
      new String[]{
        "Roles: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1015", 
      new String[]{
        "Parent Image: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1016", 
      new String[]{
        "Oracle home path: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1017", 
      new String[]{
        "Image state: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1018", 
      new String[]{
        "Image size: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1019", 
      new String[]{
        "Invalid option specified when adding visibility to an image for either client user or role", 
        "*Cause: Neither the '-identity' option nor the '-role' option was specified", 
        "*Action: Supply the '-identity' option or the '-role' option when running\n         'ghctl allow image'."
      }
    },
    {
      "1020", 
      new String[]{
        "Invalid option specified when removing visibility from an image for either client user or role", 
        "*Cause: Neither the '-identity' option nor the '-role' option was specified", 
        "*Action: Supply the '-identity' option or the '-role' option when running\n         'ghctl disallow image'."
      }
    },
    {
      "1021", 
      new String[]{
        "Invalid option specified when retrieving information for image series", 
        "*Cause: An invalid combination of the '-series', '-image' and '-client'\n         options was specified.", 
        "*Action: Supply the correct combination of the '-series', '-image' and\n         '-client' options when running 'ghctl config series'. Only the\n         following combinations are allowed:\n         1) no option\n         2) -client option only\n         3) -image option only\n         4) -series option only\n         5) -series and -client options only"
      }
    },
    {
      "1022", 
      new String[]{
        "Working copy {0} already exists", 
        "*Cause: An existing working copy of the same name was found when adding a new working copy.", 
        "*Action: Supply another working copy name or delete the working copy and retry."
      }
    },
    {
      "1023", 
      new String[]{
        "Software home name: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1024", 
      new String[]{
        "Software home size: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1025", 
      new String[]{
        "No image has been configured",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1026", 
      new String[]{
        "No software home has been configured",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1027", 
      new String[]{
        "Site type: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1028", 
      new String[]{
        "Diskgroup {0} already exists", 
        "*Cause: An existing diskgroup of the same name was found when adding a new disk group.", 
        "*Action: Supply another diskgroup name and retry the operation."
      }
    },
    {
      "1029", 
      new String[]{
        "Diskgroup {0} does not exist", 
        "*Cause: Removal of diskgroup failed because the specified diskgroup was not found in list of diskgroups configured for Grid Home Server.", 
        "*Action: Supply the name of a diskgroup that is configured for Grid Home Server."
      }
    },
    {
      "1030", 
      new String[]{
        "Diskgroup {0} is in use", 
        "*Cause: Removal of diskgroup failed because the specified diskgroup was in use for data storage by the Grid Home Server.", 
        "*Action: Supply another diskgroup and retry the operation."
      }
    },
    {
      "1031", 
      new String[]{
        "User {0} lacks authority to perform the 'add role' operation", 
        "*Cause: The user running the 'ghctl add role' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1032", 
      new String[]{
        "User {0} lacks authority to perform the 'config role' operation", 
        "*Cause: The user running the 'ghctl config role' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1033", 
      new String[]{
        "User {0} lacks authority to perform the 'delete role' operation", 
        "*Cause: The user running the 'ghctl delete role' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1034", 
      new String[]{
        "User {0} lacks authority to perform the 'grant role' operation", 
        "*Cause: The user running the 'ghctl grant role' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1035", 
      new String[]{
        "User {0} lacks authority to perform the 'revoke role' operation", 
        "*Cause: The user running the 'ghctl revoke role' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1036", 
      new String[]{
        "User {0} lacks authority to perform the 'add image' operation", 
        "*Cause: The user running the 'ghctl add image' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1037", 
      new String[]{
        "User {0} lacks authority to perform the 'import image' operation", 
        "*Cause: The user running the 'ghctl add image' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1038", 
      new String[]{
        "User {0} lacks authority to perform the 'delete image' operation", 
        "*Cause: The user running the 'ghctl delete image' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1039", 
      new String[]{
        "User {0} lacks authority to perform the 'config image' operation", 
        "*Cause: The user running the 'ghctl config image' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1040", 
      new String[]{
        "User {0} lacks authority to grant viewing access to image {1}", 
        "*Cause: The user running the 'ghctl allow image' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1041", 
      new String[]{
        "User {0} lacks authority to disallow viewing access to image {1}", 
        "*Cause: The user running the 'ghctl disallow image' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1042", 
      new String[]{
        "User {0} lacks authority to add a new series", 
        "*Cause: The user running the 'ghctl add series' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1043", 
      new String[]{
        "User {0} lacks authority to add an image to a series", 
        "*Cause: The user running the 'ghctl insertimage series' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1044", 
      new String[]{
        "User {0} lacks authority to delete a series", 
        "*Cause: The user running the 'ghctl delete series' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1045", 
      new String[]{
        "User {0} lacks authority to delete an image from a series", 
        "*Cause: The user running the 'ghctl deleteimage series' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1046", 
      new String[]{
        "User {0} lacks authority to view series", 
        "*Cause: The user running the 'ghctl config series' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1047", 
      new String[]{
        "User {0} lacks authority to perform the 'delete working copy' operation", 
        "*Cause: The user running the 'ghctl delete workingcopy' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1048", 
      new String[]{
        "User {0} lacks authority to perform the 'config working copy' operation", 
        "*Cause: The user running the 'ghctl config workingcopy' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1049", 
      new String[]{
        "Grid Home operations cannot be registered with the managed object server", 
        "*Cause: Operations for the Grid Home application were not registered with the managed object server.", 
        "*Action: Make sure that the managment database is up and running and either the Grid Home Server or the Grid Home Client resource is registered with CRSD."
      }
    },
    {
      "1050", 
      new String[]{
        "Image series: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1051", 
      new String[]{
        "Grid Home Server (GHS): {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1052", 
      new String[]{
        "Auxiliary: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1053", 
      new String[]{
        "ACFS present: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1054", 
      new String[]{
        "Has NFS server: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1055", 
      new String[]{
        "Storage base path: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1056", 
      new String[]{
        "Disk Groups: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1057", 
      new String[]{
        "Port number: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1058", 
      new String[]{
        "The client name {0} supplied is a Grid Home Server (GHS)", 
        "*Cause: A GHS name was received when a Grid Home Client (GHC) name was expected.", 
        "*Action: Provide only GHC names to the command."
      }
    },
    {
      "1059", 
      new String[]{
        "Image {0} already exists", 
        "*Cause: An existing image of the same name was found when adding a new image.", 
        "*Action: Supply another image name or delete the existing image and retry."
      }
    },
    {
      "1060", 
      new String[]{
        "Role {0} already exists", 
        "*Cause: An existing role of the same name was found when adding a new role.", 
        "*Action: Supply another role name or delete the existing role and retry."
      }
    },
    {
      "1061", 
      new String[]{
        "No image has been configured for cluster {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1062", 
      new String[]{
        "Unable to remove image series {0} because it contains images and the force option was not specified.", 
        "*Cause: An attempt to delete an image series was rejected because the image series contained images.", 
        "*Action: Either specify the '-force' flag, or delete all images in the image series before attempting to delete the image series."
      }
    },
    {
      "1063", 
      new String[]{
        "Oracle base: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1064", 
      new String[]{
        "Database unique name: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1065", 
      new String[]{
        "Mount path: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1066", 
      new String[]{
        "Image Type: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1067", 
      new String[]{
        "No diskgroup has been configured for Grid Home Server", 
        "*Cause: An attempt to retrieve the diskgroup resources failed because no diskgroup was configured.", 
        "*Action: Use the 'ghctl add diskgroup' command to add a diskgroup and retry."
      }
    },
    {
      "1068", 
      new String[]{
        "Failed to connect to Grid Home Server (GHS)", 
        "*Cause: An attempt to connect to Grid Home Server (GHS) failed, possibly because it was not running.", 
        "*Action: Start Grid Home Server (GHS) using 'srvctl start gridhomeserver' and retry the command."
      }
    },
    {
      "1069",
      new String [] {
        "Internal error [# {0} #].",
        "*Cause: An internal error occurred.",
        "*Action: Contact Oracle Support Services."
      }
    },
    {
      "1070",
      new String [] {
        "This working copy cannot be deleted from  Grid Home Client {0} (GHC)",
        "*Cause: This working copy is not created by this Grid Home Client.",
        "*Action: Execute the command from the Cluster that created this working copy."
      }
    },
    {
      "1071", 
      new String[]{
        "Image {0} already exists in the series {1}", 
        "*Cause: An attempt to add an image to a series failed because image was already added to the series.", 
        "*Action: Supply another image name or delete the existing image and retry."
      }
    },
    {
      "1072", 
      new String[]{
        "Image {0} does not exist in the series {1}", 
        "*Cause: An attempt to delete an image from a series failed because image not found in the series.", 
        "*Action: Supply an existing image name and retry."
      }
    },
    {
      "1073",
      new String[] {
        "Grid Home Server client {0} is disabled",
        "*Cause: The client has been disabled and cannot run ghctl commands.",
        "*Action: Contact the GHS site administrator to enable the client."  
      }
    },
    {
      "1074",
      new String[] {
        "Failed while checking if cluster {0} is enabled to run ghctl commands",
        "*Cause: An error occurred while checking if the cluster is enabled.",
        "*Action: Examine the accompanying errors for more information."  
      }
    },
    {
      "1075",
      new String[] {
        "Site {0} does not exist",
        "*Cause: The specified site did not exist.",
        "*Action: Verify the site name."  
      }
    },
    {
      "1076", 
      new String[]{
        "Incorrect syntax in the -maproles option: {0}", 
        "*Cause: The syntax of the -maproles option supplied was incorrect.", 
        "*Action: Modify the -maproles argument to use the following syntax and retry the command: <role>=<username>[+<username>...][,<role>=<username>[+<username>...]...]."
      }
    },
    {
      "1077", 
      new String[]{
        "Unable to retrieve Grid Home client host name and port number", 
        "*Cause: While looking up Grid Home Client connection details in GNS, an attempt to retrieve the host name and port number failed.", 
        "*Action: Make sure that both the GNS and the Grid Home client are running."
      }
    },
    {
      "1078", 
      new String[]{
        "Unable to retrieve Grid Home server host name and port number", 
        "*Cause: While looking up Grid Home Server connection details in GNS, an attempt to retrieve the host name and port number failed.", 
        "*Action: Make sure that both the GNS and the Grid Home Server are running."
      }
    },
    {
      "1079", 
      new String[]{
        "Unable to remove image {0} because working copies {1} have been configured for this image", 
        "*Cause: An attempt to delete an image failed because there were working copies configured for the image.", 
        "*Action: Use the 'ghctl remove workingcopy' command to remove associated working copies and retry."
      }
    },
    {
      "1080",
      new String[] {
        "Image Version: {0}",
        "*Cause:", 
        "*Action:"
      }
    },
    {
      "1081",
      new String[] {
        "User {0} does not have the role {1}. The list of roles that the user has is:\n{2}", 
        "*Cause: An attempt to remove a role from a user failed because the user does not have that role.", 
        "*Action: Check the arguments supplied and retry the command."
      }
    },
    {
      "1082", 
      new String[]{
        "User {0} for cluster {1} already has READ privilege for image {2}",
        "*Cause: An attempt to grant READ privilege to the user was rejected because the READ privilege was already granted.", 
        "*Action: Make sure the correct user was specified."
      }
    },
    {
      "1083", 
      new String[]{
        "Role {0} already has READ privilege for image {1}",
        "*Cause: An attempt to grant READ privilege to the role failed because the READ privilege was already granted.", 
        "*Action: Use the 'ghctl allow image' command to grant the READ privilege to another role."
      }
    },
    {
      "1084",
      new String[] {
        "READ access contol entry cannot be found for the user {0} for cluster {1} for image {2}",
        "*Cause: An attempt to remove READ privilege to the user failed because the user did not have READ privilege granted to the image.", 
        "*Action: Use the 'ghctl disallow image' command to remove the READ privilege from another user."
      }
    },
    {
      "1085",
      new String[] {
        "No READ access has been granted to role {0} for image {1}",
        "*Cause: An attempt to remove READ privilege to the role failed because the role did not have READ privilege granted to the image.",
        "*Action: Use the 'ghctl disallow image' command to remove the READ privilege from another role."
      }
    },
    {
      "1086",
      new String[] {
        "Access control: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1087",
      new String[] {
        "READ privilege cannot be granted for image {0} because the image state is NEW",
        "*Cause: An attempt to grant READ privilege for the specified image failed because the image state is NEW.\"",
        "*Action: Use the 'ghctl promote image' command to promote the image to TESTABLE, RESTRICTED or PUBLISHED state before retrying."
      }
    },
    {
      "1088",
      new String[] {
        "READ privilege cannot be removed for image {0} because the image state is NEW",        
        "*Cause: An attempt to remove READ privilege for the specified image failed because the image state is NEW.\"",
        "*Action: Use the 'ghctl promote image' command to promote the image to TESTABLE, RESTRICTED or PUBLISHED state before retrying."
      }
    },
    {
      "1089",
      new String[] {
        "Owner: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1090",
      new String[] {
        "Failed to retrieve the owner of the image {0}",
        "*Cause: An attempt to retrieve the owner of the image failed.",
        "*Action: Examine the accompanying error messages for more information."
      }
    },
    {
      "1091",
      new String[] {
        "Failed to retrieve the owner of the working copy {0}",
        "*Cause: An attempt to retrieve the owner of the working copy failed.",
        "*Action: Examine the accompanying error messages for more information."
      }
    },
    {
      "1092",
      new String[] {
        "Failed to update Grid Home Client's GNS information",
        "*Cause: An error occurred while updating the Gridi Home Client's GNS information.",
        "*Action: Examine the accompanying error messages for more information."
      }
    },
    {
      "1093",
      new String[] {
        "Enabled: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1094",
      new String[] {
        "GNS VIP: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1095",
      new String[] {
        "GNS Subdomain: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1096",
      new String[] {
        "Grid Home Client Version: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1097",
      new String[] {
        "Grant operation failed because role {0} is already granted to user {1}",
        "*Cause: An attempt to grant a role to a given user failed because the role was already granted to that user.",
        "*Action: Confirm that the role and the user supplied are correct and retry if either is not."
      }
    },
    {
      "1098",
      new String[] {
        "Revoke operation failed because role {0} is not granted to user {1}",
        "*Cause: An attempt to revoke a role from a given user failed because the role is not granted to that user.", 
        "*Action: Confirm that the role and the user supplied are correct and retry if either is not."
      }
    },
    {
      "1099",
      new String[] {
        "Root user is not allowed to add working copy {0}",
        "*Cause: An attempt was made to create a working copy owned by the root user.",
        "*Action: Either run 'ghctl add workingcopy' command as a non root user or specify the -user option with a non root user."
      }
    },
    {
      "1100",
      new String[] {
        "Failed to connect to the management database because it is not running",
        "*Cause: An attempt to connect to the management database failed because it was not running.",
        "*Action: Use 'srvctl start mgmtdb' command to start the management database."
      }
    },
    {
      "1101",
      new String[] {
        "Missing Oracle Base for working copy {0} for image {1} because image type is {2}",
        "*Cause: The '-oraclebase' option was omitted for an image type that requires it.",
        "*Action: Supply '-oraclebase' option with the 'ghctl add workingcopy' command."
      }
    },
    {
      "1102",
      new String[] {
        "No software home has been configured for image {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1103",
      new String[] {
        "Add image {0} failed",
        "*Cause: An attempt was made to perform an add image operation with the same image name during re-run of failed import image operation.",
        "*Action: Rerun the failed import image command to complete the image creation."
      }
    },
    {
      "1104",
      new String[] {
        "Import image {0} failed",
        "*Cause: An attempt was made to perform an import image operation with the same image name during re-run of failed add image operation.",
        "*Action: Rerun the failed add image command to complete the image creation."
      }
    },
    {
      "1105",
      new String[] {
        "The specified '-oraclebase' option value \"{0}\" is a non-writable directory or cannot be created on nodes {1}",
        "*Cause: The specified '-oraclebase' option value was a non-writable path to the grid user or cannot be created by the grid user.",
        "*Action: Ensure that the oraclebase path directory or its parent directory is writable by grid user or the directory path can be created by grid user."
      }
    },
    {
      "1106",
      new String[] {
        "The specified path \"{0}\" does not exist on nodes {1}",
        "*Cause: The mount path specified did not exist on all cluster nodes.",
        "*Action: Ensure that the path corresponds to an existing directory on all cluster nodes."
      }
    },
    {
      "1107", 
      new String[]{
        "Database {0} already exists", 
        "*Cause: The specified database resource was already registered in Oracle Clusterware.", 
        "*Action: Specify another database name and retry the command."
      }
    },
    {
      "1108",
      new String[] {
        "The specified diskgroup {0} does not exist",
        "*Cause: The resource for the specified disk group could not be found. Either the diskgroup name was misspelled or the diskgroup has not been mounted.",
        "*Action: Correct the diskgroup spelling or use sqlplus to create the diskgroup."
      }
    },
    {
      "1109",
      new String[] {
        "The specified path {0} is not a shared path",
        "*Cause: An attempt to add workingcopy failed because the specified storage path was not shared among the cluster nodes.",
        "*Action: Specify a path that is shared by all cluster nodes."
      }
    },
    {
      "1110",
      new String[] {
        "The specified nodes {0} do not exist on the cluster",
        "*Cause: The specified nodes could not be found on the cluster.",
        "*Action: Reissue the command with the correct node list."
      }
    },
    {
      "1111", 
      new String[]{
        "An administrator-managed database cannot be created on specified Leaf nodes {0}", 
        "*Cause: An attempt to create a working copy failed because some or all of the specified nodes are Leaf nodes.",
        "*Action: Specify only Hub nodes for an administrator-managed database and retry the command."
      }
    },
    {
      "1112", 
      new String[]{
        "The specified server pool {0} does not exist", 
        "*Cause: The specified server pool was not found.",
        "*Action: Specify another server pool name or create a server pool with the given name and retry the command."
      }
    },
    {
      "1113", 
      new String[]{
        "Server pool {0} category of 'leaf' not supported for policy-managed database", 
        "*Cause: An attempt to create a working copy was rejected because the specified server pool has a category with CSS_ACTIVE_ROLE=LEAF.", 
        "*Action: Specify a server pool that can only contain Hub servers for a policy-managed database."
      }
    },
    {
      "1114", 
      new String[]{
        "-pqpool option can not be specified for provisiong database on Grid Home Server (GHS)", 
        "*Cause: An attempt to create workingcopy failed because GHS does not support the '-pqpool' option for database provisioning.",
        "*Action: Omit the '-pqpool' option when provisioning databases on GHS."
      }
    },
    {
      "1115", 
      new String[]{
        "-newpqpool and -pqcardinality options can not be specified for provisioning database on Grid Home Server (GHS)", 
        "*Cause: An attempt to create workingcopy failed because GHS does not support the '-newpqpool' and '-pqcardinality' options.", 
        "*Action: Omit the '-newpqpool' and '-pqcardinality' options when provisioning databases on GHS."
      }
    },  
    {
      "1116", 
      new String[]{
        "User equivalence does not exist on nodes {0}", 
        "*Cause: User equivalence did not exist among the nodes indicated.", 
        "*Action: Ensure that user equivalence exists on all cluster nodes."
      }
    },
    {
      "1117", 
      new String[]{
        "The specified user name {0} does not exist in the operating system", 
        "*Cause: An attempt to create workingcopy failed because the user did not exist.",
        "*Action: Ensure that the user exists and retry."
      }
    },
    {
      "1118",
      new String[]{
        "The specified storage path {0} is not a directory",
        "*Cause: An attempt to create workingcopy failed because the specified storage path is not a directory.",
        "*Action: Ensure that the specified storage option value is an absolute directory path or a diskgroup name and retry."
      }
    },
    {
      "1119",
      new String[]{
        "The specified storage path {0} does not exist",
        "*Cause: An attempt to create workingcopy failed because the specified storage path did not exist.",
        "*Action: Ensure that the specified storage path exists or specify an existing diskgroup name and retry."
      }
    },
    {
      "1120",
      new String[] {
        "No users have been configured on client {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1121",
      new String[] {
        "User name: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1122",
      new String[] {
        "No roles assigned to user {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1123",
      new String[] {
        "No users configured with role {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1124",
      new String[] {
        "No roles configured for user {0} on client {1}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1125",
      new String[] {
        "Delete operation failed because role {0} has the following roles: {1}",
        "*Cause: An attempt to delete a role failed because the role has been granted one or more roles.",
        "*Action: Revoke or delete the roles granted to this role and retry."
      }
    },
    {
      "1126",
      new String[] {
        "Delete operation failed because role {0} has been granted to the following users: {1}",
        "*Cause: An attempt to delete a role failed because the role has been granted to one or more users.",
        "*Action: Revoke this role from the users and retry."
      }
    },
    {
      "1127",
      new String[] {
        "Users with this role: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1128",
      new String[] {
        "An unsupported 'ghctl' command was issued on Grid Home server", 
        "*Cause: A Grid Home client 'ghctl' command was submitted on the Grid Home server.", 
        "*Action: Run the 'ghctl' command on a Grid Home client."
      }
    },
    {
      "1129",
      new String[] {
        "Failed to connect to Grid Home Client (GHC)",
        "*Cause: An attempt to connect to Grid Home Client (GHC) failed, possibly because it was not running on the remote cluster.",
        "*Action: Start Grid Home Client (GHC) using 'srvctl start gridhomeclient' on the remote cluster and retry the command."
      }
    },
    {
      "1130",
      new String[] {
        "Database name {0} contains invalid characters",
        "*Cause:  The supplied database name contained invalid characters.",
        "*Action:  Supply a valid database name. The valid character set for database names is [a-zA-Z0-9$#_]."
      }
    },
    {
      "1131",
      new String[] {
        "Delete operation failed, client {0} has the following working copies: {1}",
        "*Cause: A delete client operation failed because one or more working copies exist on the specified client.",
        "*Action: Delete specified working copies and retry the operation."
      }
    },
    {
      "1132",
      new String[] {
        "Grid Home Server (GHS) user {0} does not exist in the repository",
        "*Cause: A repository query failed unexpectedly.  This is an internal error.",
        "*Action: Contact Oracle Support Services."
      }
    },
    {
      "1133",
      new String[] {
        "User {0} lacks authority to perform the 'promote image' operation",
        "*Cause: The user running the 'ghctl promote image' command did not have the required authorization.",
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1134",
      new String[] {
        "Built-in role {0} cannot be deleted",
        "*Cause: A request was made to delete a built-in role.",
        "*Action: Refer to Chapter 4 of the Clusterware Administrator's Guide."
      }
    },
    {
      "1135",
      new String[] {
        "User {0} lacks authority to perform the 'add client' operation",
        "*Cause: The user running the 'ghctl add client' command did not have the required authorization.",
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1136",
      new String[] {
        "User {0} lacks authority to perform the 'add workingcopy' operation",
        "*Cause: The user running the 'ghctl add workingcopy' command did not have the required authorization.",
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1137",
      new String[] {
        "User {0} lacks authority to perform the 'config client' operation",
        "*Cause: The user running the 'ghctl config client' command did not have the required authorization.",
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1138",
      new String[] {
        "User {0} lacks authority to perform the 'delete client' operation",
        "*Cause: The user running the 'ghctl delete client' command did not have the required authorization.",
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1139",
      new String[] {
        "User {0} lacks authority to perform the 'delete workingcopy' operation",
        "*Cause: The user running the 'ghctl delete workingcopy' command did not have the required authorization.",
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1140",
      new String[] {
        "User {0} lacks authority to perform the 'modify client' operation",
        "*Cause: The user running the 'ghctl modify client' command did not have the required authorization.",
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1141",
      new String[] {
        "Oracle Grid Infrastructure user {0} cannot be revoked from the built-in GH_SA role",
        "*Cause: An attempt was made to revoke the user of the Oracle Grid Infrastructure home from the built-in GH_SA role.",
        "*Action: Specify another user name or role name in the 'ghctl revoke role' command."
      }
    },
    {
      "1142",
      new String[] {
        "Oracle Grid Infrastructure user {0} of cluster {1} cannot be revoked from the built-in GH_CA role",
        "*Cause: An attempt was made to revoke the Oracle Grid Infrastructure user of the client cluster from the built-in GH_SA role.",
        "*Action: Specify another user name or role name in the 'ghctl revoke role' command."
      }
    },
    {
      "1143",
      new String[] {
        "Built-in GH_SA role cannot be revoked from role {0} by user {1} at cluster {2}",
        "*Cause: The user running 'ghctl revoke role' command did not have the privilege to revoke the built-in GH_SA role from the specified role.",
        "*Action: Grant the GH_SA role to the user running 'ghctl revoke role' command."
      }
    },
    {
      "1144",
      new String[] {
        "Built-in GH_CA role cannot be revoked from role {0} by user {1} at cluster {2}",
        "*Cause: The user running 'ghctl revoke role' command did not have the privilege to revoke the built-in GH_CA role from the specified role.",
        "*Action: Grant the GH_CA and GH_ROLE_ADMIN roles, or the GH_SA role, to the user running the 'ghctl revoke role' command."
      }
    },
    {
      "1145",
      new String[] {
        "User {0} on cluster {1} cannot grant the built-in GH_SA role to another user",
        "*Cause: The user running 'ghctl grant role' command did not have the privilege to grant the built-in GH_SA role to another user.",
        "*Action: Grant the GH_SA role to the user running 'ghctl grant role' command."
      }
    },
    {
      "1146",
      new String[] {
        "User {0} on cluster {1} cannot grant the built-in GH_CA role to another user",
        "*Cause: The user running 'ghctl grant role' command did not have the privilege to grant the built-in GH_CA role to another user.",
        "*Action: Grant the GH_CA and GH_ROLE_ADMIN roles, or the GH_SA role, to the user running the 'ghctl grant role' command."
      }
    },
    {
      "1147",
      new String[] {
        "User {0} on cluster {1} cannot grant the built-in GH_SA role to another role",
        "*Cause: The user running 'ghctl grant role' command did not have the privilege to grant the built-in GH_SA role to another role.",
        "*Action: Grant the GH_SA role to the user running 'ghctl grant role' command."
      }
    },
    {
      "1148",
      new String[] {
        "User {0} on cluster {1} cannot grant the built-in GH_CA role to another role",
        "*Cause: The user running 'ghctl grant role' command did not have the privilege to grant the built-in GH_CA role to another role.",
        "*Action: Grant the GH_CA and GH_ROLE_ADMIN roles, or the GH_SA role, to the user running the 'ghctl grant role' command."
      }
    },
    {
      "1149",
      new String[] {
        "The source working copy version and the patched working copy version are different",
        "*Cause: An attempt to move the database failed because the source and patched working copy versions are different.",
        "*Action: Ensure that the source and patched working copy versions are the same for the move database operation."
      }
    },
    {
      "1150",
      new String[] {
        "The source working copy owner and the patched working copy owner are different",
        "*Cause: An attempt to move the database failed because the source and patched working copy owners are different.",
        "*Action: Ensure that the source and patched working copy owners are the same for the move database operation."
      }
    },
    {
      "1151",
      new String[] {
        "The database move for the specified workingcopy cannot be performed from  Grid Home Client {0} (GHC)",
        "*Cause: The working copy is not created by this Grid Home Client.",
        "*Action: Execute the command from the Cluster that created this working copy."
      }
    },
    {
      "1152",
      new String[] {
        "Operation not allowed because client authentication failed",
        "*Cause: A 'ghctl' request was not processed because client authentication failed at the server.",
        "*Action: Run the 'ghctl' command from a valid Grid Home client."
      }
    },
    {
      "1153",
      new String[] {
        "Failed to validate the client authentication",
        "*Cause: An internal error occurred.",
        "*Action: Contact Oracle Support Services."
      }
    },
    {
      "1154",
      new String[] {
        "Complete: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1155",
      new String[] {
        "Configured databases: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1156",
      new String[] {
        "Host from which GHC last registered: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1157",
      new String[] {
        "Port number last registered by GHC: {0}",
        "*Cause:",
        "*Action:"
      }
    },
    {
      "1158",
      new String[] {
        "User {0} on cluster {1} cannot revoke the built-in GH_SA role from another user",
        "*Cause: The user issuing a 'ghctl revoke role' command did not have the privilege to revoke the built-in GH_SA role from another user.",
        "*Action: To enable the revocation, grant the GH_SA role to the user."
      }
    },
    {
      "1159",
      new String[] {
        "User {0} on cluster {1} cannot revoke the built-in GH_CA role from another user",
        "*Cause: The user issuing a 'ghctl revoke role' command did not have the privilege to revoke the built-in GH_CA role from another user.",
        "*Action: Grant the GH_CA and GH_ROLE_ADMIN roles, or the GH_SA role, to the user running the 'ghctl revoke role' command."
      }
    },
    {
      "1160", 
      new String[]{
        "User {0} lacks authority to perform the 'export client' operation", 
        "*Cause: The user running the 'ghctl export client' command did not have the required authorization.", 
        "*Action: Request the authorization from your administrator or perform the operation from a user ID that has the required authorization."
      }
    },
    {
      "1161",
      new String[] {
        "The source working copy and the patched working copy cannot be the same",
        "*Cause: An attempt to move the database was rejected because the specified source and patched working copies are the same.",
        "*Action: Ensure that the source and patched working copy are different for the move database operation."
      }
    },
    {
      "1162",
      new String[] {
        "Operation not allowed because user authentication failed for user {0}",
        "*Cause: A 'ghctl' request was not processed because user authentication failed at the server.",
        "*Action: Run the 'ghctl' command as a user whose primary group is the oinstall group."
      }
    },
    {
      "1163",
      new String[] {
        "Unable to create working copy {0} because maximum number of snapshots has been reached for image {1}",
        "*Cause: An attempt to create a working copy failed because the maximum number of snapshots has been reached for the image.",
        "*Action: Import a copy of the same image by running 'ghctl import image' command and then retry the operation."
      }
    },
    {
      "1164",
      new String[] {
        "Failed to create a volume for import image because no assigned disk group had enough available space",
        "*Cause: An attempt to create a volume for import image failed because the assigned disk groups did not have enough available space.",
        "*Action: Either assign more disks to the assigned disk groups or add another disk group."
      }
    },
    {
      "1165",
      new String[] {
        "Unable to create volume because the generated volume name already exists",
        "*Cause: An attempt to create a volume failed because the number of tries attempted for generating the volume name was exhausted.",
        "*Action: Retry the command."
      }
    },
    {
      "1166",
      new String[] {
        "Unable to create image {0} from working copy {1} because maximum number of snapshots has been reached",
        "*Cause: An attempt to create image from the working copy failed because the maximum number of snapshots has been reached.",
        "*Action: Issue 'ghctl import image', specifying the working copy path for '-path', to create a new image."
      }
    },
    {
      "99999",
      new String[] {
        "Dummy message",
        "Cause",
        "Action"
      }
    }
  };
}
