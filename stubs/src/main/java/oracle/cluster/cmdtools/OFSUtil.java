/*
 * Stand-in for the cluster stack's ACFS command tool (oracle.cluster.cmdtools.OFSUtil), on the
 * mounted file systems of standin.Storage. A snapshot is a real copy of the file system's files
 * (all but .ACFS) at <mount>/.ACFS/snaps/<name>; a snapshot of a snapshot copies that snapshot.
 * At most the fact acfs.maxsnaps (default 63) snapshots fit on one file system. Sizes: the total
 * is the volume's size, the free space that less the bytes of the files on it (snapshots too).
 * Errors carry the tool's codes: ACFS-03049 (snapshot limit), ACFS-03050 (snapshot exists),
 * ACFS-03051 (snapshot missing).
 */
package oracle.cluster.cmdtools;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Collections;

import oracle.cluster.asm.ASMException;

import standin.State;
import standin.Storage;

public class OFSUtil
{
  public OFSUtil() throws CmdToolUtilException
  {
  }

  public Double getOFSTotalSize(String mountPoint) throws ASMException
  {
    return Double.valueOf(Storage.sizeBytes(volume(mountPoint)));
  }

  public Double getOFSFreeSpace(String mountPoint) throws ASMException
  {
    File vol = volume(mountPoint);
    try {
      return Double.valueOf(Math.max(0L, Storage.sizeBytes(vol) - Storage.usedBytes(vol)));
    }
    catch (IOException e) {
      throw new ASMException("cannot measure " + mountPoint + ": " + e.getMessage());
    }
  }

  public boolean isSNAP(String snap, String mountPoint) throws CmdToolUtilException
  {
    return snap != null && new File(snaps(mountPoint), snap).isDirectory();
  }

  /** Snapshot snap of the file system at mountPoint; type is RW or RO (both give a copy). */
  public void createSNAP(String snap, String mountPoint, String type) throws CmdToolUtilException
  {
    File vol = mountedVolume(mountPoint);
    copy(vol, snap, mountPoint);
  }

  /** Snapshot snap of the snapshot parent on the file system at mountPoint. */
  public void createSNAPONSNAP(String snap, String mountPoint, String type, String parent)
    throws CmdToolUtilException
  {
    File from = new File(snaps(mountPoint), parent);
    if (!from.isDirectory())
      throw new CmdToolUtilException("ACFS-03051: snapshot " + parent + " does not exist on "
                                     + mountPoint);
    copy(from, snap, mountPoint);
  }

  public void removeSNAP(String snap, String mountPoint) throws CmdToolUtilException
  {
    File dir = new File(snaps(mountPoint), snap);
    if (!dir.isDirectory())
      throw new CmdToolUtilException("ACFS-03051: snapshot " + snap + " does not exist on "
                                     + mountPoint);
    try {
      Storage.deleteTree(dir);
    }
    catch (IOException e) {
      throw new CmdToolUtilException("cannot remove snapshot " + snap + ": " + e.getMessage());
    }
  }

  private void copy(File from, String snap, String mountPoint) throws CmdToolUtilException
  {
    File snaps = snaps(mountPoint);
    File dir = new File(snaps, snap);
    if (dir.exists())
      throw new CmdToolUtilException("ACFS-03050: snapshot " + snap + " already exists on "
                                     + mountPoint);
    String[] all = snaps.list();
    int max = Integer.parseInt(State.fact("acfs.maxsnaps", "63"));
    if (all != null && all.length >= max)
      throw new CmdToolUtilException("ACFS-03049: the file system " + mountPoint
                                     + " already has the most snapshots allowed (" + max + ")");
    try {
      Storage.copyTree(from.toPath(), dir.toPath(), Collections.<Path>singleton(new File(".ACFS").toPath()));
    }
    catch (IOException e) {
      try {
        Storage.deleteTree(dir);
      }
      catch (IOException ignored) {
      }
      throw new CmdToolUtilException("cannot create snapshot " + snap + ": " + e.getMessage());
    }
  }

  private static File snaps(String mountPoint) throws CmdToolUtilException
  {
    return new File(new File(mountedVolume(mountPoint), ".ACFS"), "snaps");
  }

  /** The volume of the ACFS file system mounted at mountPoint. */
  private static File mountedVolume(String mountPoint) throws CmdToolUtilException
  {
    File vol = Storage.volumeOfMountPoint(mountPoint);
    if (vol == null || !Storage.isLinkTo(new File(mountPoint.trim()), vol))
      throw new CmdToolUtilException(mountPoint + " is not a mounted ACFS file system");
    return vol;
  }

  private static File volume(String mountPoint) throws ASMException
  {
    try {
      return mountedVolume(mountPoint);
    }
    catch (CmdToolUtilException e) {
      throw new ASMException(e.getMessage());
    }
  }
}
