/*
 * Stand-in for the cluster stack's ASM command tool (oracle.cluster.cmdtools.ASMCMDUtil). A volume
 * is the folder state/asm/<DG>/<vol> with its size in GB in <vol>.properties beside it (see
 * standin.Storage); a disk group with the fact asm.<DG>.size (GB) holds at most that much volume.
 * Errors carry the tool's codes: ORA-15041 (disk group lacks space), ORA-15460 (name in use).
 */
package oracle.cluster.cmdtools;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import oracle.cluster.util.NotExistsException;

import standin.State;
import standin.Storage;

public class ASMCMDUtil
{
  public ASMCMDUtil(String crsHome)
  {
  }

  public void createVolume(String dg, String vol, int sizeGB)
    throws CmdToolUtilException, NotExistsException
  {
    File dgDir = Storage.diskGroup(dg);
    if (!dgDir.isDirectory())
      throw new NotExistsException("disk group " + dg + " does not exist");
    if (sizeGB <= 0)
      throw new CmdToolUtilException("invalid volume size " + sizeGB + "G");
    File volDir = Storage.volume(dg, vol);
    if (volDir.exists() || Storage.volumeInfo(volDir).exists())
      throw new CmdToolUtilException("ORA-15460: volume name '" + vol
                                     + "' is already in use in disk group " + dg);
    String limit = State.fact("asm." + dgDir.getName() + ".size", null);
    if (limit != null) {
      long used = 0;
      for (File v : Storage.volumes())
        if (v.getParentFile().equals(dgDir))
          used += Long.parseLong(Storage.info(v).getProperty("size", "0"));
      if (used + sizeGB > Long.parseLong(limit))
        throw new CmdToolUtilException("ORA-15041: disk group " + dg + " space exhausted ("
                                       + used + "G of " + limit + "G used, " + sizeGB + "G asked)");
    }
    if (!volDir.mkdir())
      throw new CmdToolUtilException("cannot make volume folder " + volDir);
    Properties p = new Properties();
    p.setProperty("size", String.valueOf(sizeGB));
    Storage.storeInfo(volDir, p);
  }

  /** Deletes the volume and all on it; note the order: volume, then disk group. */
  public void deleteVolume(String vol, String dg) throws CmdToolUtilException, NotExistsException
  {
    File volDir = Storage.volume(dg, vol);
    if (Storage.volumeOfDevice(Storage.device(volDir)) == null)
      throw new NotExistsException("volume " + vol + " of disk group " + dg + " does not exist");
    String mp = Storage.info(volDir).getProperty("mountpoint");
    if (mp != null && Storage.isLinkTo(new File(mp), volDir))
      throw new CmdToolUtilException("volume " + vol + " is in use: its file system is mounted on "
                                     + mp);
    try {
      Storage.deleteTree(volDir);
    }
    catch (IOException e) {
      throw new CmdToolUtilException("cannot delete volume " + vol + ": " + e.getMessage());
    }
    Storage.volumeInfo(volDir).delete();
  }

  public String getVolumeDevice(String dg, String vol) throws CmdToolUtilException, NotExistsException
  {
    File volDir = Storage.volume(dg, vol);
    if (Storage.volumeOfDevice(Storage.device(volDir)) == null)
      throw new NotExistsException("volume " + vol + " of disk group " + dg + " does not exist");
    return Storage.device(volDir);
  }
}
