/*
 * Stand-in for the cluster stack's oracle.cluster.wallet.GHAdminWallet: the oc4jadmin password of
 * this cluster's grid home container, kept in the CLSW wallet of type GHADMIN (no name) under the
 * alias oc4jadmin.
 */
package oracle.cluster.wallet;

public class GHAdminWallet
{
  private static final String WALLET_TYPE = "GHADMIN";
  private static final String WALLET_NAME = "";
  private static final String ADMIN_USER = "oc4jadmin";

  private final CLSW m_clsw;

  private GHAdminWallet(CLSW clsw)
  {
    m_clsw = clsw;
  }

  public static GHAdminWallet getInstance() throws CLSWException
  {
    return new GHAdminWallet(CLSW.getInstance());
  }

  /** Opens the wallet, making it when there is none yet. */
  public void open() throws CLSWException
  {
    m_clsw.initializeCLSW();
    m_clsw.openWallet(WALLET_TYPE, WALLET_NAME);
  }

  public String getPassword() throws CLSWException
  {
    return m_clsw.getSecret(WALLET_TYPE, WALLET_NAME, ADMIN_USER);
  }

  public void updateWallet(String password) throws CLSWException
  {
    m_clsw.setSecret(WALLET_TYPE, WALLET_NAME, ADMIN_USER, password);
  }

  public void close() throws CLSWException
  {
    m_clsw.terminateCLSW();
  }
}
