/*
 * Stand-in for the cluster stack's NFS factory (oracle.cluster.nfs.NFSFactory): the NFS mount
 * resources are the entries of state/nfs.properties that GH_SRVMHELPER addnfs of the stand-in
 * AdminHelper registers (see standin.Storage).
 */
package oracle.cluster.nfs;

import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;

import standin.State;
import standin.Storage;

public class NFSFactory
{
  private NFSFactory() {
  }

  public static NFSFactory getInstance() throws NFSException, AlreadyRunningException,
                                                NotExistsException
  {
    return new NFSFactory();
  }

  /** The NFS mount resource of that mount path. */
  public NFS getNFS(String mountPath) throws NotExistsException
  {
    if (State.load(Storage.nfsFile()).getProperty(mountPath + ".export") == null)
      throw new NotExistsException("no NFS mount resource for " + mountPath);
    return new NFS(mountPath);
  }
}
