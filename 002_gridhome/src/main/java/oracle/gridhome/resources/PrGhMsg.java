/*
 * Supplies the default English message table for the PrGh facility as a ListResourceBundle. Each
 * row pairs a key string taken from PrGhMsgID with a three-element String array holding the
 * message text, a cause line and an action line. The keys are enum constant names, because
 * PrGhMsgID sets ID to name(). The _de and _es classes in this package use the same layout and the
 * same keys, and their names are this class's name plus a locale suffix.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves getContents as the only member to supply. The superclass
 * builds its key lookup from that array on first use and serves getObject and getStringArray from
 * it, so each value here must be a String[] for getStringArray to succeed.
 */
public class PrGhMsg extends ListResourceBundle
{
    /**
     * Returns the static table itself rather than a copy. ListResourceBundle copies the pairs into
     * its own map, and a null key or null value anywhere in the array makes that load throw
     * NullPointerException.
     */
    public Object[][] getContents()
    {
        // Because the field is static final, the array is built once when the class initializes,
        // and every instance hands out the same rows.
        return contents;
    }

    /**
     * Each row is {key, String[]{text, cause, action}}. The {n} markers in the text are positional
     * slots: CHANGING_OWNER_GROUP takes {0} as the user and {1} as the group, and EXEC_SQL_FAILED
     * takes {0} as the database, {1} as the home and {2} as the node, so a translation must keep
     * those indices. The eight status rows, DONE through CHANGING_OWNER_GROUP, share one cause
     * line and one action line, while each error row states its own cause. The final row keys
     * DUMMY by name(), which is the same string as DUMMY.ID.
     */
    static final private Object[][] contents =
    {

        { PrGhMsgID.DONE.ID,
          new String[] { "Done.",
          "*Cause: Status message",
          "*Action: Not an error" }
        },

        { PrGhMsgID.STARTING_DB_CREATION.ID,
          new String[] { "Starting database creation...",
          "*Cause: Status message",
          "*Action: Not an error" }
        },

        { PrGhMsgID.STARTING_CLONE_OP.ID,
          new String[] { "Starting clone operation...",
          "*Cause: Status message",
          "*Action: Not an error" }
        },

        { PrGhMsgID.STARTING_DB_DEL.ID,
          new String[] { "Starting database deletion...",
          "*Cause: Status message",
          "*Action: Not an error" }
        },

        { PrGhMsgID.CHANGING_GROUP.ID,
          new String[] { "Changing group...",
          "*Cause: Status message",
          "*Action: Not an error" }
        },

        { PrGhMsgID.COPYING_HOME.ID,
          new String[] { "Copying home contents...",
          "*Cause: Status message",
          "*Action: Not an error" }
        },

        { PrGhMsgID.CHANGING_OWNER.ID,
          new String[] { "Changing the home ownership to user {0}...",
          "*Cause: Status message",
          "*Action: Not an error" }
        },

        { PrGhMsgID.CHANGING_OWNER_GROUP.ID,
          new String[] { "Changing the home ownership to user {0} and group {1}...",
          "*Cause: Status message",
          "*Action: Not an error" }
        },

        { PrGhMsgID.INVALID_HOME_TYPE.ID,
          new String[] { "Invalid Oracle home type {0}",
           "*Cause: An unrecognized Oracle home type was specified.",
           "*Action: Ensure that a valid Oracle home type is entered. Supported " +
           "home types are ORACLEDB and SOFTWARE." }
        },

        { PrGhMsgID.GET_LOCAL_NODE_FAILED.ID,
          new String[] { "Failed to get the name of the local node",
           "*Cause: An attempt to retrieve local host name failed.",
           "*Action: Examine the accompanying error messages." }
        },

        { PrGhMsgID.FILE_TRANSFER_FAILED.ID,
          new String[] { "Failed to copy files from {0} to {1}",
           "*Cause: An attempt to copy the files failed.",
           "*Action: Examine the accompanying error messages." }
        },

        { PrGhMsgID.PROVISION_HOME_FAILED.ID,
          new String[] { "Provisioning of Oracle home at location {0} failed",
           "*Cause: One or more steps in provisioning the Oracle home failed.",
           "*Action: Examine the accompanying error messages." }
        },

        { PrGhMsgID.INST_RELINK_FILES_FAILED.ID,
          new String[] { "Cloning operation for the Oracle home at location {0} failed",
           "*Cause: An attempt to clone an Oracle Database home directory created " +
           "from a grid home image failed.",
           "*Action: Examine the accompanying error messages." }
        },

        { PrGhMsgID.CREATE_DB_FAILED.ID,
          new String[] { "Creation of database {0} at Oracle home location {1} failed",
           "*Cause: An attempt to create database failed.",
           "*Action: Examine the accompanying error messages.",
        }
        },

        { PrGhMsgID.CHANGE_OWNER_FAILED.ID,
          new String[] { "Changing the ownership for the software home " +
           "at location {0} failed",
           "*Cause: An attempt to change the ownership of software home failed.",
           "*Action: Check the accompanying error messages."
        }
        },

        { PrGhMsgID.CHANGE_GROUP_FAILED.ID,
          new String[] { "Changing the group ownership for the software home " +
           "at location {0} failed",
           "*Cause: An attempt to change the group of software home failed.",
           "*Action: Examine the accompanying error messages." }
        },

        { PrGhMsgID.DELETE_DB_FAILED.ID,
          new String[] { "Deletion of database {0} at Oracle home location {1} failed",
           "*Cause: An attempt to delete the database failed.",
           "*Action: Correct the problem indicated by the accompanying messages" +
           " and retry the failed command" }
        },

        { PrGhMsgID.DETACH_HOME_FAILED.ID,
          new String[] { "Deletion of Oracle home location {0} from inventory failed",
           "*Cause: An attempt to detach the Oracle home failed",
           "*Action:Correct the problem indicated by the accompanying messages" +
           " and retry the failed command" }
        },

        { PrGhMsgID.REMOVE_HOME_FAILED.ID,
          new String[] { "Removal of Oracle home {0} failed",
           "*Cause: An attempt to remove the Oracle home failed",
           "*Action: Correct the problem indicated by the accompanying messages" +
           " and retry the failed command." }
        },

        { PrGhMsgID.MOVE_DB_FAILED.ID,
          new String[] { "Move of database {0} to Oracle home location {1} failed",
           "*Cause: An attempt to move the database to the new Oracle home failed.",
           "*Action: Examine the accompanying error messages." }
        },

{ PrGhMsgID.EXEC_SQL_FAILED.ID,
          new String[] { "Failed to execute sqlpatch for database {0} from Oracle home {1} on node {2}",
           "*Cause: An attempt to execute sqlpatch on the database failed.",
           "*Action: Examine the accompanying error messages." }
        },

       { PrGhMsgID.EXEC_SQL_NOTSUPPORTED.ID,
          new String[] { "sqlpatch is not supported for pre 12c version database {0} from Oracle home {1}",
           "*Cause: sqlpatch is supported only for database version 12c and above.",
           "*Action: perform any applicable post patch sql execution step manually." }
        },

      { PrGhMsgID.NO_ACTIVE_NODES.ID,
          new String[] { "Creation of database {0} at Oracle home location {1} failed becuase the nodes {2} specified in \"-nodes\" option are not active",
           "*Cause: An attempt to create a database was rejected because the nodes specified in the \"-nodes\" option were not active.",
           "*Action: Specify nodes in the \"-nodes\" option that are active." }
        },




        // Always keep this at the end
        { PrGhMsgID.DUMMY.name(),
          new String[] { "Dummy message",
           "Cause",
           "Action" }
        }
    };

}
