/*
 * Stand-in for the cluster stack's ACFS file system (oracle.cluster.asm.AsmClusterFileSystem): the
 * file system registered on a volume folder (GH_CreateFS of the stand-in AdminHelper). It is
 * mounted while its mount path is a symbolic link to the volume folder (see standin.Storage).
 */
package oracle.cluster.asm;

import java.io.File;
import java.io.IOException;

import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;

import standin.Storage;

public class AsmClusterFileSystem
{
  private final File m_volume;

  public AsmClusterFileSystem(File volume)
  {
    m_volume = volume;
  }

  /** The user-assigned name of the volume's disk group. */
  public String getDiskGroup()
  {
    return m_volume.getParentFile().getName();
  }

  public String getVolumeName()
  {
    return m_volume.getName();
  }

  public String getVolumeDevice()
  {
    return Storage.device(m_volume);
  }

  public String getMountPoint() throws AsmClusterFileSystemException
  {
    String mp = Storage.info(m_volume).getProperty("mountpoint");
    if (mp == null)
      throw new AsmClusterFileSystemException("no file system on volume device " + getVolumeDevice());
    return mp;
  }

  /** Mounts the file system: its mount path becomes a link to the volume folder. */
  public void start() throws AlreadyRunningException, AsmClusterFileSystemException
  {
    File mp = new File(getMountPoint());
    if (Storage.isLinkTo(mp, m_volume))
      throw new AlreadyRunningException("file system " + mp + " is already mounted");
    try {
      Storage.link(mp, m_volume);
    }
    catch (IOException e) {
      throw new AsmClusterFileSystemException("cannot mount " + getVolumeDevice() + " on " + mp
                                              + ": " + e.getMessage());
    }
  }

  /** Dismounts the file system; force is not needed, as nothing holds a link open. */
  public void stop(boolean force) throws AsmClusterFileSystemException, AlreadyStoppedException
  {
    File mp = new File(getMountPoint());
    if (!Storage.isLinkTo(mp, m_volume))
      throw new AlreadyStoppedException("file system " + mp + " is not mounted");
    try {
      Storage.unlink(mp);
    }
    catch (IOException e) {
      throw new AsmClusterFileSystemException("cannot dismount " + mp + ": " + e.getMessage());
    }
  }
}
