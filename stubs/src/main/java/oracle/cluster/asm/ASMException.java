/*
 * Stand-in for the cluster stack's oracle.cluster.asm.ASMException: a failure of an ASM request.
 */
package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;

public class ASMException extends SoftwareModuleException
{
  public ASMException(String msg)
  {
    super(msg);
  }
}
