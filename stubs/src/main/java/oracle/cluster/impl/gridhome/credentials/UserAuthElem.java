/*
 * Stand-in for the cluster stack's oracle.cluster.impl.gridhome.credentials.UserAuthElem: a user
 * and the authentication key given for that user.
 */
package oracle.cluster.impl.gridhome.credentials;

public class UserAuthElem
{
  final String m_user;
  private final String m_authKey;

  public UserAuthElem(String user, String authKey)
  {
    m_user = user;
    m_authKey = authKey;
  }

  public String getAuthKey()
  {
    return m_authKey;
  }
}
