/*
 * Stand-in for the cluster stack's oracle.cluster.consoleapps.credentialmgr.CredentialsManager:
 * one store of user credentials (user and password).
 */
package oracle.cluster.consoleapps.credentialmgr;

import java.net.PasswordAuthentication;

public interface CredentialsManager
{
  boolean exists(String user) throws StoreException;

  /** The user's credential; fails when the store has none. */
  PasswordAuthentication get(String user) throws StoreException;

  /** Adds the credential, or replaces the user's password. */
  void put(PasswordAuthentication cred) throws StoreException;
}
