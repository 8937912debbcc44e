/*
 * Stand-in for the cluster stack's NFS mount resource (oracle.cluster.nfs.NFS): an entry of
 * state/nfs.properties; running (mounted) while its mount path is a symbolic link to the exported
 * path (see standin.Storage).
 */
package oracle.cluster.nfs;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;

import standin.State;
import standin.Storage;

public class NFS
{
  private final String m_mountPath;

  NFS(String mountPath)
  {
    m_mountPath = mountPath;
  }

  /** Mounts: the mount path becomes a link to the export path. */
  public void start() throws AlreadyRunningException, NFSException
  {
    File exp = exportPath();
    if (Storage.isLinkTo(new File(m_mountPath), exp))
      throw new AlreadyRunningException("NFS " + m_mountPath + " is already mounted");
    try {
      Storage.link(new File(m_mountPath), exp);
    }
    catch (IOException e) {
      throw new NFSException("cannot mount " + exp + " on " + m_mountPath + ": " + e.getMessage());
    }
  }

  /** Dismounts; force is not needed, as nothing holds a link open. */
  public void stop(boolean force) throws AlreadyStoppedException, NFSException
  {
    if (!Storage.isLinkTo(new File(m_mountPath), exportPath()))
      throw new AlreadyStoppedException("NFS " + m_mountPath + " is not mounted");
    try {
      Storage.unlink(new File(m_mountPath));
    }
    catch (IOException e) {
      throw new NFSException("cannot dismount " + m_mountPath + ": " + e.getMessage());
    }
  }

  /** Removes the resource; a mounted one only with force, which dismounts it first. */
  public void remove(boolean force) throws NFSException
  {
    if (Storage.isLinkTo(new File(m_mountPath), exportPath())) {
      if (!force)
        throw new NFSException("NFS " + m_mountPath + " is mounted");
      try {
        Storage.unlink(new File(m_mountPath));
      }
      catch (IOException e) {
        throw new NFSException("cannot dismount " + m_mountPath + ": " + e.getMessage());
      }
    }
    synchronized (NFS.class) {
      Properties p = State.load(Storage.nfsFile());
      for (String k : new String[] { "havip", "export", "options", "user" })
        p.remove(m_mountPath + "." + k);
      State.store(Storage.nfsFile(), p);
    }
  }

  private File exportPath() throws NFSException
  {
    String exp = State.load(Storage.nfsFile()).getProperty(m_mountPath + ".export");
    if (exp == null)
      throw new NFSException("no NFS mount resource for " + m_mountPath);
    return new File(exp);
  }
}
