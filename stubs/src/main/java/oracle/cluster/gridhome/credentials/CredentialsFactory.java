/*
 * Stand-in for the cluster stack's grid home credential store
 * (oracle.cluster.gridhome.credentials.CredentialsFactory). The credentials of a client cluster C
 * are the file state/credentials/<C>.properties under the state folder (standin.State), readable
 * by its owner only: ghc.user, ghc.password ("<hexkey>:<password>", the client's secret) and
 * ghs.password (the server's oc4jadmin password). The server keeps one file per client; a client
 * keeps its own, imported from the client data file the server exported. That file is a
 * java.util.Properties XML file holding client (the client's name), the three entries above and
 * each exported attribute as GH_attributes.<name>.
 */
package oracle.cluster.gridhome.credentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Properties;

import oracle.cluster.gridhome.GridHomeClientException;

import standin.State;
import standin.XmlFile;

public class CredentialsFactory
{
  private static final String CLIENT = "client";
  private static final String USER = "ghc.user";
  private static final String GHC_PASSWORD = "ghc.password";
  private static final String GHS_PASSWORD = "ghs.password";
  private static final String ATTRIBUTES = "GH_attributes";

  private CredentialsFactory() {
  }

  public static CredentialsFactory getInstance() throws CredentialsException
  {
    try {
      State.home();
    }
    catch (IllegalStateException e) {
      throw new CredentialsException(e.getMessage(), e);
    }
    return new CredentialsFactory();
  }

  /** Stores the client's credentials; what cred leaves unset is kept from before. */
  public void createClientData(String client, Credentials cred) throws CredentialsException
  {
    File f = storeFile(client);
    Properties p = State.load(f);
    put(p, USER, cred.m_userName);
    put(p, GHC_PASSWORD, cred.m_ghcPassword);
    put(p, GHS_PASSWORD, cred.m_ghsPassword);
    State.store(f, p);
    XmlFile.ownerOnly(f);
  }

  /** The client's secret "<hexkey>:<password>". */
  public String getClientSecret(String client) throws CredentialsException
  {
    return stored(client, GHC_PASSWORD);
  }

  /** The server's oc4jadmin password kept with the client's credentials. */
  public String getServerSecret(String client) throws CredentialsException
  {
    return stored(client, GHS_PASSWORD);
  }

  /** Writes the client's stored credentials and cred's attributes to the file. */
  public void exportClientData(String client, String file, Credentials cred)
    throws CredentialsException
  {
    getClientSecret(client); // fails when the client has no credentials
    Properties p = State.load(storeFile(client));
    p.setProperty(CLIENT, client);
    for (Map.Entry<String, String> e : cred.m_properties.entrySet())
      put(p, ATTRIBUTES + "." + e.getKey(), e.getValue());
    File f = new File(file);
    try (OutputStream out = new FileOutputStream(f)) {
      XmlFile.ownerOnly(f);
      p.storeToXML(out, "grid home client data of " + client);
    }
    catch (IOException e) {
      throw new CredentialsException("cannot write client data file " + file + ": "
                                     + e.getMessage(), e);
    }
  }

  /** Stores the credentials of the client data file as those of this client cluster. */
  public void importClientData(String clusterName, String file)
    throws CredentialsException, GridHomeClientException
  {
    Properties p = new Properties();
    try (InputStream in = new FileInputStream(file)) {
      p.loadFromXML(in);
    }
    catch (IOException e) {
      throw new CredentialsException("cannot read client data file " + file + ": "
                                     + e.getMessage(), e);
    }
    if (p.getProperty(GHC_PASSWORD) == null || p.getProperty(GHS_PASSWORD) == null)
      throw new CredentialsException("file " + file + " holds no grid home client data");
    if (!clusterName.equals(p.getProperty(CLIENT)))
      throw new GridHomeClientException("client data file " + file + " is that of client "
                                     + p.getProperty(CLIENT) + ", not of " + clusterName);
    Credentials cred = new Credentials();
    cred.setUserName(p.getProperty(USER));
    cred.setghcPassword(p.getProperty(GHC_PASSWORD));
    cred.setghsPassword(p.getProperty(GHS_PASSWORD));
    createClientData(clusterName, cred);
  }

  private String stored(String client, String key) throws CredentialsException
  {
    String val = State.load(storeFile(client)).getProperty(key);
    if (val == null)
      throw new CredentialsException("no grid home credentials for client " + client);
    return val;
  }

  private static File storeFile(String client) throws CredentialsException
  {
    if (client == null || client.isEmpty() || client.contains("/") || client.startsWith("."))
      throw new CredentialsException("invalid client name " + client);
    return State.file("credentials/" + client + ".properties");
  }

  private static void put(Properties p, String key, String val)
  {
    if (val != null)
      p.setProperty(key, val);
  }
}
