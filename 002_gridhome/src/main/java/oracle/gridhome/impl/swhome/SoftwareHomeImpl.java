package oracle.gridhome.impl.swhome;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.SRVMHELPERUtil;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.impl.common.ResultSet;
import oracle.gridhome.impl.common.SuperUserCmd;
import oracle.gridhome.resources.PrGhMsgID;
import oracle.gridhome.swhome.SoftwareHome;
import oracle.gridhome.swhome.SoftwareHomeException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Base software home. Ownership and group changes run as superuser commands, and progress goes to
 * an optional listener.
 */
public class SoftwareHomeImpl implements SoftwareHome
{
	private MessageBundle m_msgBndl;
	/**
	 * Null unless the listener constructor was used; writeProgress then writes to the trace
	 * instead.
	 */
	ProgressListener m_plistener = null;

	public SoftwareHomeImpl()
	{
		m_msgBndl = MessageBundle.getMessageBundle(PrGhMsgID.facility);
		m_msgBndl.setPackage("oracle.gridhome.resources");
	}

	public SoftwareHomeImpl(ProgressListener plistener)
	{
		m_plistener = plistener;
		m_msgBndl = MessageBundle.getMessageBundle(PrGhMsgID.facility);
		m_msgBndl.setPackage("oracle.gridhome.resources");
	}

	/**
	 * Never fails for a missing listener; the message is traced so it is not lost.
	 */
	public void writeProgress(String msg)
	{
		if( m_plistener != null )
		{
			m_plistener.write( msg );
		}
		else
		{
			Trace.out( "Progress listener not initialized: Following progress message not written: \n" + msg );
		}			
	}

	@Override
	public void changeOwnerAndGroup(String softwareHome, String userName, String client)
	throws SoftwareHomeException
	{
		ResultSet rs = null;
		String chOwnerGrpStr = null;

		Trace.out("Change Owner and Group");

		try 
		{

			Util util = new Util();
			util.getCurrentUser();

			// cluster name

			CommonFactory commonFactory = CommonFactory.getInstance( );
			oracle.cluster.common.Cluster curCluster  =
				commonFactory.getCluster();

			curCluster.getName();

			//groupName

			String groupName = util.getPrimaryGroup(userName);
			// Owner and group are set in one recursive pass. For example, user "u1" with primary
			// group "g1" gives the arguments "u1:g1", "-R", home.
			chOwnerGrpStr =  userName + ':' + groupName;
			String[] cmdArgs = new String[]{ chOwnerGrpStr,"-R", softwareHome};
			// change owner and group of the home recursively
			SuperUserCmd su = new SuperUserCmd();
			// DONE is reported only if submit returns without throwing. On any failure the user
			// sees the CHANGING_OWNER_GROUP message without a DONE after it.
			writeProgress(m_msgBndl.getMessage(PrGhMsgID.CHANGING_OWNER_GROUP,false,new Object[]{userName,groupName} ));
			Trace.out("Before Change owner: " + userName + " and group : " + groupName);
			su.submit("GH_Chowner", cmdArgs);

			writeProgress(m_msgBndl.getMessage(PrGhMsgID.DONE,false));


		} 
		catch (UtilException e) 
		{
			Trace.out("Util Exception "+  e.getMessage());
			// Every failure below is reported as CHANGE_OWNER_FAILED for this home, with the
			// original exception as cause.
			throw new SoftwareHomeException(e,PrGhMsgID.CHANGE_OWNER_FAILED, softwareHome);

		}
		catch (AdminHelperException e)
		{
			Trace.out("Admin Helper Exception" + e.getMessage());
			throw new SoftwareHomeException(e,PrGhMsgID.CHANGE_OWNER_FAILED, softwareHome);

		}
		catch (SoftwareModuleException e)
		{
			Trace.out("Software Module Exception" + e.getMessage());
			throw new SoftwareHomeException(e,PrGhMsgID.CHANGE_OWNER_FAILED, softwareHome);

		}
		catch(NotExistsException e)
		{
			Trace.out("Not Exist Exception" + e.getMessage());
			throw new SoftwareHomeException(e,PrGhMsgID.CHANGE_OWNER_FAILED, softwareHome);
		}
		catch(ManageableEntityException e)
		{
			Trace.out("Manageable Entity Exception " + e.getMessage());
			throw new SoftwareHomeException(e,PrGhMsgID.CHANGE_OWNER_FAILED, softwareHome);
		}

	}


	@Override
	public void changeOwner(String softwareHome, String userName)
	throws SoftwareHomeException
	{
		ResultSet rs = null;
		String[] cmdArgs = new String[]{ userName,"-R", softwareHome};

		try 
		{
			SuperUserCmd su = new SuperUserCmd();
			// Any value of USE_ROOTCMD_CHOWN selects the three-argument submit. Only its presence
			// is tested, never its content.
			String useRootcmd = System.getenv("USE_ROOTCMD_CHOWN");
			// The progress line is written before the command, so it shows even if the change
			// fails.
			writeProgress(m_msgBndl.getMessage(PrGhMsgID.CHANGING_OWNER,false,new Object[]{userName}));
			if (useRootcmd != null)
			{
				rs = su.submit("GH_Chowner", cmdArgs, true);
			}
			else
			{
				su.submit("GH_Chowner", cmdArgs);
			}
			writeProgress(m_msgBndl.getMessage(PrGhMsgID.DONE,false));
		}
		catch (CmdToolUtilException ctue) 
		{
			throw new SoftwareHomeException(ctue,PrGhMsgID.CHANGE_OWNER_FAILED, 
					softwareHome);
		}
		catch (UtilException ctue) 
		{
			throw new SoftwareHomeException(ctue,PrGhMsgID.CHANGE_OWNER_FAILED, 
					softwareHome);
		}
		catch (AdminHelperException e)
		{
			Trace.out("Admin Helper Exception" + e.getMessage());
			throw new SoftwareHomeException(e,PrGhMsgID.CHANGE_OWNER_FAILED, softwareHome);

		}
		catch (SoftwareModuleException e)
		{
			throw new SoftwareHomeException(e,PrGhMsgID.CHANGE_OWNER_FAILED,
					softwareHome);
		}
		catch(NotExistsException e)
		{
			throw new SoftwareHomeException(e,PrGhMsgID.CHANGE_OWNER_FAILED,
					softwareHome);
		}

	}
	@Override
	public void changeGroup(String softwareHome, String userName)
	throws SoftwareHomeException
	{
		ResultSet rs = null;
		try 
		{
			Util util = new Util();
			// The argument is a user name; the home is given that user's primary group, not a
			// group named by the caller.
			String group = util.getPrimaryGroup(userName);
			String[] cmdArgs = new String[]{ group,"-R", softwareHome};

			SuperUserCmd su = new SuperUserCmd();
			writeProgress(m_msgBndl.getMessage(PrGhMsgID.CHANGING_GROUP,false));
			// Same rule as changeOwner: only whether USE_ROOTCMD_CHGRP is set matters.
			String useRootcmd = System.getenv("USE_ROOTCMD_CHGRP");
			if (useRootcmd != null)
			{
				rs = su.submit("GH_Chgrp", cmdArgs, true);
			}
			else
			{
				su.submit("GH_Chgrp", cmdArgs);
			}
			writeProgress(m_msgBndl.getMessage(PrGhMsgID.DONE,false));
		}
		catch (CmdToolUtilException ctue) 
		{
			throw new SoftwareHomeException(ctue,PrGhMsgID.CHANGE_GROUP_FAILED, 
					softwareHome);
		}
		catch (UtilException ctue) 
		{
			throw new SoftwareHomeException(ctue, PrGhMsgID.CHANGE_GROUP_FAILED, 
					softwareHome);
		}
		catch (AdminHelperException e)
		{
			Trace.out("Admin Helper Exception" + e.getMessage());
			throw new SoftwareHomeException(e,PrGhMsgID.CHANGE_GROUP_FAILED, softwareHome);

		}
		catch (SoftwareModuleException ctue)
		{
			throw new SoftwareHomeException(ctue, PrGhMsgID.CHANGE_GROUP_FAILED, softwareHome);
		}
		catch(NotExistsException ctue)
		{
			throw new SoftwareHomeException(ctue, PrGhMsgID.CHANGE_GROUP_FAILED, softwareHome);
		}
	}

	@Override
	public void changePermissions(String softwareHome, String mode)
	throws SoftwareHomeException
	{
	}

	/**
	 * Copies the files from the source home to the destination home.
	 * @param sourceHome source home from which files need to be copied to destination home
	 * @param destHome Destination home to which the files must be copied to
	 * @param includeListFile The directory names listed in this file will be taken
	 *  while copying, If this is null entire home will be copied
	 * @param excludeListFile If this file has a list of directories then they will 
	 *  be skipped while copying
	 * @param nodeName The node where the copy has to happen
	 * @throws SoftwareHomeException
	 */
	protected void scrapeHome(String oracleHome, String sourceHome, String destHome,
			String includeListFile, String excludeListFile, String nodeName )
	throws SoftwareHomeException
	{
		scrapeHome(oracleHome,sourceHome, destHome, includeListFile, excludeListFile, nodeName, null);
	}
	
	/**
	 * Order matters: ownership of destHome changes first, then the copy is submitted with the same
	 * owner name. When ownername is null, the owner step is skipped and null is passed to submit.
	 */
	protected void scrapeHome(String oracleHome, String sourceHome, String destHome,
			String includeListFile, String excludeListFile, String nodeName, String ownername )
			throws SoftwareHomeException
	{
		Trace.out("Executing scrape on node " + nodeName);
		Trace.out("Exclude file list " + excludeListFile);
		SRVMHELPERUtil srvmhlputil = null;

		try{
			SuperUserCmd sCmd = new SuperUserCmd();

			writeProgress( m_msgBndl.getMessage(PrGhMsgID.COPYING_HOME,false) );
			if(null!=ownername)
			{
				Trace.out("changing the owner of the mountpath to ownerName");
				// A failure here leaves this method as CHANGE_OWNER_FAILED, not
				// FILE_TRANSFER_FAILED, because SoftwareHomeException is not caught below. No
				// files have been copied at that point.
				changeOwner(destHome,ownername);
				Trace.out("changed the owner of the mountpath to ownerName Now copying files");
			}
			List<String> nodeList = new ArrayList<String>();
			// The copy runs on exactly one node, the one named by nodeName.
			nodeList.add(nodeName);
			String SRVMHELPER_COPYDIR = "copydir"; 
			String[] args = new String[3];
			args[0] = SRVMHELPER_COPYDIR;
			// Source and destination travel as one space-joined argument, for example "/src/home
			// /dst/home".
			args[1] = sourceHome + " " + destHome;
			// The helper always gets three arguments, so a missing exclude list is sent as the
			// literal text "null".
			args[2] = (excludeListFile == null) ? "null" : excludeListFile;
			
			sCmd.submit(ownername, nodeList, "GH_SRVMHELPER", args);
			Trace.out("Copy file completed ");
			writeProgress(m_msgBndl.getMessage(PrGhMsgID.DONE,false));
		}
		catch (UtilException ce)
		{
			throw new SoftwareHomeException(ce, PrGhMsgID.FILE_TRANSFER_FAILED, 
					sourceHome, destHome);
		}
		catch (AdminHelperException ce)
		{
			throw new SoftwareHomeException(ce, PrGhMsgID.FILE_TRANSFER_FAILED, 
					sourceHome, destHome);
		}
		catch (SoftwareModuleException ce)
		{
			throw new SoftwareHomeException(ce, PrGhMsgID.FILE_TRANSFER_FAILED, 
					sourceHome, destHome);
		}
		catch (NotExistsException ce)
		{
			throw new SoftwareHomeException(ce, PrGhMsgID.FILE_TRANSFER_FAILED, 
					sourceHome, destHome);
		}

	}
	/**
	 * Copies files from source home to the destination home on the given node
	 * @param oracleHome oracle Home name
	 * @param sourceHome source home from which files need to be copied to destination home
	 * @param destHome Destination home to which the files must be copied to
	 * @param nodeName node where the copy has to happen
	 * @throws SoftwareHomeException
	 */
	@Override
	public void scrapeHome(String oracleHome, String sourceHome, String destHome,
			String nodeName )
	throws SoftwareHomeException
	{
		// ownerName is null, so the destination owner is left unchanged before the copy.
		scrapeHome(oracleHome, sourceHome, destHome, nodeName, null);
	}
	
	/**
	 * Copies files from source home to the destination home on the given node
	 * @param oracleHome oracle Home name
	 * @param sourceHome source home from which files need to be copied to destination home
	 * @param destHome Destination home to which the files must be copied to
	 * @throws SoftwareHomeException
	 */
	@Override
	public void scrapeHome(String oracleHome, String sourceHome, String destHome,
			String nodeName, String ownerName)
	throws SoftwareHomeException
	{
		try 
		{
			// If the local node cannot be resolved, nothing is copied and GET_LOCAL_NODE_FAILED is
			// thrown.
			oracle.ops.mgmt.cluster.Cluster.getLocalNode();
		}
		catch(ClusterException ce)
		{
			throw new SoftwareHomeException(PrGhMsgID.GET_LOCAL_NODE_FAILED);
		}
		String inclfile = null;
		String exclfile = null;
		// Both lists are null, so the helper receives "null" as its exclude argument.
		scrapeHome(oracleHome, sourceHome, destHome,inclfile, exclfile, nodeName, ownerName);
	}

	/**
	 * Move files from source home to destination homes to selected nodes with user defined
	 *  basenames and destHomeLocation
	 * @param workingCopyPathname
	 * @param destHome
	 * @param destHomeName
	 * @param destHomeBase
	 * @param destWorkingDir
	 * @throws SoftwareHomeException
	 */
	public void provisionHome(String oracleHome,String workingCopyPathname,
			String destHome,String destHomeName, String destHomeBase, 
			String destWorkingDir, String includeListFile)
	throws SoftwareHomeException{
		// destHost is always null in this overload.
		provisionHome(oracleHome, workingCopyPathname, null, destHome, destHomeName, destHomeBase, destWorkingDir, includeListFile);	
	}
	
	@Override
	public void provisionHome(String oracleHome,String workingCopyPathname,
		String destHost, String destHome,String destHomeName, String destHomeBase, 
		String destWorkingDir, String includeListFile)	throws SoftwareHomeException
	{

	}

	/**
	 * Applies the user defined basename and location to the softwarehome after
	 * being moved to the respective nodes. It involves instantiating all the files
	 * relinking the binary files etc..
	 * @param oracleHome
	 * @param destHome
	 * @param destHomeName
	 * @param destHomeBase
	 * @throws SoftwareHomeException
	 */
	@Override
	public void instantiateAndRelinkFiles(String oracleHome, String destHome,String destHomeName, String destHomeBase, String destWorkingDir)
	throws SoftwareHomeException
	{

	}
	/**
	 * @param oracleHome
	 * @param destHome
	 * @param destHomeName
	 * @param destHomeBase
	 * @param destHost
	 * @param destWorkingDir
	 * @throws SoftwareHomeException
	 */
	@Override
	public void instantiateAndRelinkFiles(String oracleHome, String destHome, String destHomeName,
			String destHomeBase, String destHost, String destWorkingDir)
	throws SoftwareHomeException
	{
	}
}
