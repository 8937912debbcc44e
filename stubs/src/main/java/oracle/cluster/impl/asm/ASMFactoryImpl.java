/*
 * Stand-in for the cluster stack's ASM factory implementation (oracle.cluster.impl.asm.ASMFactoryImpl):
 * lists the ACFS file systems registered on the volumes of state/asm (see standin.Storage).
 */
package oracle.cluster.impl.asm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;

import standin.State;
import standin.Storage;

public class ASMFactoryImpl
{
  private ASMFactoryImpl() {
  }

  public static ASMFactoryImpl getInstance() throws SoftwareModuleException, NotExistsException
  {
    try {
      State.home();
    }
    catch (IllegalStateException e) {
      throw new SoftwareModuleException(e.getMessage());
    }
    return new ASMFactoryImpl();
  }

  public List<AsmClusterFileSystem> getAsmClusterFileSystems()
  {
    List<AsmClusterFileSystem> list = new ArrayList<AsmClusterFileSystem>();
    for (File vol : Storage.volumes())
      if (Storage.info(vol).getProperty("mountpoint") != null)
        list.add(new AsmClusterFileSystem(vol));
    return list;
  }
}
