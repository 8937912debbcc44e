package oracle.gridhome.impl.swhome;

import oracle.gridhome.swhome.OracleGIHome;
import oracle.gridhome.swhome.SoftwareHomeException;

/**
 * Grid Infrastructure home. Provisioning here only changes the owner of the home, and only when a
 * non-blank user name is given.
 */
public class OracleGIHomeImpl extends SoftwareHomeImpl implements OracleGIHome
{
	public OracleGIHomeImpl()
	{
		super();
	}

	/**
	 * Provisions a Grid Infrastructure home. The only work done here is
	 * changing the owner of the whole home when a user name is given.
	 * 
	 * @param oracleHome Software home path
	 * @param destHost Destination host
	 * @param destHomeName Destination home name
	 * @param destHomeBase Destination home base
	 * @param userName User that should own the home; ignored if null or blank
	 * @param dbname Database name
	 * @throws SoftwareHomeException
	 */
	public void provisionHome(String oracleHome, String destHost, String destHomeName, String destHomeBase, String userName,  String dbname)
	throws SoftwareHomeException
	{
		/*changeOwner for whole Home*/
		if(null!=userName && 0< userName.trim().length()) 
			changeOwner(oracleHome, userName);
	}
	
	@Override
	public void provisionHome(String oracleHome, String destHomeName, String destHomeBase)
	throws SoftwareHomeException
	{
		// userName is passed as null, so this overload never changes ownership and leaves the home
		// as it is.
		provisionHome(oracleHome, null, destHomeName, destHomeBase, null, null);
	}
	
	@Override
	public void provisionHome(String oracleHome, String destHomeName,
		String destHomeBase, String userName, 
		String dbname) 
	throws SoftwareHomeException
	{
		// destHost is always null here; only userName decides whether the owner is changed.
		provisionHome(oracleHome, null, destHomeName, destHomeBase, userName, dbname);
	}
	
	@Override
	public void provisionHome(String oracleHome, String destHomeName,
			String destHomeBase, String userName) 
		throws SoftwareHomeException
		{
			// Same as the five-argument form with dbname null.
			provisionHome(oracleHome, null, destHomeName, destHomeBase, userName, null);
		}
}
