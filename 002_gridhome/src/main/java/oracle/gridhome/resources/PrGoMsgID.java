/*
 * Defines the message keys for the PrGo facility as String constants in an interface, so every
 * field is implicitly public, static and final and any class can refer to them by name. The keys
 * fall into three series: underscore-prefixed values from _000 to _017, four-digit values from
 * 1000 to 1166, and a lone DUMMY value of 99999. Each field is a compile-time String constant, so
 * the Java compiler copies its value into every class that reads it, and a changed value only
 * takes effect once those classes are recompiled. Nothing here ties a key to message text, and the
 * compiler will not stop two fields from sharing a value.
 */
package oracle.gridhome.resources;

/**
 * This interface contains the keys for all the Gridhome messages.
 */
public interface PrGoMsgID
{
  /**
   * facility sits among the keys as an ordinary constant, whereas PrGrMsgID supplies its prefix
   * through getFacility. Its value is a prefix, not a message number, so it must not be passed
   * where a key is expected.
   */
  public static final String facility                  = "PrGo";

  /**
   * The underscore-prefixed keys form their own series beside the four-digit one. All keys are
   * plain strings, so "_001" and "1001" are different keys even though their digits overlap. A new
   * key added here should continue after _017 with the underscore kept, or it would fall into the
   * four-digit range.
   */
  public static final String DONE                      = "_000";
  public static final String SERVER_ACTION_COMPLETED   = "_001";
  public static final String CLIENT_ACTION_COMPLETED   = "_002";
  public static final String HOME_PROVISIONED          = "_003";
  public static final String MOUNTING_FS               = "_004";
  public static final String PROVISIONING_HOME         = "_005";
  public static final String FINDING_ACFS_PREV_IMG     = "_006";
  public static final String CREATING_NEW_FS           = "_007";
  public static final String STORING_WC_METADATA       = "_008";
  public static final String FINDING_ACFS              = "_009";
  public static final String CREATING_SNAPSHOT         = "_010";
  public static final String ADDING_EXPORT_FS          = "_011";
  public static final String STARTING_EXPORT_FS        = "_012";
  public static final String STARTING_SERVER_ACTION_ADD_WC = "_013";
  public static final String CONNECTING_TO_GHC         = "_014";
  public static final String STARTING_CLIENT_ACTION_ADD_WC = "_015";
  public static final String STARTING_SERVER_ACTION_EXPORT_WC = "_016";
  public static final String IMPORTING_CLIENT_DATA     = "_017";

  /**
   * The four-digit series starts here and is held as strings, not numbers. Any code that sorts or
   * compares these keys does so by characters unless it parses them first. For example, "1100"
   * sorts before "199" as text, even though 1100 is the larger number.
   */
  public static final String INVALID_ROLENAMES         = "1000";
  public static final String ADD_ROLE_SUCCESS          = "1001";
  public static final String DELETE_ROLE_SUCCESS       = "1002";
  public static final String INVALID_GRANTROLE_OPTION  = "1003";
  public static final String INVALID_REVOKEROLE_OPTION = "1004";
  public static final String INVALID_CONTAINER_TYPE    = "1005";
  public static final String INVALID_COMMAND           = "1006";
  public static final String GET_GHS_HOSTNAME_FAILED   = "1007";
  public static final String NO_ROLE_CONFIGURED        = "1008";
  /**
   * Not every key in this series names an error or status. Constants such as ROLE_NAME,
   * PRIVILEGES, IMAGE_SIZE and HOME_PATH use the same numbering, so a value's position in the
   * range says nothing about what kind of text it selects.
   */
  public static final String ROLE_NAME                 = "1009";
  public static final String ASSOCIATED_ROLES          = "1010";
  public static final String PRIVILEGES                = "1011";
  public static final String IMAGE_NAME                = "1012";
  public static final String SITE                      = "1013";
  public static final String ROLES                     = "1014";
  public static final String PREV_IMAGE                = "1015";
  public static final String HOME_PATH                 = "1016";
  public static final String IMAGE_STATE               = "1017";
  public static final String IMAGE_SIZE                = "1018";
  public static final String INVALID_ALLOW_IMAGE_OPTION = "1019";
  public static final String INVALID_DISALLOW_IMAGE_OPTION = "1020";
  public static final String INVALID_CONFIG_SERIES_OPTION = "1021";
  /**
   * This constant has the same name as PrGrMsgID.WORKINGCOPY_ALREADY_EXISTS, but the two keys
   * belong to different facilities. Here the value is "1022"; the PrGr constant's value is "127",
   * and its bundle key is the name itself. Check which type is imported before relying on either.
   */
  public static final String WORKINGCOPY_ALREADY_EXISTS = "1022";
  public static final String WORKINGCOPY_NAME          = "1023";
  public static final String WORKINGCOPY_SIZE          = "1024";
  public static final String NO_IMAGE_CONFIGURED       = "1025";
  public static final String NO_WC_CONFIGURED          = "1026";
  public static final String SITE_TYPE                   = "1027";
  public static final String DISKGROUP_ALREADY_EXISTS  = "1028";
  /**
   * DISKGROUP_NOT_EXISTS ("1029") and DISKGROUP_NOT_EXIST ("1108") are two separate keys whose
   * names differ only by a trailing S. A typo in the name therefore still compiles but selects the
   * other message.
   */
  public static final String DISKGROUP_NOT_EXISTS      = "1029";
  public static final String DISKGROUP_IN_USE          = "1030";
  public static final String NO_PRIV_ADDROLE           = "1031";
  public static final String NO_PRIV_CONFIGROLE        = "1032";
  public static final String NO_PRIV_DELETEROLE        = "1033";
  public static final String NO_PRIV_GRANTROLE         = "1034";
  public static final String NO_PRIV_REVOKEROLE        = "1035";
  public static final String NO_PRIV_ADDIMAGE          = "1036";
  public static final String NO_PRIV_IMPORTIMAGE       = "1037";
  public static final String NO_PRIV_DELETEIMAGE       = "1038";
  public static final String NO_PRIV_CONFIGIMAGE     = "1039";
  public static final String NO_PRIV_ADDVISIBILITY     = "1040";
  public static final String NO_PRIV_DELVISIBILITY     = "1041";
  public static final String NO_PRIV_ADDSERIES         = "1042";
  public static final String NO_PRIV_ADDIMG_TO_SERIES  = "1043";
  public static final String NO_PRIV_DELSERIES         = "1044";
  public static final String NO_PRIV_DELIMG_FROM_SERIES = "1045";
  public static final String NO_PRIV_CONFIGSERIES         = "1046";
  public static final String NO_PRIV_DELETEWC          = "1047";
  public static final String NO_PRIV_CONFIGWC          = "1048";
  public static final String APP_NOT_REGISTERED        = "1049";
  public static final String IMAGE_SERIES              = "1050";
  public static final String GHS_NAME                  = "1051";
  public static final String GHS_AUXILLARY             = "1052";
  public static final String GHS_ACFS_PRESENT          = "1053";
  public static final String GHS_HASNFSSEVER           = "1054";
  public static final String GHS_STORAGEPATH           = "1055";
  public static final String GHS_DISKGROUPS            = "1056";
  public static final String GHS_PORT                  = "1057";
  public static final String GHS_SITE                  = "1058";
  /**
   * The same constant name exists in PrGrMsgID with value "123". Here it is "1059", so the two are
   * not interchangeable even though an unqualified reference reads the same.
   */
  public static final String IMAGE_ALREADY_EXISTS      = "1059";
  /**
   * This also has a PrGrMsgID counterpart, whose value is "126". The qualifying type decides which
   * message is used.
   */
  public static final String ROLE_ALREADY_EXISTS       = "1060";
  public static final String NO_IMAGE_CONFIGURED_SITE  = "1061";
  public static final String IMAGESERIES_NOT_EMPTY_NO_FORCE = "1062";
  public static final String ORACLE_BASE               = "1063";
  public static final String DB_NAME                   = "1064";
  public static final String MOUNT_PATH                = "1065";
  public static final String IMAGE_TYPE                = "1066";
  public static final String NO_DISKGROUP_CONFIGURED   = "1067";
  public static final String GHS_NOT_RUNNING           = "1068";
  public static final String INTERNAL_ERROR            = "1069";
  public static final String WC_DELETE_NOPRIV          = "1070";
  public static final String IMG_SERIES_ALREADY_EXISTS = "1071";
  public static final String IMG_SERIES_NOT_EXISTS     = "1072";
  public static final String CLIENT_DISABLED           = "1073";
  public static final String FAILED_WHILE_CHECK_ENABLED = "1074";
  public static final String SITE_NOT_EXISTS           = "1075";
  public static final String INCORRECT_MAPROLES_SYNTAX = "1076";
  public static final String GET_GHC_HOSTPORT_FAILED   = "1077";
  public static final String GET_GHS_HOSTPORT_FAILED   = "1078";
  public static final String WC_CONFIGURED_FOR_IMAGE   = "1079";
  public static final String IMAGE_VERSION             = "1080";
  public static final String USER_NOT_HAVE_ROLE        = "1081";
  public static final String USER_VISIBILITY_ALREADY_ALLOWED = "1082";
  public static final String ROLE_VISIBILITY_ALREADY_ALLOWED = "1083";
  public static final String USER_VISIBILITY_NOT_EXIST = "1084";
  public static final String ROLE_VISIBILITY_NOT_EXIST = "1085";
  public static final String ACCESS_CONTROL            = "1086";
  public static final String ALLOW_NOT_FOR_NEW_IMAGE   = "1087";
  public static final String DISALLOW_NOT_FOR_NEW_IMAGE = "1088";
  public static final String OWNER                     = "1089";
  public static final String GET_OWNER_FAILED_IMAGE    = "1090";
  public static final String GET_OWNER_FAILED_WC       = "1091";
  public static final String FAILED_UPDATE_GHC_GNS     = "1092";
  public static final String SITE_ENABLED              = "1093";
  public static final String SITE_GNS_VIP              = "1094";
  public static final String SITE_GNS_SUBDOM           = "1095";
  public static final String SITE_VERSION              = "1096";
  public static final String USER_GRANT_ROLE_FAILED    = "1097";
  public static final String USER_REVOKE_ROLE_FAILED   = "1098";
  public static final String ROOT_NOT_ALLOWED_WC       = "1099";
  public static final String MGMTDB_NOT_RUNNING        = "1100";
  public static final String ORACLEBASE_REQ_WC_DBHOME  = "1101";
  public static final String NO_WC_FOR_IMAGE           = "1102";
  public static final String IMAGE_ADD_AFTERIMPORT     = "1103";
  public static final String IMAGE_IMPORT_AFTERADD     = "1104";
  public static final String ORACLE_BASE_PATH_IS_NON_WRITABLE = "1105";
  public static final String INVALID_MOUNT_PATH        = "1106";
  public static final String DBNAME_ALREADY_EXISTS     = "1107";
  /**
   * This is the near-duplicate of DISKGROUP_NOT_EXISTS ("1029"); see that key before choosing
   * between them.
   */
  public static final String DISKGROUP_NOT_EXIST       = "1108";
  public static final String NOT_SHARED_PATH           = "1109";
  public static final String NODELIST_NOT_EXIST        = "1110";
  public static final String ADMINDB_NOT_SUPPORT_ON_RIMNODES = "1111";
  public static final String SRVPOOL_NOT_EXISTS        = "1112";
  public static final String GHS_POLICYDB_NOT_SUPPORT_ON_RIMSRVPOOL = "1113";
  public static final String PQPOOL_NOT_SUPPORT_ON_GHS = "1114";
  public static final String NEWPQPOOL_NOT_SUPPORT_ON_GHS = "1115";
  public static final String INVALID_USER_EQUIVALANCE  = "1116";
  public static final String INVALID_USER_NAME         = "1117";
  public static final String NOT_A_DIRECTORY           = "1118";
  public static final String DIRECTORY_NOT_EXISTS      = "1119";
  public static final String NO_USER_CONFIGURED        = "1120";
  public static final String USER_NAME                 = "1121";
  public static final String NO_ROLE_ASSIGNED_TO_USER  = "1122";
  public static final String NO_USER_CONFIGURED_WITH_ROLE="1123";
  public static final String NO_ROLE_CONFIGURED_CLIENT_USER="1124";
  public static final String ROLE_HAS_ROLES            ="1125";
  public static final String USERS_HAVE_ROLE           ="1126";
  public static final String USERS_WITH_THIS_ROLE      ="1127";
  public static final String INVALID_GHS_COMMAND       = "1128";
  public static final String GHC_NOT_RUNNING           = "1129";
  public static final String INVALID_DB_NAME           = "1130";
  /**
   * This is a separate key from WORKINGCOPY_ALREADY_EXISTS ("1022"), with its own value. Each must
   * be referenced by the exact constant for its case.
   */
  public static final String WCOPY_EXIST_ONCLIENT      = "1131";
  public static final String GHS_USER_NOT_EXIST        = "1132";
  public static final String NO_PRIV_PROMOTEIMAGE      = "1133";
  public static final String NO_DEL_BUILTIN_ROLE       = "1134";
  public static final String NO_PRIV_ADDCLIENT         = "1135";
  public static final String NO_PRIV_ADDWC             = "1136";
  public static final String NO_PRIV_CONFIGCLIENT      = "1137";
  public static final String NO_PRIV_DELCLIENT         = "1138";
  public static final String NO_PRIV_DELWC             = "1139";
  public static final String NO_PRIV_MODIFYCLIENT      = "1140";
  public static final String NO_REVOKE_CRSUSER_GH_SA   = "1141";
  public static final String NO_REVOKE_CRSUSER_GH_CA   = "1142";
  public static final String NO_REVOKE_ROLE_GH_SA      = "1143";
  public static final String NO_REVOKE_ROLE_GH_CA      = "1144";
  public static final String NO_GRANT_USER_GH_SA       = "1145";
  public static final String NO_GRANT_USER_GH_CA       = "1146";
  public static final String NO_GRANT_ROLE_GH_SA       = "1147";
  public static final String NO_GRANT_ROLE_GH_CA       = "1148";
  public static final String VERSION_MISMATCH_FOR_MOVEDB = "1149";
  public static final String USER_MISMATCH_FOR_MOVEDB  = "1150";
  public static final String WC_MOVEDB_NOPRIV          = "1151";
  public static final String CLIENT_AUTHENTICATION_FAILED = "1152";
  public static final String FAILED_TO_VALIDATE_CLIENT = "1153";
  /**
   * COMPLETE ("1154") and DONE ("_000") sit in different series and are distinct keys. Swapping
   * one for the other changes which message is looked up.
   */
  public static final String COMPLETE                  = "1154";
  public static final String CONFIGURED_DBS            = "1155";
  public static final String SITE_HOSTNAME             = "1156";
  public static final String SITE_PORT                 = "1157";
  public static final String NO_REVOKE_USER_GH_SA      = "1158";
  public static final String NO_REVOKE_USER_GH_CA      = "1159";
  public static final String NO_PRIV_EXPORTCLIENT      = "1160";
  public static final String INVALID_WCARGS_FOR_MOVEDB = "1161";
  public static final String USER_AUTHENTICATION_FAILED = "1162";
  public static final String SNAPSHOT_REACHED_WC       = "1163";
  public static final String NO_DG_WITH_FREESPACE_AVAIL = "1164";
  public static final String MAX_VOL_NAME_GEN_TRIES    = "1165";
  /**
   * This is the last key in the four-digit series. A new key should take a value that no other
   * constant uses, since the compiler accepts two String fields with equal values and only a
   * lookup would reveal the clash.
   */
  public static final String SNAPSHOT_REACHED_ADD_IMG  = "1166";

  /**
   * DUMMY stands well past the four-digit range, so keys appended after 1166 cannot collide with
   * it until that series reaches 99999. PrGrMsgID.DUMMY carries the same string "99999" under a
   * different facility.
   */
  public static final String DUMMY                     = "99999";
}
