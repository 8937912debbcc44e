package oracle.gridhome.impl.storage;

import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.impl.common.ResultSet;
import oracle.gridhome.impl.common.SuperUserCmd;
import oracle.gridhome.storage.ACFS;
import oracle.gridhome.storage.GHStorageException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Handle to the ACFS file system on one ASM volume. create makes its mount path on the hub nodes,
 * before the caller registers the file system there (GH_CreateFS) and starts it. increaseSize
 * grows the mounted file system, and the volume under it, as root. Tool errors become
 * GHStorageException.
 */
public class ACFSImpl implements ACFS
{

  /**
   * The volume is the one the caller registers with GH_CreateFS after create; the file system
   * itself is then reached through its mount path.
   */
  ACFSImpl(oracle.cluster.asm.Volume vol)
  {
  }

  /**
   * Makes mountPath, with its parents, on every hub node (ACFS lives where ASM runs) through the
   * privileged helper's makedir, as root.
   */
  public void create(String mountPath) throws GHStorageException
  {
    try {
      // The helper takes the nodes as one comma-separated argument, e.g. "node1,node2".
      String nodes = Utils.getString(new ClusterUtil().getHUBNodes(), ",");
      Trace.out("Making mount path " + mountPath + " on " + nodes);
      String[] cmdArgs = new String[] {"makedir", nodes, mountPath};
      SuperUserCmd sCmd = new SuperUserCmd();
      sCmd.submit("GH_SRVMHELPER", cmdArgs);
    } catch (ClusterUtilException cue) {
      throw new GHStorageException(cue);
    } catch (UtilException ue) {
      throw new GHStorageException(ue);
    } catch (AdminHelperException ahe) {
      throw new GHStorageException(ahe);
    } catch (SoftwareModuleException sme) {
      throw new GHStorageException(sme);
    } catch (NotExistsException nee) {
      throw new GHStorageException(nee);
    }
  }

  /**
   * Runs "acfsutil size +<size>G <mountPath>" as root. As with the mounts, a failed result is
   * raised only when it carries error text.
   */
  public void increaseSize(int size, String mountPath) throws GHStorageException
  {
    try {
      String[] cmdArgs = new String[] {"/sbin/acfsutil size +" + size + "G " + mountPath};
      Trace.out("Resize command = " + cmdArgs[0]);
      SuperUserCmd sCmd = new SuperUserCmd();
      ResultSet rs = sCmd.submit("GH_ResizeFS", cmdArgs, true);
      CommandResult result = rs.getResult();
      if (!result.getBooleanResult()) {
        String[] errorString = result.getResultString();
        if (errorString != null && errorString.length > 0) {
          throw new GHStorageException(Utils.getString(errorString, "\n"));
        }
      }
      String[] resultArr = result.getResultString();
      if (resultArr != null && resultArr.length > 0) {
        Trace.out(Utils.getString(resultArr, "\n"));
      }
    } catch (UtilException ue) {
      throw new GHStorageException(ue);
    } catch (CmdToolUtilException cte) {
      throw new GHStorageException(cte);
    }
  }
}
