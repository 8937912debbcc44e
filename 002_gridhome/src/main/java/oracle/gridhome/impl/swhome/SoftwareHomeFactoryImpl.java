/*
 * Hands out one shared factory instance and builds a software home object for a given image type:
 * plain software, database or grid infrastructure. The three getSoftwareHome overloads differ only
 * in which constructor arguments they pass on. The grid infrastructure home always gets the
 * no-argument constructor, so it never receives the progress listener. Any other type, including
 * null, ends in a SoftwareHomeException carrying the invalid home type message.
 */
package oracle.gridhome.impl.swhome;

import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.gridhome.impl.operation.GHOperationCommonImpl;
import oracle.gridhome.repository.ImageType;
import oracle.gridhome.resources.PrGhMsgID;
import oracle.gridhome.swhome.SoftwareHome;
import oracle.gridhome.swhome.SoftwareHomeException;
import oracle.ops.mgmt.trace.Trace;

public class SoftwareHomeFactoryImpl 
{
	/**
	 * Created lazily on the first getInstance call, then reused for every later call.
	 */
	private static SoftwareHomeFactoryImpl s_instance;

	private SoftwareHomeFactoryImpl() throws SoftwareModuleException
	{
	}


	/**
	 * Synchronized so that two threads making the first call together cannot create two instances.
	 */
	public static synchronized SoftwareHomeFactoryImpl getInstance()
	throws SoftwareModuleException
	{
		if (null == s_instance) {
			Trace.out("s_instance is null");
			s_instance = new SoftwareHomeFactoryImpl();
		}
		Trace.out("before returning object");
		return s_instance;
	}


	public SoftwareHome getSoftwareHome(ImageType ht) throws SoftwareHomeException
	{

		try
		{
			if(ht==ImageType.SOFTWARE)
			{
				Trace.out("Returning swhome object");		
				return new SoftwareHomeImpl();
			}
			else if( ht == ImageType.ORACLEDBSOFTWARE )
			{
				Trace.out("Returning dbhome object");	

				return new OracleDBHomeImpl();
			}
			else if( ht == ImageType.ORACLEGISOFTWARE)
			{
				return new OracleGIHomeImpl();
			}

		}

		catch (EnumConstantNotPresentException e)
		{
			throw new SoftwareHomeException(PrGhMsgID.INVALID_HOME_TYPE,ht);	
		}

		// Reached when ht matches none of the three types, for example null or any other ImageType
		// constant.
		throw new SoftwareHomeException(PrGhMsgID.INVALID_HOME_TYPE,ht);
	}
	/**
	 * Only the database home receives the container type; the plain software home gets just the
	 * listener.
	 */
	public SoftwareHome getSoftwareHome(ImageType ht, ProgressListener plsnr, GHOperationCommonImpl.ContainerType containerType) throws SoftwareHomeException
	{

		try
		{
			if(ht==ImageType.SOFTWARE)
			{
				Trace.out("Returning swhome object");		
				return new SoftwareHomeImpl(plsnr);
			}
			else if( ht == ImageType.ORACLEDBSOFTWARE )
			{
				Trace.out("Returning dbhome object");	

				return new OracleDBHomeImpl(plsnr, containerType);
			}
			else if( ht == ImageType.ORACLEGISOFTWARE)
			{
				return new OracleGIHomeImpl();
			}

		}

		catch (EnumConstantNotPresentException e)
		{
			throw new SoftwareHomeException(PrGhMsgID.INVALID_HOME_TYPE,ht);	
		}

		throw new SoftwareHomeException(PrGhMsgID.INVALID_HOME_TYPE,ht);
	}
	/**
	 * Makes the same choice as the container-type overload, but builds the database home with the
	 * listener alone.
	 */
	public SoftwareHome getSoftwareHome(ImageType ht, ProgressListener plsnr) throws SoftwareHomeException
	{

		try
		{
			if(ht==ImageType.SOFTWARE)
			{
				Trace.out("Returning swhome object");		
				return new SoftwareHomeImpl(plsnr);
			}
			else if( ht == ImageType.ORACLEDBSOFTWARE )
			{
				Trace.out("Returning dbhome object");	

				return new OracleDBHomeImpl(plsnr);
			}
			else if( ht == ImageType.ORACLEGISOFTWARE)
			{
				return new OracleGIHomeImpl();
			}

		}

		catch (EnumConstantNotPresentException e)
		{
			throw new SoftwareHomeException(PrGhMsgID.INVALID_HOME_TYPE,ht);	
		}

		throw new SoftwareHomeException(PrGhMsgID.INVALID_HOME_TYPE,ht);
	}

}
