package oracle.gridhome.operation;

import oracle.gridhome.container.GHException;

/**
  * Interface for Client operations
 *
  */

public interface ClientOperation {

  /**
   * This operation will add the working copy.
   * @param 1 XML String representing WCargs.
   * @param 2 XML String representing UserProps.
   * @return RESULT of add WC
   */
  String addWorkingCopyGHC (String fixargs,String UserProps) throws GHException;

  /**
   * This operation will delete the working copy.
   * @param 1 XML String representing FixWcInputs.
   * @param 2 XML String representing UserProps.
   * @return errormsg
   */
  String deleteWorkingCopyGHC (String fixWCinputs, String UserProps) throws GHException;

  /**
   * This operation will fetch DB details of the working copy.
   * @param 1 XML String representing FixWcInputs.
   * @param 2 String of common parameters
   * @return xmlString holding DB name, home and clusterName
   */
  String fetchDBInfoGHC (String xmlString, String comparams) throws GHException;

  /**
   * This operation will validate the arguments for working copy creation.
   * @param 1 XML String representing FixWcInputs.
   * @param 2 XML String representing username:user1,user2,useri....
   * @return xmlString holding error message
   */
  String validateWCArgsGHC (String xmlString, String username) throws GHException;

  /**
   * This operation will move database to a new home.
   * @param 1 XML String representing FixWcInputs.
   * @param 2 String of common parameters
   * @return xmlString holding error message
   */
  String moveDatabaseGHC (String xmlString, String comparams) throws GHException;

}
