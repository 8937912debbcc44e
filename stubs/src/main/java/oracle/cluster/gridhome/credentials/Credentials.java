/*
 * Stand-in for the cluster stack's oracle.cluster.gridhome.credentials.Credentials: a grid home
 * client's credentials (its user, the client password "<hexkey>:<password>", the server's
 * oc4jadmin password) and the attributes exported with them.
 */
package oracle.cluster.gridhome.credentials;

import java.util.HashMap;

public class Credentials
{
  String m_userName;
  String m_ghcPassword;
  String m_ghsPassword;
  HashMap<String, String> m_properties = new HashMap<String, String>();

  public void setUserName(String userName)
  {
    m_userName = userName;
  }

  public void setghcPassword(String password)
  {
    m_ghcPassword = password;
  }

  public void setghsPassword(String password)
  {
    m_ghsPassword = password;
  }

  public void setProperties(HashMap<String, String> properties)
  {
    m_properties = new HashMap<String, String>(properties);
  }
}
