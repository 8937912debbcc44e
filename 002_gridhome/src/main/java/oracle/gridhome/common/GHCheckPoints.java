package oracle.gridhome.common;

/**
 * The checkpoints of one image or working copy: for each named step its state and properties, so
 * that a rerun of an operation skips the steps that have already succeeded.
 */
public interface GHCheckPoints
{
    /**
     * Records the state of a checkpoint, creating it if needed.
     */
    public void setGHCkptStatus(String ckptName, GHCheckPointState ckptState)
            throws GHCommonException;

    /**
     * Records a property of a checkpoint, for example the state of one database of the step.
     */
    public void setGHCkptProperty(String ckptName, String ckptPropName,
            String ckptPropValue) throws GHCommonException;

    public GHCheckPointState getGHCkptStatus(String ckptName)
            throws GHCommonException;

    public String getGHCkptProperty(String ckptName, String ckptPropName);

    public boolean isGHCkptPropertyExists(String ckptName, String ckptPropName);

    public boolean isGHCkptExists(String ckptName);

    /**
     * True when the checkpoint's state is CKPTSUC.
     */
    public boolean isGHCkptSuccess(String ckptName);

    /**
     * Ends the session, writing out what was recorded in it.
     */
    public void endGHCkptSession() throws GHCommonException;

    /**
     * The location of the checkpoint file.
     */
    public String getGHCkptfname();

    public void clearGHCkptCache();
}
