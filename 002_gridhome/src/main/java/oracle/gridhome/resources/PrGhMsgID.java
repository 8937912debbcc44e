/*
 * Defines the PrGh message keys. Each constant carries a code ("_000" to "_007" for status
 * messages, four digits from 1000 for errors), which both toString and getID return. Its public ID
 * field holds the constant's name, and that name is the lookup key in the PrGhMsg bundles.
 */
package oracle.gridhome.resources;

import oracle.ops.mgmt.nls.MessageKey;

public enum PrGhMsgID implements MessageKey {
   /**
    * facility is itself a constant, and getFacility returns its code "PrGh".
    */
   facility("PrGh"),

   // status messages
   DONE("_000"),
   STARTING_DB_CREATION("_001"),
   STARTING_CLONE_OP("_002"),
   STARTING_DB_DEL("_003"),
   CHANGING_GROUP("_004"),
   COPYING_HOME("_005"),
   CHANGING_OWNER("_006"),
   CHANGING_OWNER_GROUP("_007"),

   // error messages
   INVALID_HOME_TYPE("1000"),
   GET_LOCAL_NODE_FAILED("1001"),
   FILE_TRANSFER_FAILED("1002"),
   PROVISION_HOME_FAILED("1003"),
   INST_RELINK_FILES_FAILED("1004"),
   CREATE_DB_FAILED("1005"),
   CHANGE_OWNER_FAILED("1006"),
   CHANGE_GROUP_FAILED("1007"),
   DELETE_DB_FAILED("1008"),
   DETACH_HOME_FAILED("1009"),
   REMOVE_HOME_FAILED("1010"),
   MOVE_DB_FAILED("1011"),
   EXEC_SQL_FAILED("1012"),
   EXEC_SQL_NOTSUPPORTED("1013"),
   NO_ACTIVE_NODES("1014"),


   DUMMY("99999");

   private String m_value;
   public String ID;

   PrGhMsgID(String value) {
      m_value = value;
      ID = this.name();
   }

   public String toString() {
      return m_value;
   }

   public String getFacility() {
      return facility.toString();
   }

   public String getName() {
      return this.name();
   }

   public String getID() {
      return m_value;
   }
}
