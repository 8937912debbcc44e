package oracle.gridhome.operation;

import oracle.gridhome.container.GHException;

/**
  * Interface for Server operations
 *
  */

public interface ServerOperation {

   /*
    * This operation will add a role.
	*
	* @param srvinputs xml string for 'add role' input.
	* @param Username User Name	
	* @return XML string representing add role result.
	* @throws GHException if too many roles passed or same role name for two
    */
	String addRoleGHS(String srvinputs, String Username) throws GHException;

   /*
	* This operation will perform a ghctl configrole
	* @param srvinputs xml string for 'config role' input.
	* @param Username User Name	
	* @return XML string representing config role result.
	* @throws GHException if key/value pairs are invalid format.
	* for attributes.
	*/
	String configRoleGHS(String srvinputs, String Username) throws GHException;

   /*
    * This operation will perform a ghctl configclient
	* @param srvinputs xml string for 'config client' input.
	* @param Username User Name	
	* @return XML string representing config client result.
	* @throws GHException if key/value pairs are invalid format.
	*/
	String configClientGHS(String srvinputs, String Username) throws GHException;

   /*
    * This operation will perform a ghctl configServer
	* @param srvinputs xml string for 'config server' input.
	* @param Username User Name	
	* @return XML string representing config server result.
	* @throws GHException if key/value pairs are invalid format.
	*/
	String configServerGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation will perform a ghctl deleterole.
	* @param srvinputs xml string for 'delete role' input.
	* @param Username User Name	
	* @return XML string representing delete role result.
	* @throws if the role deletion did not succeed.
	*/
	String deleteRoleGHS(String srvinputs, String Username) throws GHException;

  /*
   * This operation will perform a ghctl addgrantrole.
   *
   * @param srvinputs xml string for 'grant role' input.
   * @param Username User Name  
   *
   * @return XML string representing grant role result.
   * @throws if the role grant did not succeed.
   */
   String grantRoleGHS(String srvinputs, String Username) throws GHException;

   /*
    * This operation will perform a ghctl addrevokerole.
	*
	* @param srvinputs xml string for 'revoke role' input.
	* @param Username User Name	
	*
	* @return XML string representing revoke role result.
	* @throws if the role revoke did not succeed.
    */
	String revokeRoleGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation will perform a ghctl addimage.
	*
	* @param srvinputs xml string for 'add image' input.
	* @param Username User Name	
	* @return XML string representing add image result.
	* @throws if the image addition did not succeed.
	*/
	String addImageGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation will perform a ghctl importToImage
	*
	* @param srvinputs xml string for 'import to image' input.
	* @param Username User Name	
	* @return XML string representing 'import to image' result.
	* @throws if the operation did not succeed.
	*
	*/
	String importIntoImageGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation will perform a ghctl delimage
	*
	* @param srvinputs xml string for 'delete image' input.
	* @param Username User Name	
	* @return XML string representing 'delete image' result.
	* @throws if the image delete operation did not succeed.
	*/
	String deleteImageGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation will perform a ghctl configimage
	*
	* @param srvinputs xml string for 'config image' input.
	* @param Username User Name	
	* @return XML string representing 'config image' result.
	* @throws if the image config did not succeed.
	*/
	String configImageGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation will perform a ghctl exportFromImage.
	*
	* @param srvinputs xml string for 'export from image' input.
	* @param Username User Name	
	* @return XML string representing 'export from image' result.
	* @throws if there is issue found with the image export.
	*/
	String exportFromImageGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation perform the ghctl promoteimage command
	*
	* @param srvinputs xml string that holds args need by the promote image operation.
	* @param Username User Name	
	* @return XML string representing 'promote image' result.
	* @throws GHException
	*/
    String promoteImageGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation will perform a ghctl addImageVisibilty
	*
	* @param srvinputs xml string for 'add image to visibility list' input.
	* @param Username User Name	
	* @return XML string representing 'add image to visibility list' result.
	* @throws if the operation did not succeed.
	*
	*/
	String addImageVisibilityGHS(String srvinputs, String Username) throws GHException;

	/**
	 * This operation will perform a ghctl delImageVisibility
	 *
	 * @param srvinputs xml string for 'delete image visibility' input.
	 * @param Username User Name	
	 * @return XML string representing 'delete image visibility' result.
	 * @throws if the visibility delete operation did not succeed.
	 */
	String delImageVisibilityGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation will perform a ghctl addseries.
	*
	* @param srvinputs xml string for 'add series' input.
	* @param Username User Name	
	* @return XML string representing 'add series' result.
	* @throws if addseries operation did not succeed.
	*
	*/
	String addSeriesGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation will perform a ghctl insertseries
	*
	* @param srvinputs xml string for 'insert image into series' input.
	* @param Username User Name	
	* @return XML string representing 'insert image into series' result
	* @throws if the insert operation did not succeed.
	*
	*/
	String insertImageIntoSeriesGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation will perform a ghctl delseries
	*
	* @param srvinputs xml string for 'delete series' input.
	* @param Username User Name	
	* @return XML string representing 'delete series' result
	* @throws if the delete operation did not succeed.
	*
	*/
	String deleteSeriesGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation will perform a ghctl delimagefromseries
	*
	* @param srvinputs xml string for 'delete image from series' input.
	* @param Username User Name	
	* @return XML string representing 'delete image from series' result
	* @throws if the delete operation did not succeed.
	*
	*/
	String deleteImageFromSeriesGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation will perform a ghctl modifyseries
	*
	* @param srvinputs xml string for 'config series' input.
	* @param Username User Name	
	* @return XML string representing 'config series' result
	* @throws if the modify operation did not succeed.
	*
	*/
	String configSeriesGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation will perform a ghctl addwc.
	* @param srvinputs xml String representing holding the information needed for the 'add wc' operation.
	* @param Username User Name	
	* @return xml string representing the working copy that was added.
	*/
	String addWorkingCopyGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation will perform a ghctl delwc.
	* @param srvinputs xml string for the delwc operation.
	* @param Username User Name	
	* @return xml string representing the results of the 'delwc' operation.
	*/
	String deleteWorkingCopyGHS(String srvinputs, String Username) throws GHException;

	/*
	* This operation will perform a ghctl config wc.
	* @param srvinputs XML String representing holding the information needed for the 'config wc' operation.
	* @param Username User Name	
	* @return XML string representing result of the operation.
	*/
	String configWorkingCopyGHS(String srvinputs, String Username) throws GHException;

	/**
     * This operation will perform a ghctl fetchwcinfo
	 * @param listwcinputs String
	 * @param fetchwcinputs String
     * @param Username User Name    
	 * @return String representing result of fetchwcinfo
	 */
	String fetchWCInfoGHS(String listwcinputs, String fetchwcinputs, String Username) throws GHException;

	/*
	* This method get appropriate ops instance for gate tags and invoke operation
	* @ param svrinputs (operation name)
	* @param Username User Name
	* @ return xml string result
	*/ 
	String gateOperationGHS(String inputs, String Username)throws GHException;

	/**
     * Cleanup export work area on GHS
	 * @param srvinputs cleanup arg string
	 * @param Username User Name
	 * @return xml String (result of the operation)
	 */
	String cleanupImgExportFSGHS(String srvinputs, String Username) throws GHException;


	/*
	 * This method will fetch and give clientargs to GHCHost - stage and maxstages
	 * @param svrinputs (operation name)
	 * @return xml String all attributes of GHCHost in efficient format
	 */
	String updateGHCinfoGHS(String username) throws GHException;

	/*
	 * This operation ensures all clients' operations are consistent across all GHSs
	 * @param svrinputs stageName (operation name)
	 * @param svrinputs payload (for passing blobs or plain text)
	 * @param Username commandID
	 * @return xml String. Status of the operation and failure info if applicable
	 */
	String writeGHCheckpointGHS(String svrinputs1, String svrinputs2, String Username) throws GHException;

	/*
	 * This operation will return the exact status and bail out any earlier retries
	 * @param svrinputs stageName (operation name)
	 * @param svrinputs payload (for passing blobs or plain text)
	 * @param Username commandID
	 * @return xml String. Status of the operation, payload if applicable
	 */
    String readGHCheckpointGHS(String svrinputs1, String svrinputs2, String username) throws GHException;

   /*
    * This operation will configure the user
	* @param srvinputs = XML String (user , command type)
	* @param Username user
	* @return Result of operation
	*/
	String configUserGHS(String srvinputs, String Username) throws GHException;

	/*
	 * This operation will validate the username against image SA oracle.gridhome.role roles
	 * @param srvinputs = XML String (user , roles)
	 * @param Username user
	 * @return Result of operation (xml String)
	 */
	String checkPermForDelWCGHS(String srvinputs, String Username) throws GHException;

}
