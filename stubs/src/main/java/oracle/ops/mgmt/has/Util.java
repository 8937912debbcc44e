/*
 * Stand-in for the cluster stack's node utilities (oracle.ops.mgmt.has.Util). The cluster
 * software home is the state folder ($ORACLE_HOME, standin.State); its owner is the fact crs.user
 * of cluster.properties (default: the current user); this node's name is the fact node.name
 * (default: this machine's host name). Users and groups are this machine's.
 */
package oracle.ops.mgmt.has;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.State;

public class Util
{
  private final String m_crsHome;

  public Util() throws UtilException
  {
    try {
      m_crsHome = State.home().getPath();
    }
    catch (IllegalStateException e) {
      throw new UtilException(e.getMessage());
    }
  }

  public String getCRSHome()
  {
    return m_crsHome;
  }

  /** The owner of the cluster software: the fact crs.user, by default the current user. */
  public String getCRSUser()
  {
    return State.fact("crs.user", getCurrentUser());
  }

  public String getCurrentUser()
  {
    return System.getProperty("user.name");
  }

  /** This node's name: the fact node.name, by default this machine's host name. */
  public String getLocalHostName() throws UtilException
  {
    try {
      return State.localNode();
    }
    catch (IOException e) {
      throw new UtilException("cannot get the local host name: " + e.getMessage());
    }
  }

  /** The primary group of a user of this machine (id -gn). */
  public String getPrimaryGroup(String user) throws UtilException
  {
    return run("id", "-gn", user);
  }

  /** Fails unless the current user owns the path. The flag is taken and not used here. */
  public void checkOracleUser(String path, boolean flag) throws UtilException
  {
    String owner;
    try {
      owner = Files.getOwner(Paths.get(path)).getName();
    }
    catch (IOException e) {
      throw new UtilException("cannot get the owner of " + path + ": " + e.getMessage());
    }
    if (!owner.equals(getCurrentUser()))
      throw new UtilException("user " + getCurrentUser() + " does not own " + path
                              + "; its owner is " + owner);
  }

  /** Runs a command on this machine; its trimmed output, or UtilException when it fails. */
  private static String run(String... cmd) throws UtilException
  {
    try {
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      String out;
      try (InputStream in = p.getInputStream()) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        out = buf.toString(StandardCharsets.UTF_8).trim();
      }
      if (p.waitFor() != 0)
        throw new UtilException(String.join(" ", cmd) + " failed: " + out);
      return out;
    }
    catch (IOException e) {
      throw new UtilException(String.join(" ", cmd) + " failed: " + e.getMessage());
    }
    catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new UtilException(String.join(" ", cmd) + " was interrupted");
    }
  }
}
