/*
 * Creates, deletes and locates one ASM volume in a given disk group by running ASMCMD through
 * ASMCMDUtil, rooted at the CRS home that Util reports. Every operation first turns the disk
 * group's resource name into its user-assigned name. It then calls the tool and maps failures to
 * GHStorageException or to more specific exceptions that carry the disk group or volume name.
 */
package oracle.gridhome.impl.storage;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.cmdtools.ASMCMDUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.impl.asm.DiskGroupImpl;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.resources.PrGsMsgID;
import oracle.gridhome.storage.GHStorageException;
import oracle.gridhome.storage.InsufficientSpaceException;
import oracle.gridhome.storage.Volume;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;

public class VolumeImpl implements Volume
{

  private static VolumeImpl s_instance = null;
  private String           m_volname       = null;
  private DiskGroup          m_DiskGroup        = null;

  /**
   * Stores the volume name and disk group only; nothing is checked or created until one of the
   * operations runs.
   */
  VolumeImpl(DiskGroup dg, String name)
    throws GHStorageException
  {
    m_volname = name;
    m_DiskGroup = dg;
  }

  public void create(int size) throws GHStorageException,
                                InsufficientSpaceException,
				AlreadyExistsException,
				NotExistsException
  {
	String dgname = getdgname();
	
	ASMCMDUtil asmcmdutil = null;

	try {

		// A new ASMCMDUtil is built per call from the CRS home, so a failure to find that home
		// arrives as UtilException and becomes GHStorageException.
		asmcmdutil = new ASMCMDUtil(new Util().getCRSHome());
		asmcmdutil.createVolume(dgname, m_volname, size);
	}
	catch(CmdToolUtilException cmde) {

		// map ORA error codes in the tool output to specific exceptions
		String m = cmde.getMessage();
		// ORA-15041 becomes InsufficientSpaceException naming the disk group, and ORA-15460
		// becomes AlreadyExistsException naming the volume; any other tool message is reported as
		// VOL_CREATE_FAIL.
		if(m.contains("ORA-15041")) {
			throw new InsufficientSpaceException(PrGsMsgID.DG_NOT_ENOUGH_SPACE, cmde, new Object[] {dgname});
		} else if(m.contains("ORA-15460")) {
			throw new AlreadyExistsException(PrGsMsgID.VOL_ALREADY_INUSE, cmde, new Object[] {m_volname});
		} else {
			throw new GHStorageException(PrGsMsgID.VOL_CREATE_FAIL, cmde, new Object[] {m_volname});
		}
	}
	catch(NotExistsException ne) {
		
		// In create a NotExistsException is reported against the disk group, while delete and
		// getVolumeDevice report the same exception against the volume.
		throw new NotExistsException(PrGsMsgID.DG_NOT_EXIST, ne, new Object[] {dgname});
	}
	 catch(UtilException ue) {
                throw new GHStorageException(ue);
        }

  }

  public void delete() throws GHStorageException, NotExistsException
  {
        String dgname = getdgname();
	try {
		ASMCMDUtil asmcmdutil = new ASMCMDUtil(new Util().getCRSHome());
		// deleteVolume takes the volume name first, unlike createVolume and getVolumeDevice, which
		// take the disk group name first.
		asmcmdutil.deleteVolume(m_volname, dgname);
	}
	catch(CmdToolUtilException cmde) {

		throw new GHStorageException(PrGsMsgID.VOL_DELETE_FAIL, cmde, new Object[] {m_volname});
	}
	catch(NotExistsException ne) {
		
		throw new NotExistsException(PrGsMsgID.VOL_NOT_EXIST, ne, new Object[] {m_volname});
	}
	 catch(UtilException ue) {
                throw new GHStorageException(PrGsMsgID.VOL_DELETE_FAIL, ue, new Object[] {m_volname});
        }
 
  }

  public String getVolumeDevice() throws GHStorageException, NotExistsException
  {

        String dgname = getdgname();
        String voldev = null;
        try {
                ASMCMDUtil asmcmdutil = new ASMCMDUtil(new Util().getCRSHome());
                voldev = asmcmdutil.getVolumeDevice(dgname, m_volname);
        }
        catch(CmdToolUtilException cmde) {

                throw new GHStorageException(PrGsMsgID.GET_VOLDEV_FAIL, cmde, new Object[] {m_volname});
        }
        catch(NotExistsException ne) {

                throw new NotExistsException(PrGsMsgID.VOL_NOT_EXIST, ne, new Object[] {m_volname});
        }
         catch(UtilException ue) {
                throw new GHStorageException(ue);
        }
	return voldev;
    


  }

  /**
   * Resolves the user-assigned disk group name from the resource name returned by getName; both
   * names are traced, and an ASMException becomes GHStorageException.
   */
  private String getdgname() throws GHStorageException
  {
        String dgname = null;
        String dgresname = null;

        dgresname = m_DiskGroup.getName();
        Trace.out("disk group resource name = " + dgresname);
        try {
                dgname = DiskGroupImpl.getUserAssignedName(dgresname);
        } catch (ASMException asme) {
                throw new GHStorageException(asme);
        }
        Trace.out("disk group  name = " + dgname);
        return dgname;

   }

}
