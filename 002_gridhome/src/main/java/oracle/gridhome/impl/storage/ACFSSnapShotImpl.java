/*
 * Creates and removes one ACFS snapshot by running the ACFS command-line utility through OFSUtil
 * against the mount point of the file system it was built with. Each operation first resolves the
 * mount point from the AsmClusterFileSystem, then calls the tool. It turns a tool failure into a
 * typed exception by searching the failure message for ACFS error codes. When a parent name is
 * set, create builds the snapshot from that snapshot instead of from the file system.
 */
package oracle.gridhome.impl.storage;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OFSUtil;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.resources.PrGsMsgID;
import oracle.gridhome.storage.ACFSSnapShot;
import oracle.gridhome.storage.GHStorageException;
import oracle.gridhome.storage.MaxSnapReachedException;
import oracle.gridhome.storage.SnapShotType;

public class ACFSSnapShotImpl implements ACFSSnapShot
{

    /**
     * Name of the snapshot this object creates or deletes; the parent name below stays null unless
     * the three-argument constructor is used.
     */
    private String           m_snapname       = null;
    private AsmClusterFileSystem m_asmcfs         = null;
    private String 	   m_parentsnapname = null;
    

    ACFSSnapShotImpl(AsmClusterFileSystem asmcfs, String sname)
    throws GHStorageException
    {
        m_snapname = sname;
        m_asmcfs = asmcfs;
    }

    ACFSSnapShotImpl(AsmClusterFileSystem asmcfs, String sname, String pname)
    throws GHStorageException
    {
        m_snapname = sname;
        m_asmcfs = asmcfs;
	  m_parentsnapname = pname;
    }
    public void create(SnapShotType sType) throws GHStorageException, MaxSnapReachedException, AlreadyExistsException, 
    	NotExistsException {
    	 
        // The mount point is looked up on every call instead of being stored, so a lookup failure
        // surfaces as GHStorageException before any tool is run.
        String mtpt = getmtpoint();
	 String snaptype = sType.toString();
	 try {
	 	OFSUtil acfsutil = new OFSUtil();
		if(m_parentsnapname == null) {
	 	    acfsutil.createSNAP(m_snapname, mtpt, snaptype);
		} else {
	 	    acfsutil.createSNAPONSNAP(m_snapname, mtpt, snaptype, m_parentsnapname);
		}
	 }
	 catch(CmdToolUtilException ce)
	 {
		// map ACFS error codes in the tool output to specific exceptions
		String m = ce.getMessage();
		// Codes are tested in this order and the first match decides the exception; 03051 here
		// reports the parent name, whereas delete reports the snapshot's own name for the same
		// code, and any other message becomes SNAP_CREATE_FAIL.
		if(m.contains("ACFS-03049")) {
			throw new MaxSnapReachedException(PrGsMsgID.SNAP_LIMIT_REACHED, ce, new Object[] {m_snapname});
	        } else if(m.contains("ACFS-03050")) {
			throw new AlreadyExistsException(PrGsMsgID.SNAP_ALREADY_EXIST, ce, new Object[] {m_snapname});
	 	} else if(m.contains("ACFS-03051")) {
                        throw new NotExistsException(PrGsMsgID.SNAP_NOT_EXIST, ce, new Object[] {m_parentsnapname});
		} else {
	 		throw new GHStorageException(PrGsMsgID.SNAP_CREATE_FAIL, ce, new Object[] {m_snapname});
		}
	 }
			 
    }

    public void delete() throws GHStorageException, NotExistsException {

        String mtpt = null;
	mtpt = getmtpoint();
	try {
	 	OFSUtil acfsutil = new OFSUtil();
		acfsutil.removeSNAP(m_snapname, mtpt);
	 } catch(CmdToolUtilException ce) {
		String m = ce.getMessage();
		if(m.contains("ACFS-03051")) {
                        throw new NotExistsException(PrGsMsgID.SNAP_NOT_EXIST, ce, new Object[] {m_snapname});
		} else {
	 		throw new GHStorageException(PrGsMsgID.SNAP_DELETE_FAIL, ce, new Object[] {m_snapname});
		}
	 }
    }

    private String getmtpoint() throws GHStorageException
    {
 	String mtpt = null;

        try {
            mtpt = m_asmcfs.getMountPoint();
        } catch (AsmClusterFileSystemException asme) {
            throw new GHStorageException(asme);
        }
	return mtpt; 
   }

}
