/*
 * Shared constants: size defaults, keys read from the grid home properties file, short keys
 * exchanged between provisioning and session code, and string fragments assembled into DNS service
 * names and paths. Interface fields are implicitly public, static and final, so every value here
 * is a compile-time constant that is inlined into the classes that use it.
 */
package oracle.gridhome.common;

/**
 * This interface will hold coarse grained constants
 * and fine grained constants will continue in their respective
 * Java files 
 */
public interface GHConstants
{
  /**
   * Image and volume sizes are doubles while DEFAULT_VOLUME_SIZE and the multiplier are ints, so
   * arithmetic that mixes them widens to double.
   */
  public final static double   GH_IMAGE_SIZE            = 10;  // 10 GB
  public final static double   GH_VOLUME_SIZE           = 50;  // 50 GB
  public final static int      DEFAULT_VOLUME_SIZE      = 15;  // 15 GB
  public final static int      HOMESPACE_OVERHEAD_MULTIPLIER   = 2; //Space equivalent to largest software home
  public final static String   SIZE_TYPE                = "KB"; // KiloByte
  public final static String   USERNAME_PREFIX          ="ghc_"; // Prefix for osusername
  
  // GH Properties in ghconfig.properties
  // Used to initialize internal state of GHProperties
  public final static String   GHS_SITE_NAME          = "GHS_SITE_NAME";
  /**
   * Each property key equals its own constant name, so the key text in the properties file matches
   * the identifier, e.g. GNS_DISCOVERY_STRING looks up "GNS_DISCOVERY_STRING".
   */
  public final static String   GHC_SITE_NAME          = "GHC_SITE_NAME";
  public final static String   GNS_DISCOVERY_STRING   = "GNS_DISCOVERY_STRING";
  public final static String   GNS_SUBDOMAIN_STRING   = "GNS_SUBDOMAIN_STRING";
  public final static String   DATA_FILE_EXT          = ".xml";
  public final static String   OSUSER_SEP             = "@";
  public final static String   ROOT_USER              = "root";
  // Constants joining in Provisioning and Session 
  public final static String   HAVIP_NAME             = "havipname";
  /**
   * These keys are compared as case-sensitive strings, so "dbname" (DB_NAME) and "dbnames"
   * (DB_NAMES) are distinct keys.
   */
  public final static String   EXPORT_PATH            = "expPath";
  public final static String   DB_NAME                = "dbname";
  public final static String   MOUNT_PATH             = "mntPath";      
  public final static String   USER_NAME              = "uname";
  public final static String   SITE_NAME              = "siteName";
  public final static String   IMAGE_TYPE             = "imageType";
  public final static String   DB_NAMES               = "dbnames";
  public final static String   CKPT_STATE             = "ckptState";
  public final static String   WC_VER                 = "wcver";
  public final static String   SWHOME_DIR             = "swhome";
  
  public final static String   UNDERSCORE             = "_";
  public final static String   DOT                    = ".";
  public final static String   TCP_NAME               = "tcp";
  public final static String   GH_STRING              = "GH";
  /**
   * The concatenation is resolved at compile time to "._OraGHs._tcp"; GHC_SVC differs only in the
   * letter after GH, giving "._OraGHc._tcp".
   */
  public final static String   GHS_SVC                = ("._Ora" + GH_STRING + "s._" +TCP_NAME);
  public final static String   GHC_SVC                = ("._Ora" + GH_STRING + "c._"+TCP_NAME);
  public final static String   DNS_PREFIX             = "dns://";
  public final static String   FWD_SLASH              = "/";
  public final static String   SRV_REC_STRING         = "SRV";
  public final static String   COLON                  = ":";
  public final static String   PROP_FILE_PATH         = "/opsm/admin/ghconfig.properties";
  public final static String   GRIDHOME_GHC           = "GRIDHOME_GHC";
  public final static String   GRIDHOME_GHS           = "GRIDHOME_GHS";
  public final static String   HOSTNAME_STR           = "HOSTNAME";
  public final static String   PORT_STR               = "PORT";
  
  // To distinguish between when to checkpoint the service and when not to.
  public final static String   CKPT_FALSE             = "FALSE";
  /**
   * Checkpoint flags are the strings "TRUE" and "FALSE", not booleans, so callers have to compare
   * them with equals.
   */
  public final static String   CKPT_TRUE              = "TRUE";
  public final static String   CKPT_OP_WC             = "WORKINGCOPY";
}
