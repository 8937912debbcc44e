package oracle.gridhome.mbean;

/**
  * Interface for Client MBean
  */

public interface ClientMBean {

  /**
   * Adds a working copy in the GH Client
   * 
   * @param 1 WC properties list (encoded GHCMsg)
   * @param 2 User properties list (encoded GHCMsg)
   * @return The result of the validation(error message)
   * @throws Exception  
   */
  public String addWorkingCopyGHC (String WCargs,String UserProps) throws Exception;

  /**
   * Deletes a working copy in the GH Client
   * 
   * @param 1 FixWcInputs XML
   * @param 2 UserProps XML
   * @return Error message
   * @throws Exception 
   */
  public String deleteWorkingCopyGHC (String FixWCinputs, String UserProps) throws Exception;

  /**
   * @param 1 XML string that holds workingcopy
   * @return xml string with error message
   */
  String validateWCArgsGHC(String FixWcInputs, String Username) throws Exception;

  /*
  * This operation will return the db information for the specified working copy.
  * @param 1 FixWCInputs XML string.
  * @return XML string.
  * @throws Exception 
  */
  public String fetchDBInfoGHC (String fixWCinputs, String Username) throws Exception;

  /*
  * This operation will move the database of the specified working copy.
  * @param 1 xml string for 'move wc db' input.
  * @return XML string.
  * @throws Exception 
  */
  public String moveDatabaseGHC (String movewcinputs, String Username) throws Exception;

}
