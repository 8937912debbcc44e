/*
 * Stand-in for the cluster stack's oracle.cluster.consoleapps.credentialmgr.JAZNCredentials: the
 * user list of the grid home container, an XML file (jazn.xml) readable by its owner only:
 *   <userlist><user realm="REALM" name="USER" password="PASSWORD" role="ROLE"/></userlist>
 * Users written through this store get its realm and role.
 */
package oracle.cluster.consoleapps.credentialmgr;

import java.io.File;
import java.net.PasswordAuthentication;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import standin.XmlFile;

public class JAZNCredentials implements CredentialsManager
{
  private final File m_file;
  private final String m_realm;
  private final String m_role;

  /** With create false the user list must exist already; else the first write makes it. */
  public JAZNCredentials(String file, String realm, String role, boolean create)
    throws StoreException
  {
    m_file = new File(file);
    m_realm = realm;
    m_role = role;
    if (!create && !m_file.isFile())
      throw new StoreException("user list " + file + " does not exist");
  }

  public boolean exists(String user) throws StoreException
  {
    return find(read(), user) != null;
  }

  public PasswordAuthentication get(String user) throws StoreException
  {
    Element u = find(read(), user);
    if (u == null)
      throw new StoreException("no user " + user + " of realm " + m_realm + " in " + m_file);
    return new PasswordAuthentication(user, u.getAttribute("password").toCharArray());
  }

  public void put(PasswordAuthentication cred) throws StoreException
  {
    Document doc = read();
    if (doc.getDocumentElement() == null)
      doc.appendChild(doc.createElement("userlist"));
    Element u = find(doc, cred.getUserName());
    if (u == null) {
      u = doc.createElement("user");
      u.setAttribute("realm", m_realm);
      u.setAttribute("name", cred.getUserName());
      doc.getDocumentElement().appendChild(u);
    }
    u.setAttribute("password", new String(cred.getPassword()));
    u.setAttribute("role", m_role);
    try {
      XmlFile.write(doc, m_file);
      XmlFile.ownerOnly(m_file);
    }
    catch (Exception e) {
      throw new StoreException("cannot write user list " + m_file + ": " + e.getMessage(), e);
    }
  }

  private Document read() throws StoreException
  {
    try {
      return XmlFile.read(m_file);
    }
    catch (Exception e) {
      throw new StoreException("cannot read user list " + m_file + ": " + e.getMessage(), e);
    }
  }

  private Element find(Document doc, String user)
  {
    NodeList users = doc.getElementsByTagName("user");
    for (int i = 0; i < users.getLength(); i++) {
      Element u = (Element) users.item(i);
      if (m_realm.equals(u.getAttribute("realm")) && user.equals(u.getAttribute("name")))
        return u;
    }
    return null;
  }
}
