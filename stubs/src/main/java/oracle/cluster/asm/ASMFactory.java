/*
 * Stand-in for the cluster stack's ASM factory (oracle.cluster.asm.ASMFactory). A disk group exists
 * when its folder state/asm/<NAME> exists; volumes and ACFS file systems are described in
 * standin.Storage.
 */
package oracle.cluster.asm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;

import standin.State;
import standin.Storage;

public class ASMFactory
{
  private ASMFactory() {
  }

  public static ASMFactory getInstance() throws SoftwareModuleException, NotExistsException
  {
    try {
      State.home();
    }
    catch (IllegalStateException e) {
      throw new SoftwareModuleException(e.getMessage());
    }
    return new ASMFactory();
  }

  public DiskGroup getDiskGroup(String name) throws NotExistsException
  {
    if (name == null || name.trim().isEmpty() || !Storage.diskGroup(name.trim()).isDirectory())
      throw new NotExistsException("disk group " + name + " does not exist");
    return new DiskGroup(name.trim());
  }

  /** The volume of that device, name and disk group (a list of one). */
  public List<Volume> getVolumes(String device, String volName, String dgName)
    throws NotExistsException
  {
    File vol = Storage.volumeOfDevice(device);
    if (vol == null || !vol.getName().equals(volName)
        || !vol.getParentFile().getName().equalsIgnoreCase(dgName))
      throw new NotExistsException("volume " + volName + " of disk group " + dgName
                                   + " with device " + device + " does not exist");
    List<Volume> vols = new ArrayList<Volume>();
    vols.add(new Volume(Storage.device(vol)));
    return vols;
  }

  /** The ACFS file system registered on the volume device. */
  public AsmClusterFileSystem getAsmClusterFileSystem(String device) throws NotExistsException
  {
    File vol = Storage.volumeOfDevice(device);
    if (vol == null || Storage.info(vol).getProperty("mountpoint") == null)
      throw new NotExistsException("no ACFS file system on volume device " + device);
    return new AsmClusterFileSystem(vol);
  }
}
