/*
 * Provisions database accounts for the management database from the command line. execute picks
 * the accounts from the arguments and builds a MgmtCredentials for each. It then confirms the
 * MGMTDB instance runs on this node and stores every user/password pair in the MGMTDB wallet
 * through MgmtWallet. Only after closing the wallet does it have Mgmtjdbc unlock each account and
 * set its password. The list name_pass is the single hand-off between the wallet step and the
 * database step, so both receive the same passwords, and main turns the result of execute into the
 * process exit status.
 */
package oracle.cluster.mgmtca;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.Locale;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class Mgmtca
{
  private static final String CFGTOOLLOGS = "cfgtoollogs";
  private static final String MGMTCADIR = "mgmtca";
  private static final String MGMTCA_TRC_FILE = "mgmtca.trc";
  private final String CHM_USER  = "CHM";
  private final String CHA_USER  = "CHA";
  private final String GI_USER   = "GHSUSER";
  private final String EM_USER   = "DBSNMP";
  private final String CMDLINE_GIUSER = "-gridhome";
  private final String CMDLINE_EMUSER = "-em";
  private final String CMDLINE_HELP1  = "-help";
  private final String CMDLINE_HELP2  = "-h";

  public Mgmtca() {
  }

  /**
   * Tracing goes to ORACLE_HOME/cfgtoollogs/mgmtca/mgmtca.trc at level 15. The exit status is the
   * value execute returns: 0 on success or after help, and -1 for a bad command line or missing
   * standard input. It is also -1 when a MgmtcaException escapes, after its stack trace is
   * printed.
   */
  public static void main( String[] args) {

    int           retval  = 0;
    Mgmtca        m_mobj  = null;
    String        oracle_home = System.getenv("ORACLE_HOME");
    String        trace_file = oracle_home + File.separator 
                                    + Mgmtca.CFGTOOLLOGS
                                    + File.separator 
                                    + Mgmtca.MGMTCADIR
                                    + File.separator
                                    + Mgmtca.MGMTCA_TRC_FILE;

    Trace.traceEnabled(true);
    Trace.setTraceLevel(15);
    Trace.configure(false,false,true,true,trace_file,true,true);
    Trace.out(15, "Running mgmtca");
    m_mobj = new Mgmtca();
    try {
      retval = m_mobj.execute(args);
      System.exit(retval);
    }
    catch (MgmtcaException se) {
        se.printStackTrace();
        System.exit(-1);
    }
 }

  /**
   * Prints the help text held as message 1100 in the tool's facility bundle, in the default
   * locale.
   */
  void print_usage() {
    String msg_facility = MgmtcaException.getFacility("Mgmtca");
    String help_key     = msg_facility+"MsgID.MGMTCA_HELP_1";
    String help_text    = MessageBundle.getMessageBundle( msg_facility,  Locale.getDefault()).getMessage("1100", false); 
    System.out.println(help_text);
  }

  /**
   * Returns 0 when the accounts were provisioned or help was shown, and -1 for an unknown option,
   * an option followed by anything else, or no password on standard input. Node, wallet and
   * database failures surface as MgmtcaException instead.
   */
  int execute(String[] args) throws MgmtcaException
  {
    int count = 0;
    LinkedList<MgmtCredentials> name_pass = new LinkedList<MgmtCredentials>();
    MgmtWallet    wlt = new MgmtWallet();
    Mgmtjdbc      jobj = new Mgmtjdbc();

    //Process Command Line options
    if (args.length > 0) {
      // Each option must be the only argument: after it count is 1, so for example "-gridhome -em"
      // has length 2 and returns -1 before anything is written.
      if (args[count].equals(CMDLINE_GIUSER)) {
        Trace.out(15,"Adding GI user");
        // The one-argument constructor generates a random numeric password of up to 24 digits for
        // GHSUSER.
        name_pass.add(new MgmtCredentials(GI_USER));
        count++;
        if (count != args.length)
        {
          Trace.out(15,"Invalid command provided");
          return -1;
        }
      }
      else if (args[count].equals(CMDLINE_EMUSER)) {
        // The DBSNMP password is the first line of standard input, taken as is; reaching end of
        // input without a line returns -1.
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
        try {
          String em_pass = br.readLine();
          if (em_pass == null) {
            Trace.out(15,"No password provided on standard input");
            return -1;
          }
          name_pass.add(new MgmtCredentials(EM_USER, em_pass));
        }
        catch(IOException ie){
          Trace.out(15,"An error occurred while taking input from the user");
          throw new MgmtcaException(ie);
        }
        count++;
        if (count != args.length) {
          Trace.out(15,"Invalid command provided");
          return -1;
        }
      }
      else if (args[0].equals(CMDLINE_HELP1) || args[0].equals(CMDLINE_HELP2)) {
        print_usage();
        count++;
        if (count != args.length) {
          Trace.out(15,"Invalid command provided");
          return -1;
        }
        return 0;
      }
      else {
        Trace.out(15,"Invalid command provided");
        return -1;
      }
    }
    else if (args.length == 0) {
      Trace.out(15,"Adding internal user1 ");
      name_pass.add(new MgmtCredentials(CHM_USER));
      Trace.out(15,"Adding internal user2 ");
      name_pass.add(new MgmtCredentials(CHA_USER));
    }
    else {
      return 0;
    }
    //Now insert credentials into MGMTDB
    try {
      // Checked before the wallet is touched, so running on a node without the MGMTDB instance
      // changes nothing and fails with message 1007.
      if (isMgmtdbOnCurrentNode() == false) {
        Trace.out("MGMTDB is not running on current node");  
        throw new MgmtcaException("1007");
      }
      
      if( wlt.createWallet()) {
        Trace.out(15,"MGMTDB Wallet created");
        Trace.out(15,"Adding user/passwd to MGMTDB Wallet");
                
        // Every secret is written and the wallet terminated before any account is altered; if
        // alterUserInfo then fails, the wallet already holds the new passwords.
        for (MgmtCredentials mc : name_pass) {
            wlt.setSecret(mc);
        }
        wlt.terminate();
        Trace.out(15,"Unlocking user and setting password in database");
        jobj.alterUserInfo(name_pass);
      }
    }catch(MgmtcaException se) {
      Trace.out(15,"Unknown Exception occured while locating the node running MGMTDB");
      throw se;
    }
    return 0;
  }
  /**
   * Asks the cluster for the node hosting the MGMTDB instance and compares its name with the local
   * node name from ClusterInfo. Any of the listed lookup exceptions, or a null name on either
   * side, yields false after tracing. The match is an exact, case-sensitive string comparison.
   */
  private boolean isMgmtdbOnCurrentNode() throws MgmtcaException
  {
    String dbnode=null;
    String local_node=null;
    String oracle_home = System.getenv("ORACLE_HOME");
    // Find the node where MGMTDB is running from CRS, and see if it matches local node
    try {
      DatabaseFactory df = DatabaseFactory.getInstance();
      MgmtDatabase db = df.getMgmtDatabase();

      MgmtDBInstance inst = db.getDBInstance();
      dbnode = inst.node().getName();

      ClusterInfo clusterInfo = new ClusterInfo(oracle_home);
      local_node = clusterInfo.getLocalNodeName();
    }catch(NotExistsException nee) {
      Trace.out(15,"Exception thrown while checking for MGMTDB node name");
      nee.printStackTrace();
      return false;
    }catch(DatabaseException dbe){
      Trace.out(15,"Exception thrown while checking for MGMTDB node name");
      dbe.printStackTrace();
      return false;
    }catch(InstanceException ie){
      Trace.out(15,"Exception thrown while checking for MGMTDB node name");
      ie.printStackTrace();
      return false;
    }catch(NodeException ne){
      Trace.out(15,"Exception thrown while checking for MGMTDB node name");
      ne.printStackTrace();
      return false;
    }catch(SoftwareModuleException sme){
      Trace.out(15,"Exception thrown while checking for MGMTDB node name");
      sme.printStackTrace();
      return false;
    }catch(ClusterInfoException ce){
      Trace.out(15,"Exception thrown while checking for MGMTDB node name");
      ce.printStackTrace();
      return false;
    }
 
    if (local_node == null || dbnode == null)// Cant find dbnode 
      return false;
    Trace.out(15, "Management DB is running on " +  
                  dbnode +
                  "local node is " + local_node);

    if (local_node.equals(dbnode))
      return true;
    return false;
  }
}
