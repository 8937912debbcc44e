/*
 * Stand-in for the cluster stack's ASM volume (oracle.cluster.asm.Volume): the folder
 * state/asm/<DG>/<vol> (see standin.Storage); ASMFactory.getVolumes hands them out.
 */
package oracle.cluster.asm;

public class Volume
{
  private final String m_device;

  Volume(String device)
  {
    m_device = device;
  }
}
