/*
 * Stand-in for the cluster stack's grid home server (oracle.cluster.gridhome.GridHomeServer) of
 * this cluster:
 * - the disk groups registered for its storage, kept in state/gridhome/server.properties
 *   (diskgroups = comma list of names);
 * - its storage path, the fact gridhome.storage of cluster.properties (default
 *   state/gridhome/storage), and its checkpoint folder state/gridhome/ckpt, made when missing;
 * - its port, the fact gridhome.port; its cipher, AES;
 * - its cluster resource, owned by the cluster software owner (oracle.ops.mgmt.has.Util).
 */
package oracle.cluster.gridhome;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.util.CryptoAlg;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;

import standin.State;

public class GridHomeServer
{
  private static final String STATE_FILE = "gridhome/server.properties";
  private static final String DISKGROUPS = "diskgroups";

  GridHomeServer()
  {
  }

  public List<DiskGroup> diskGroups()
  {
    List<DiskGroup> result = new ArrayList<DiskGroup>();
    for (String name : names())
      result.add(new DiskGroup(name));
    return result;
  }

  public void addDiskGroup(DiskGroup dg)
  {
    synchronized (GridHomeServer.class) {
      List<String> names = names();
      if (!names.contains(dg.getUserAssignedName())) {
        names.add(dg.getUserAssignedName());
        storeNames(names);
      }
    }
  }

  public void removeDiskGroup(DiskGroup dg)
  {
    synchronized (GridHomeServer.class) {
      List<String> names = names();
      if (names.remove(dg.getUserAssignedName()))
        storeNames(names);
    }
  }

  public String getStoragePath() throws GridHomeServerException
  {
    String path = State.fact("gridhome.storage", null);
    File dir = (path == null) ? State.file("gridhome/storage") : new File(path);
    if (!dir.isDirectory() && !dir.mkdirs())
      throw new GridHomeServerException("cannot make the grid home storage folder " + dir);
    return dir.getPath();
  }

  public String getCkptBase()
  {
    File dir = State.file("gridhome/ckpt");
    dir.mkdirs();
    return dir.getPath();
  }

  public int port() throws GridHomeServerException
  {
    String port = State.fact("gridhome.port", null);
    try {
      return Integer.parseInt(port);
    }
    catch (NumberFormatException e) {
      throw new GridHomeServerException("invalid or missing gridhome.port: " + port);
    }
  }

  public CryptoAlg getCryptoAlg() throws GridHomeServerException
  {
    return CryptoAlg.AES;
  }

  public CRSResource crsResource() throws CRSException, NotExistsException, SoftwareModuleException
  {
    try {
      return new CRSResource(new Util().getCRSUser());
    }
    catch (UtilException e) {
      throw new CRSException("cannot read the grid home server resource: " + e.getMessage());
    }
  }

  private static List<String> names()
  {
    List<String> names = new ArrayList<String>();
    for (String name : State.load(State.file(STATE_FILE)).getProperty(DISKGROUPS, "").split(","))
      if (!name.isEmpty())
        names.add(name);
    return names;
  }

  private static void storeNames(List<String> names)
  {
    File f = State.file(STATE_FILE);
    Properties p = State.load(f);
    p.setProperty(DISKGROUPS, String.join(",", names));
    State.store(f, p);
  }

  /** The grid home server's cluster resource. */
  public static class CRSResource
  {
    private final String m_owner;

    CRSResource(String owner)
    {
      m_owner = owner;
    }

    public Permissions getPermissions()
    {
      return new Permissions(m_owner);
    }
  }

  /** The permissions of a cluster resource. */
  public static class Permissions
  {
    private final String m_owner;

    Permissions(String owner)
    {
      m_owner = owner;
    }

    public String getOwner()
    {
      return m_owner;
    }
  }
}
