/*
 * Stand-in for the cluster stack's generic credential reader
 * (oracle.cluster.credentials.CredentialsFactory): reads an attribute of a section from a
 * credential file, a java.util.Properties XML file in which the attribute N of section S is the
 * entry S.N (the form oracle.cluster.gridhome.credentials.CredentialsFactory exports).
 */
package oracle.cluster.credentials;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class CredentialsFactory
{
  private CredentialsFactory() {
  }

  public static CredentialsFactory getInstance() throws CredentialsException
  {
    return new CredentialsFactory();
  }

  /** The attribute's value, or null when the file has none. */
  public String getCredentialProperty(String file, String section, String name)
    throws CredentialsException
  {
    Properties p = new Properties();
    try (InputStream in = new FileInputStream(file)) {
      p.loadFromXML(in);
    }
    catch (IOException e) {
      throw new CredentialsException("cannot read credential file " + file + ": "
                                     + e.getMessage(), e);
    }
    return p.getProperty(section + "." + name);
  }
}
