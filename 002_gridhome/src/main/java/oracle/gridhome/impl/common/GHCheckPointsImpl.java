package oracle.gridhome.impl.common;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.common.GHCheckPointState;
import oracle.gridhome.common.GHCheckPoints;
import oracle.gridhome.common.GHCommonException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.ClusterwareCkpt;
import oracle.ops.util.ClusterwareCkptException;

/**
 * Implement all the checkpoint methods provided from ClusterwareCkpt class
 */

public class GHCheckPointsImpl implements GHCheckPoints
{

    private ClusterwareCkpt m_Ckpt         = null;
    private String          m_ckptFileName = null;
    private String          m_ckptBase     = null;

    public GHCheckPointsImpl(String ckptroot) throws GHCommonException
    {
        try
        {
            GridHomeFactory ghFac = GridHomeFactory.getInstance();

            //Get ckptbase from GridHomeServer
            GridHomeServer ghs = ghFac.getGridHomeServer();
            m_ckptBase = ghs.getCkptBase();

            m_ckptFileName = ckptroot + '.' + "xml";
            Trace.out("ckptbase is " + m_ckptBase);
            Trace.out("ckptroot is " + ckptroot);
            Trace.out("ckptFileName is " + m_ckptFileName);
            m_Ckpt = new ClusterwareCkpt(m_ckptBase, ckptroot, m_ckptFileName);
        }
        catch (ClusterwareCkptException e)
        {
            throw new GHCommonException(e);
        } 
        catch (NotExistsException e)
        {
            throw new GHCommonException(e);
        } 
        catch (GridHomeServerException e)
        {
            throw new GHCommonException(e);
        } 
        catch (SoftwareModuleException e)
        {
            throw new GHCommonException(e);
        }
    }

    /**
     * Record checkpoint status 
     * 
     * @param ckptName The name of the checkpoint
     * @param ckptState The status of the checkpoint
     */
    @Override
    public void setGHCkptStatus(String ckptName, GHCheckPointState ckptState)
            throws GHCommonException
    {
        try
        {
            m_Ckpt.writeCheckPoint(ckptName, null, null, ckptState.toString()); 
        } 
        catch (ClusterwareCkptException e)
        {
            throw new GHCommonException(e);
        }
    }
    /**
     * Record checkpoint property 
     * 
     * @param ckptName The name of the checkpoint
     * @param ckptPropName The name of the checkpoint property
     * @param ckptPropValue The value of the checkpoint property
     */
    @Override
    public void setGHCkptProperty(String ckptName, String ckptPropName,
            String ckptPropValue) throws GHCommonException
    {
        try
        {
            m_Ckpt.writeCheckPointProperty(ckptName, ckptPropName, ckptPropValue); 

        } 
        catch (ClusterwareCkptException e)
        {
            throw new GHCommonException(e);
        }
    }

    /**
     * Get the status for a specified checkpoint
     * 
     * @param ckptName The name of the checkpoint
     * @return  State of the checkpoint parsed as an instance of GHCheckPointState
     * @throws GHCommonException When an unexpected error occurs
     */
    @Override
    public GHCheckPointState getGHCkptStatus(String ckptName)
            throws GHCommonException
    {
        String ghCkptStatus = m_Ckpt.getCkptStatus(ckptName);
        return GHCheckPointState.getEnumMember(ghCkptStatus);
    }

    
    /**
     * Get the property for a specified checkpoint
     * 
     * @param ckptName The name of the checkpoint
     * @param ckptPropName The name of the checkpoint property
     * @return Value for the checkpoint property
     */
    @Override
    public String getGHCkptProperty(String ckptName, String ckptPropName)
    {
        String ghCkptPropValue  = m_Ckpt.showCheckPoints(ckptName, ckptPropName);
        Trace.out ("ghCkptPropValue = "+ghCkptPropValue);
	String [] nameValueArrs = ghCkptPropValue.split("=", 2);
	int length = nameValueArrs.length;
	Trace.out("length = "+ length);
	for (String elem : nameValueArrs)
  	    Trace.out("prop elem = "+elem);
        if (length < 2)
            return null;
        return nameValueArrs[1].trim(); //value
    }
    /**
     * Check if the property for a specified checkpoint exists
     * 
     * @param ckptName The name of the checkpoint
     * @param ckptPropName The name of the checkpoint property
     * @return A boolean value to indicate the result of the checking
     */
    @Override
    public boolean isGHCkptPropertyExists(String ckptName, String ckptPropName)
    {
        boolean isExist     = m_Ckpt.isPropertyExists(ckptName, ckptPropName);
        return isExist;
    }
       
    /**
     * Check if the checkpoint exists
     * 
     * @param ckptName The name of the checkpoint
     * @return A boolean value to indicate the checkpoint exists or not
     */
    @Override
    public boolean isGHCkptExists(String ckptName)
    {
        boolean isExist     = m_Ckpt.isCkptExists(ckptName);
        return isExist;
    }
    
    /**
     * Check if the specified checkpoint is at success  
     * 
     * @param ckptName The name of the checkpoint
     * @return boolean value to indicate if the specified checkpoint is at
     *         success
     */
    @Override
    public boolean isGHCkptSuccess(String ckptName)
    {
        boolean isSuccess   = false;
        String ckptState = m_Ckpt.getCkptStatus(ckptName);
        Trace.out("checkpoint statis is "+ckptState);
        if(ckptState.contains(GHCheckPointState.CKPTSUC.toString()))
        {
            Trace.out("checkpoint state is success");
            isSuccess       = true;
        }
        return isSuccess;
    }
    
    /**
     * End the current checkpoint session
     * 
     * @throws GHCommonException When an unexpected error occurs  
     */
    @Override
    public void endGHCkptSession() throws GHCommonException
    {
        try
        {
            m_Ckpt.endCkptSession();
           
        } 
        catch (ClusterwareCkptException e)
        {
            throw new GHCommonException(e);

        }
    	
    }

    /** 
     * Get the checkpoint file location 
     * 
     * @return checkpoint file location  
     */
    @Override
    public String getGHCkptfname()
    {
        return m_Ckpt.getCkptFileLoc();
    }
    
    /**
     * Clear the checkpoint cache
     */
    @Override
    public void clearGHCkptCache()
    {
        m_Ckpt.clearCkptCache();
    }
}
