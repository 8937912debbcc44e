package oracle.gridhome.common;

/**
 * This class  maps to the operationtype field of checkpointing location
 */
public class GHOperationType
{
  /**
   * enum for various operation of Workingcopy add
   * to be used in case of RTCK
   */
  public enum WC_ADD
  {
    /**
     * toString returns the string given here, not the constant name, so renaming a constant keeps
     * the stored operation type while editing the string changes it.
     */
    GH_WC_ADD         ("WORKINGCOPY_ADD"),
    GH_WC_CRSNAP      ("WORKINGCOPY_CREATE_SNAP"),
    GH_WC_ADDEXP      ("WORKINGCOPY_ADD_EXPORTFS"),
    GH_WC_STREXP      ("WORKINGCOPY_START_EXPORTFS"),                           
    GH_WC_MNT         ("WORKINGCOPY_MNT_FS"),                 
    GH_WC_CHOWN       ("WORKINGCOPY_CHANGE_OWNER"),    
    GH_WC_CHGRP       ("WORKINGCOPY_CHANGE_GROUP"),    
    GH_WC_CHOWNGRP    ("WORKINGCOPY_CHANGE_OWNERGROUP"),      
    GH_WC_CLONE       ("WORKINGCOPY_CLONE_ACTION"),  
    GH_WC_DETACHHOME  ("WORKINGCOPY_DETACH_HOME"),
    GH_WC_ATTACHHOME  ("WORKINGCOPY_ATTACH_HOME"),
    GH_WC_CRDB        ("WORKINGCOPY_CREATE_DATABASE"); 
    /**
     * Set once by the constructor and returned unchanged by toString.
     */
    private String m_value = null;

    WC_ADD(String value)
    {
      m_value = value;
    }
    
    /**
     * to return string
     */
    @Override public String toString()
    {
      return m_value;
    }
  }
  
  /**
   * enum for various operation of Image add
   * to be used in case of RTCK
   */
  public enum IMG_CREATE
  {
    /**
     * As with WC_ADD, the quoted string, not the constant name, is the operation type value.
     */
    GH_IMG_CREATE     ("IMAGE_CREATE"), 
    GH_IMG_CRVOL      ("IMAGE_CREATE_VOL"),
    GH_IMG_CRFS       ("IMAGE_CREATE_ACFS"),
    GH_IMG_STFS       ("IMAGE_START_ACFS"), 
    GH_IMG_ADDEXP     ("IMAGE_ADD_EXPORTFS"),
    GH_IMG_STREXP     ("IMAGE_START_EXPORTFS"),
    GH_IMG_MNT        ("IMAGE_MNT_FS"),
    GH_IMG_CHOWN      ("IMAGE_CHANGE_OWNER"),
    GH_IMG_COPY       ("IMAGE_COPY_HOME"),
    GH_IMG_CRSNAP     ("IMAGE_CREATE_SNAP");
    
    private String m_value = null;

    IMG_CREATE(String value)
    {
      m_value = value;
    }
    
    /**
     * to return string
     */
    @Override public String toString()
    {
      return m_value;
    }
  }
}
