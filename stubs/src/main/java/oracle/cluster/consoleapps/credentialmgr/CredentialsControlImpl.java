/*
 * Stand-in for the cluster stack's oracle.cluster.consoleapps.credentialmgr.CredentialsControlImpl:
 * keeps each credential in a primary and a secondary store; reads and look-ups ask the primary.
 */
package oracle.cluster.consoleapps.credentialmgr;

import java.net.PasswordAuthentication;
import java.util.Set;

public class CredentialsControlImpl implements CredentialsControl
{
  private final CredentialsManager m_primary;
  private final CredentialsManager m_secondary;

  /**
   * The reserved users are those the console may not remove; nothing here removes a credential,
   * so they change nothing.
   */
  public CredentialsControlImpl(CredentialsManager primary, CredentialsManager secondary,
                                Set<String> reservedUsers)
  {
    m_primary = primary;
    m_secondary = secondary;
  }

  public boolean existsCredentialFor(String user) throws StoreException
  {
    return m_primary.exists(user);
  }

  /** Adds a credential for a user who has none yet. */
  public void addCredential(PasswordAuthentication cred) throws StoreException
  {
    if (m_primary.exists(cred.getUserName()))
      throw new StoreException("a credential for " + cred.getUserName() + " exists already");
    updateCredential(cred);
  }

  public PasswordAuthentication getAuthentication(String user) throws StoreException
  {
    return m_primary.get(user);
  }

  /** Writes the credential into both stores, adding it where it is missing. */
  public void updateCredential(PasswordAuthentication cred) throws StoreException
  {
    m_primary.put(cred);
    if (m_secondary != m_primary)
      m_secondary.put(cred);
  }
}
