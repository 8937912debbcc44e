/*
 * Stand-in for the cluster stack's oracle.cluster.consoleapps.credentialmgr.OCRWalletCredentials:
 * credentials kept in a CLSW wallet of a type and name, the user being the alias of the password.
 */
package oracle.cluster.consoleapps.credentialmgr;

import java.net.PasswordAuthentication;

import oracle.cluster.wallet.CLSW;
import oracle.cluster.wallet.CLSWAliasNotExistException;
import oracle.cluster.wallet.CLSWException;

/**
 * Keeps each user's password as the secret under that user's alias in the CLSW wallet of one type
 * and name; a missing wallet or alias reads as absent, and other wallet failures become
 * StoreException.
 */
public class OCRWalletCredentials implements CredentialsManager
{
  private final String m_type;
  private final String m_name;
  private final CLSW m_clsw;

  public OCRWalletCredentials(String type, String name) throws StoreException
  {
    m_type = type;
    m_name = name;
    try {
      m_clsw = CLSW.getInstance();
      m_clsw.initializeCLSW();
    }
    catch (CLSWException e) {
      throw new StoreException(e.getMessage(), e);
    }
  }

  public boolean exists(String user) throws StoreException
  {
    try {
      if (!m_clsw.isWalletExists(m_type, m_name))
        return false;
      m_clsw.getSecret(m_type, m_name, user);
      return true;
    }
    catch (CLSWAliasNotExistException e) {
      return false;
    }
    catch (CLSWException e) {
      throw new StoreException(e.getMessage(), e);
    }
  }

  public PasswordAuthentication get(String user) throws StoreException
  {
    try {
      return new PasswordAuthentication(user, m_clsw.getSecret(m_type, m_name, user).toCharArray());
    }
    catch (CLSWException e) {
      throw new StoreException(e.getMessage(), e);
    }
  }

  public void put(PasswordAuthentication cred) throws StoreException
  {
    try {
      m_clsw.openWallet(m_type, m_name);
      m_clsw.setSecret(m_type, m_name, cred.getUserName(), new String(cred.getPassword()));
    }
    catch (CLSWException e) {
      throw new StoreException(e.getMessage(), e);
    }
  }
}
