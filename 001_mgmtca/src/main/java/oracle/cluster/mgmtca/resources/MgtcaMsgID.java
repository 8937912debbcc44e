/*
 * Defines the message ID strings that MgtcaMsg uses as its bundle keys.
 */
package oracle.cluster.mgmtca.resources;

public interface MgtcaMsgID {
  /**
   * Names the component these messages belong to.
   */
  public static final String  facility     = "Mgtca";

  public static final String CRS_DOWN = "1001";
  public static final String WLT_NOEXT = "1002";
  public static final String WLT_ACCS = "1003";
  public static final String CLSW_FAIL = "1004";
  public static final String DB_CONN = "1005";
  public static final String DB_EXEC = "1006";
  public static final String DB_NOTSAMENODE = "1007";
  public static final String DB_LOCATEDB_INTERNALERROR = "1008";
  /**
   * Help text uses the 1100 range, apart from the 1001 to 1008 error IDs.
   */
  public static final String MGMTCA_HELP_1 = "1100";

  public static final String  DUMMY            = "99999";
}
