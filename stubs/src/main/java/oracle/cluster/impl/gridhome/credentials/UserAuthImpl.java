/*
 * Stand-in for the cluster stack's user authentication (oracle.cluster.impl.gridhome.credentials.
 * UserAuthImpl): starting gives a user a new random key, remembered in the file
 * state/userauth.properties (user = key, readable by its owner only) so that every program of
 * the cluster agrees on it; completing succeeds only with the key last started for that user.
 */
package oracle.cluster.impl.gridhome.credentials;

import java.io.File;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Properties;

import standin.State;
import standin.XmlFile;

public class UserAuthImpl
{
  private static final String FILE = "userauth.properties";

  public UserAuthElem startAuthResponse(String user)
  {
    byte[] key = new byte[16];
    new SecureRandom().nextBytes(key);
    UserAuthElem elem = new UserAuthElem(user, HexFormat.of().formatHex(key));
    synchronized (UserAuthImpl.class) {
      File f = State.file(FILE);
      Properties p = State.load(f);
      p.setProperty(user, elem.getAuthKey());
      State.store(f, p);
      XmlFile.ownerOnly(f);
    }
    return elem;
  }

  public boolean completeAuthResponse(UserAuthElem elem)
  {
    if (elem.m_user == null || elem.getAuthKey() == null)
      return false;
    return elem.getAuthKey().equals(State.load(State.file(FILE)).getProperty(elem.m_user));
  }
}
