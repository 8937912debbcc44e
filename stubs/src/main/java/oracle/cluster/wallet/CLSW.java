/*
 * Stand-in for the cluster stack's wallet (oracle.cluster.wallet.CLSW). A wallet of a type and a
 * name is a properties file state/wallets/<type>[_<name>].properties under the state folder
 * (standin.State), user = secret, readable by its owner only.
 */
package oracle.cluster.wallet;

import java.io.File;
import java.util.Properties;

import standin.State;

public class CLSW
{
  private boolean m_initialized = false;

  private CLSW() {
  }

  public static CLSW getInstance() throws CLSWException
  {
    return new CLSW();
  }

  public void initializeCLSW() throws CLSWException
  {
    try {
      State.home();
    }
    catch (IllegalStateException e) {
      throw new CLSWException(e.getMessage());
    }
    m_initialized = true;
  }

  public boolean isWalletExists(String type, String name) throws CLSWException
  {
    return walletFile(type, name).isFile();
  }

  public void openWallet(String type, String name) throws CLSWException
  {
    File f = walletFile(type, name);
    if (!f.isFile())
      write(f, new Properties());
  }

  public void setSecret(String type, String name, String user, String secret) throws CLSWException
  {
    File f = walletFile(type, name);
    if (!f.isFile())
      throw new CLSWNotExistException("wallet " + f.getName() + " does not exist");
    Properties p = read(f);
    p.setProperty(user, String.valueOf(secret));
    write(f, p);
  }

  public String getSecret(String type, String name, String user) throws CLSWException
  {
    File f = walletFile(type, name);
    if (!f.isFile())
      throw new CLSWNotExistException("wallet " + f.getName() + " does not exist");
    String secret = read(f).getProperty(user);
    if (secret == null)
      throw new CLSWAliasNotExistException("no secret for " + user + " in wallet " + f.getName());
    return secret;
  }

  public void terminateCLSW() throws CLSWException
  {
    m_initialized = false;
  }

  private File walletFile(String type, String name) throws CLSWException
  {
    if (!m_initialized)
      throw new CLSWException("wallet not initialized");
    String base = (name == null || name.isEmpty()) ? type : type + "_" + name;
    return State.file("wallets/" + base + ".properties");
  }

  private static Properties read(File f) throws CLSWException
  {
    if (!f.canRead())
      throw new CLSWAccessDeniedException("wallet " + f.getName() + " may not be read");
    return State.load(f);
  }

  private static void write(File f, Properties p) throws CLSWException
  {
    if (f.exists() && !f.canWrite())
      throw new CLSWAccessDeniedException("wallet " + f.getName() + " may not be written");
    State.store(f, p);
    f.setReadable(false, false);
    f.setReadable(true, true);
    f.setWritable(false, false);
    f.setWritable(true, true);
  }
}
