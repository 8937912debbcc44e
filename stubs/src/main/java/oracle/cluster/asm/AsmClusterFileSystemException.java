/*
 * Stand-in for the cluster stack's oracle.cluster.asm.AsmClusterFileSystemException: a failure of
 * an ACFS file system request.
 */
package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;

public class AsmClusterFileSystemException extends SoftwareModuleException
{
  public AsmClusterFileSystemException(String msg)
  {
    super(msg);
  }
}
