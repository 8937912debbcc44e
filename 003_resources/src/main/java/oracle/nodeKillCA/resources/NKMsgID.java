package oracle.nodeKillCA.resources;

/**
 * The message ids of the NodeKill bundles (NKMsg_*). Each constant's ID is the bundle key and
 * equals name().
 */
public enum NKMsgID {
   // usage messages
   USAGE_HEAD,
   USAGE_HELP,
   USAGE_CREDENTIALS,
   USAGE_CHECKBMC,
   USAGE_NODELIST,

   // operations
   OP_SETCRED,
   OP_CHECK,

   // progress messages
   PROG_CRED,
   PROG_CHECK,
   PROG_SUCC,
   PROG_FAIL,

   // error messages
   MISSING_USER,
   MISSING_NODES,
   BAD_OP,
   NO_PASSWD,
   IOEXCEPTION,
   OP_FAILED,

   DUMMY;

   public String ID;

   NKMsgID() {
      ID = this.name();
   }
}
