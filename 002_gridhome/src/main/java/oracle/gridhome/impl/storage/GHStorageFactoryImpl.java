/*
 * Hands out storage helper objects and performs cluster-wide mount, dismount and snapshot checks.
 * A single lazily created instance serves as the entry point, and its getters wrap the given ASM
 * objects in new VolumeImpl, ACFSImpl or ACFSSnapShotImpl instances without caching them. Mounting
 * and dismounting build an argument array and submit a named privileged command (GH_MountFS or
 * GH_DismountFS) through SuperUserCmd to a set of cluster nodes. An environment variable chooses
 * between a submission whose result is checked and one whose result is not read, and lower-level
 * checked exceptions are rethrown as GHStorageException.
 */
package oracle.gridhome.impl.storage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OFSUtil;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.common.GHCommonException;
import oracle.gridhome.impl.common.ResultSet;
import oracle.gridhome.impl.common.SuperUserCmd;
import oracle.gridhome.storage.ACFS;
import oracle.gridhome.storage.ACFSSnapShot;
import oracle.gridhome.storage.GHStorageException;
import oracle.gridhome.storage.MountType;
import oracle.gridhome.storage.Volume;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class GHStorageFactoryImpl
{

  private static GHStorageFactoryImpl s_instance = null;

  private GHStorageFactoryImpl()
    throws GHCommonException
  {
  }

  /**
   * Synchronized so that concurrent first calls cannot both see null and create two instances;
   * later calls return the same object.
   */
  public static synchronized GHStorageFactoryImpl getInstance()
    throws GHCommonException {
    if (null == s_instance)
    {
      s_instance = new GHStorageFactoryImpl();
    }
    return s_instance;
  }

  /**
   * Each getter returns a fresh wrapper per call, so two calls with the same name give independent
   * objects that share no state.
   */
  public Volume getVolume(DiskGroup dg, String name) throws GHCommonException
  {
    return new VolumeImpl(dg, name);
  }


  public ACFS getACFS(oracle.cluster.asm.Volume vol) throws GHCommonException
  {
    return new ACFSImpl(vol);
  }

  public ACFSSnapShot getACFSSnapShot(AsmClusterFileSystem asmcfs, String name) throws GHCommonException
  {
    return new ACFSSnapShotImpl(asmcfs, name);
  }

  /**
   * The parent name makes the returned snapshot's create build it from that existing snapshot
   * rather than from the file system.
   */
  public ACFSSnapShot getACFSSnapShot(AsmClusterFileSystem asmcfs, String name, String pname) throws GHCommonException
  {
    return new ACFSSnapShotImpl(asmcfs, name, pname);
  }

  public void mountFileSystem(String havipName, String expPath, String mountPath, MountType mtype) throws GHStorageException {

	try {
		
        	ServerFactory sf = ServerFactory.getInstance();
		String mounttype = mtype.toString();

        	Trace.out("HAVIP name = " + havipName);
        	Trace.out("Export Path = " + expPath);
        	Trace.out("Mount Path = " + mountPath);
        	String mopt;
        	// The two option strings differ only in ro versus rw; any MountType whose string form
        	// is not READONLY, ignoring case, mounts read-write.
        	if(mounttype.equalsIgnoreCase("READONLY")) {
            		mopt = "-o ro,bg,hard,nointr,rsize=32768,wsize=32768,tcp,vers=3,timeo=600,actimeo=0";
        	} else {
            		mopt = "-o rw,bg,hard,nointr,rsize=32768,wsize=32768,tcp,vers=3,timeo=600,actimeo=0";
        	}
        	SuperUserCmd  sCmd = new SuperUserCmd();

        	// For example, havipName hv1 and expPath /exp/a give hv1:/exp/a; GH_MountFS receives
        	// the arguments in this order: export, mount point, options.
        	String exportPath = havipName + ":" + expPath;
        	String []  mntargs = new String[3];
        	mntargs[0] = exportPath;
        	mntargs[1] = mountPath;
        	mntargs[2] = mopt;


		// Mount targets the active nodes, whereas unmount targets hub nodes; a Node is looked up
		// for every name even when the list goes unused, so a lookup failure still aborts the
		// mount.
		String[] clusterNodes = new ClusterUtil().getActiveNodes();
        	ArrayList<Node> nodeList = new ArrayList<Node>();
        	for (int i = 0; i < clusterNodes.length;i++){
                                Trace.out("NodeName is..." + clusterNodes[i]);
                                nodeList.add(sf.getNode(clusterNodes[i]));
        	}
		// the environment variable selects submission with a checked result
		String useRootcmd = System.getenv("USE_ROOTCMD_MOUNTFS");
        	if (useRootcmd != null) {
		     // With the variable present (only null is tested), the command goes to Node objects
		     // and the ResultSet is inspected: a false result carrying error lines is thrown as
		     // one newline-joined message, and any output lines are traced.
		     ResultSet rs = sCmd.submit(nodeList, "GH_MountFS", null, null, null, mntargs);
		     CommandResult result = rs.getResult();
		     if (!result.getBooleanResult()) {
	      		String[] errorString = result.getResultString();
			 	if (errorString != null && errorString.length > 0) {
		  			throw new GHStorageException(Utils.getString(errorString, "\n"));
	      		}
	   		}
	   		String[] resultArr = result.getResultString();
	   		if (resultArr != null && resultArr.length > 0 ) {
		  	 	Trace.out("length = " + resultArr.length);
		   		Trace.out(Utils.getString(resultArr, "\n"));
	   		}
		} else {
        		List<String> nodeL = Arrays.asList(clusterNodes);
        		// Otherwise the node names are submitted directly and the return value is not
        		// examined, so failures appear only as thrown exceptions.
        		sCmd.submit(nodeL, "GH_MountFS", mntargs);
		}
	} catch(ServerException se) {
		throw new GHStorageException(se);
	} catch(NodeException ne) {
		throw new GHStorageException(ne);
	} catch(AdminHelperException ahe) {
		throw new GHStorageException(ahe);
	} catch(SoftwareModuleException se) {
		throw new GHStorageException(se);
	} catch(ClusterUtilException cue) {
		throw new GHStorageException(cue);
	} catch(NotExistsException nee) {
		throw new GHStorageException(nee);
	} catch(UtilException ae) {
                throw new GHStorageException(ae);
         } catch(CmdToolUtilException ae) {
                throw new GHStorageException(ae);
         }
		
}

  public void unmountFileSystem(String mountPath) throws GHStorageException {

        try {

        	ServerFactory sf = ServerFactory.getInstance();
        	SuperUserCmd      sCmd = new SuperUserCmd();
        	String []  dismntargs = new String[1];
        	dismntargs[0] = mountPath;
        	String[] clusterNodes = new ClusterUtil().getHUBNodes();
        	ArrayList<Node> nodeList = new ArrayList<Node>();
        	for (int i = 0; i < clusterNodes.length;i++){
                	nodeList.add(sf.getNode(clusterNodes[i]));
        	}
        	List<String> nodeL = Arrays.asList(clusterNodes);
		// Same selection as in mountFileSystem, driven by a separate variable so mount and
		// dismount can be switched independently.
		String useRootcmd = System.getenv("USE_ROOTCMD_DISMOUNTFS");
        	if (useRootcmd != null) {
                     ResultSet rs = sCmd.submit(nodeList, "GH_DismountFS", null, null, null, dismntargs);
                     CommandResult result = rs.getResult();
                     if (!result.getBooleanResult()) {
                        String[] errorString = result.getResultString();
                        if (errorString != null && errorString.length > 0) {
                                throw new GHStorageException(Utils.getString(errorString, "\n"));
                        }
                     }
                     String[] resultArr = result.getResultString();
                     if (resultArr != null && resultArr.length > 0 ) {
                                Trace.out("length = " + resultArr.length);
                                Trace.out(Utils.getString(resultArr, "\n"));
                     }
               } else {

        		sCmd.submit(nodeL, "GH_DismountFS", dismntargs);
		}
        } catch(ServerException se) {
        	throw new GHStorageException(se);
        } catch(NodeException ne) {
         	throw new GHStorageException(ne);
        } catch(ClusterUtilException cue) {
        	throw new GHStorageException(cue);
        } catch(AdminHelperException ahe) {
                throw new GHStorageException(ahe);
        } catch(SoftwareModuleException se) {
                throw new GHStorageException(se);
        } catch(NotExistsException nee) {
                throw new GHStorageException(nee);
	} catch(UtilException ae) {
                throw new GHStorageException(ae);
        } catch(CmdToolUtilException ae) {
                throw new GHStorageException(ae);
        }


  }



  /**
   * Asks the ACFS utility whether sname is a snapshot under mount point mtpt; a tool failure is
   * rethrown with only its message text, not as the cause.
   */
  public boolean isSNAP(String sname, String mtpt) throws GHStorageException {

	boolean issnap = false;

	try {
		OFSUtil acfsutil = new OFSUtil();
		issnap = acfsutil.isSNAP(sname, mtpt);
	} catch(CmdToolUtilException ce) {
		throw new GHStorageException(ce.getMessage());
	}
	return issnap;	
  
  }
}
