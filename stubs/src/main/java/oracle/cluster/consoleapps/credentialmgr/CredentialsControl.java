/*
 * Stand-in for the cluster stack's oracle.cluster.consoleapps.credentialmgr.CredentialsControl:
 * the console's view of the credentials it keeps.
 */
package oracle.cluster.consoleapps.credentialmgr;

import java.net.PasswordAuthentication;

public interface CredentialsControl
{
  boolean existsCredentialFor(String user) throws StoreException;

  void addCredential(PasswordAuthentication cred) throws StoreException;

  PasswordAuthentication getAuthentication(String user) throws StoreException;

  void updateCredential(PasswordAuthentication cred) throws StoreException;
}
