/*
 * Supplies the message table for the Mgtca facility as a ListResourceBundle. Because the class
 * implements MgtcaMsgID, each row's key is one of that interface's ID strings, used unqualified.
 * The value stored under each key is a String array holding the message text, a Cause line and an
 * Action line, in that order. ResourceBundle lookups reach these rows through getContents.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/*
 * Translatable messages for component named "Mgtca".
 */

public class MgtcaMsg extends ListResourceBundle implements MgtcaMsgID {  

  /**
   * ListResourceBundle calls this to build its key-to-value table from the rows below.
   */
  @Override
  public Object[][] getContents() {
    // Returns the static array itself, so every call yields the same rows.
    return contents;
  }

  /**
   * Each row is a pair: the ID string key, then a three-entry String array whose first entry is
   * the user-facing text and whose second and third begin with *Cause: and *Action:. The DUMMY row
   * keeps the same three-entry shape. A new message needs both an ID constant in MgtcaMsgID and a
   * matching row here; otherwise a lookup by that ID finds no entry in this bundle.
   */
  private static final Object[][] contents =
    {

    {CRS_DOWN,
     new String[] {"clusterware stack did not respond",
                   "*Cause: A wallet operation was requested when the Oracle Clusterware stack was down.",
                   "*Action: Contact Oracle Support Services."}},

    {WLT_NOEXT,
     new String[] {"clusterware stack did not respond to wallet operation",
                   "*Cause: User attributes could not be read because the Grid Infrastructure Management Database wallet location was not accessible.",
                   "*Action: Contact Oracle Support Services."}},

    {WLT_ACCS,
     new String[] {"wallet access denied",
                   "*Cause: An attempt to access the wallet was denied because the user does not have the required permissions.",
                   "*Action: Contact Oracle Support Services."}},

    {CLSW_FAIL,
     new String[] {"clusterware wallet internal error",
                   "*Cause: An invalid wallet operation was performed or Oracle Cluster Registry storage for wallet was not present.",
                   "*Action: Contact Oracle Support Services."}},

    {DB_CONN,
     new String[] {"cannot perform database operation while setting Grid Infrastructure Management Database users",
                   "*Cause: Failed to connect to Grid Infrastructure Management Database using JDBC during new user setup.",
                   "*Action: Contact Oracle Support Services."}},

    {DB_EXEC,
     new String[] {"could not change user credentials for Grid Infrastructure Management Database",
                   "*Cause: SQL execute query failed due to insufficient permission.",
                   "*Action: Contact Oracle Support Services."}},
    
    {DB_NOTSAMENODE,
     new String[] {"Grid Infrastructure Management Database is not running on this node",
                   "*Cause: During the execution of 'mgmtca', no running instance of the Grid Infrastructure Management Database was found on the node.",
                   "*Action: Run 'mgmtca' on the node having Grid Infrastructure Management Database."}},
    
    {DB_LOCATEDB_INTERNALERROR,
       new String[] {"An internal error occurred while querying for the node running Grid Infrastructure Management Database",
                     "*Cause: During the execution of 'mgmtca', an internal error occurred while querying for the node running  Grid Infrastructure Management Database.",
                     "*Action: Contact Oracle Support Services."}},

    {MGMTCA_HELP_1,
     new String[] {"This utility is used to configure the Grid Infrastructure Management Database",
        "*Cause: None",
        "*Action: None"}},
    
    {DUMMY,
       new String[] {"Dummy message", "Cause", "Action"}},
   };
 }
