package oracle.cluster.mgmtca;

import oracle.cluster.wallet.CLSW;
import oracle.cluster.wallet.CLSWAccessDeniedException;
import oracle.cluster.wallet.CLSWAliasNotExistException;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.CLSWNotExistException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Holds one CLSW instance for wallet type MGMTDB and wallet name s_wname. setSecret and terminate
 * use m_CHMWallet directly, so createWallet must succeed first.
 */
public class MgmtWallet {
  private CLSW m_CHMWallet     = null;
  private static String s_wtype = "MGMTDB";
  private static String s_wname = "";
  private static boolean s_is_set = false;

  public MgmtWallet() {
  }

  /*
   * This routine initializes the wallet instance and opens the MGMTDB
   * wallet if it does not exist yet.
   */
  public boolean createWallet() throws MgmtcaException{
    // Every CLSW failure maps to a fixed key: access denied 1003, missing alias 1002, missing
    // wallet 1004, any other 1001. addUser and terminate use the same mapping.
    try
    {
      // Create a WALLET object and obtain an instance
      if (m_CHMWallet == null) {
         // Initialization runs once per instance. Later calls reuse the instance until terminate
         // clears the field.
         m_CHMWallet = CLSW.getInstance();
         m_CHMWallet.initializeCLSW();
         s_is_set = true;
         Trace.out(15,"Wallet created");
      }
      // Check if wallet exists
      if (m_CHMWallet.isWalletExists(s_wtype, s_wname)) {
          // An existing wallet returns here, so openWallet runs only when the check reports none.
          return true;
      }
      
      // Open or create a wallet
      m_CHMWallet.openWallet(s_wtype, s_wname);
    }
    catch (CLSWAccessDeniedException ce) {
      throw new MgmtcaException("1003", ce);
    }
    catch (CLSWAliasNotExistException ce) {
      throw new MgmtcaException("1002", ce);
    }
    catch (CLSWNotExistException ce) {
      throw new MgmtcaException("1004", ce);
    }
    catch (CLSWException ce) {
      throw new MgmtcaException("1001", ce);
    }
    return true;
  }

  /*
   * The main module where the username and password credentials are set into
   * the cluster services wallet 
   */
  public void setSecret(MgmtCredentials cred) throws MgmtcaException
  {
    String user;
    String password;
    user = cred.getUserName();
    password = cred.getPass();
    // Store the secret in the ewallet
    addUser(user, password);
  }

  /*
   * The subroutine which communicates with the Wallet object and add a
   * username/password pair to the wallet
   */
  private void addUser(String user, String password) throws MgmtcaException
  {
    try
    {
      // The secret is stored under the same wallet type and name that createWallet opened, with
      // the user name as its key.
      m_CHMWallet.setSecret(s_wtype, s_wname, user, password);
    }
    catch (CLSWAccessDeniedException ce) {
      throw new MgmtcaException("1003", ce);
    }
    catch (CLSWAliasNotExistException ce) {
      throw new MgmtcaException("1002", ce);
    }
    catch (CLSWNotExistException ce) {
      throw new MgmtcaException("1004", ce);
    }
    catch (CLSWException ce) {
      throw new MgmtcaException("1001", ce);
    }
  }

  /*
   * The termination routine to close the wallet
   */
  public void terminate() throws MgmtcaException
  {
    try
    {
      // Close the wallet and drop the instance
      m_CHMWallet.terminateCLSW();
      // Clearing the field lets a later createWallet initialize a new instance. If terminateCLSW
      // throws, the field keeps the old instance.
      m_CHMWallet = null;
      Trace.out(15, "Wallet closed");
    }
    catch (CLSWAccessDeniedException ce) {
      throw new MgmtcaException("1003", ce);
    }
    catch (CLSWAliasNotExistException ce) {
      throw new MgmtcaException("1002", ce);
    }
    catch (CLSWNotExistException ce) {
      throw new MgmtcaException("1004", ce);
    }
    catch (CLSWException ce) {
      throw new MgmtcaException("1001", ce);
    }

  }
}
