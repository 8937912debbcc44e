package oracle.gridhome.mbean;

/**
  * Interface for Server MBean
  */

public interface ServerMBean {

  /** 
   * This operation will perform a ghctl addrole.
   * @param 1 xml string for 'add role' input.
   * @param 2 Username
   * @return XML string representing add role result.
   * @throws Exception
   */
  public String addRoleGHS(String roleinputs, String Username) throws Exception;

  /**
   * This Operation will perform a ghctl configrole
   * @param 1 xml string for 'config role' input
   * @param 2 Username
   * @return string representing role config message.
   * @throws Exception
   */
  public String configRoleGHS(String configroleinputs, String Username) throws Exception;

  /*
   * This operation will perform a ghctl delrole.
   *
   * @param 1 xml string for 'delete role' input.
   * @param 2 Username
   * @return XML string representing delete role result.
   * @throws if the role deletion did not succeed.
   */
  public String deleteRoleGHS(String delroleinputs, String Username) throws Exception;


  /*
 * This operation will perform a ghctl grantRole
 *
 * @param 1 xml string for 'grant role' input.
 * @param 2 Username
 *
 * @return XML string representing grant role result.
 * @throws if the role grant did not succeed.
 */
  public String grantRoleGHS(String grantroleinputs, String Username) throws Exception;

  /*
  * This operation will perform a ghctl revokeRole
  *
  * @param 1 xml string for 'revoke role' input.
  * @param 2 Username
  *
  * @return XML string representing revoke role result.
  * @throws if the role revoke did not succeed.
  */
  public String revokeRoleGHS(String revokeroleinputs, String Username) throws Exception;

  /*
   * This operation will perform a ghctl configclient
   * @param 1 xml string for 'config client' input.
   * @param 2 Username
   * @return XML string representing 'config client' result.
   * @throws Exception
   */
  public String configClientGHS(String configclientinputs, String Username) throws Exception;

  /*
   * This operation will perform a ghctl configserver
   * @param 1 xml string for 'config server' input.
   * @param 2 Username
   * @return XML string representing 'config server' result.
   * @throws Exception
   */
  public String configServerGHS(String configserverinputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl addimage.
   *
   * @param 1 xml string for 'add image' input.
   * @param 2 Username
   * @return XML string representing add image result.
   * @throws if the image addition did not succeed.
   */
  public String addImageGHS(String imageInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl importToImage
   *
   * @param 1 xml string for 'import to image' input.
   * @param 2 Username
   * @return XML string representing 'import to image' result.
   * @throws if the operation did not succeed.
   *
   */
  public String importIntoImageGHS(String importInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl delimage
   *
   * @param 1 xml string for 'delete image' input.
   * @param 2 Username
   * @return XML string representing 'delete image' result.
   * @throws if the image delete operation did not succeed.
   */
  public String deleteImageGHS(String delImgInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl configimage
   *
   * @param 1 xml string for 'config image' input.
   * @param 2 Username
   * @return XML string representing 'config image' result.
   * @throws if the image config did not succeed.
   */
  public String configImageGHS(String configImgInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl exportFromImage.
   *
   * @param 1 xml string for 'export from image' input.
   * @param 2 Username
   * @return XML string representing 'export from image' result.
   * @throws if there is issue found with the image export.
   */
  public String exportFromImageGHS(String exportInputs, String Username) throws Exception;

  /**
   * This operation perform the ghctl promoteimage command
   *
   * @param 1 xml string that holds args need by the promote image operation.
   * @param 2 Username
   * @return XML string representing 'promote image' result.
   * @throws Exception
   */
  public String promoteImageGHS(String promoteInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl addImageVisibility
   *
   * @param 1 xml string for 'add image to visibility list' input.
   * @param 2 Username
   * @return XML string representing 'add image to visibility list' result.
   * @throws if the operation did not succeed.
   *
   */
  public String addImageVisibilityGHS(String imageInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl delImageVisibility
   *
   * @param 1 xml string for 'delete image visibility' input.
   * @param 2 Username
   * @return XML string representing 'delete image visibility' result.
   * @throws if the visibility delete operation did not succeed.
   */
  public String delImageVisibilityGHS(String delImgInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl addseries.
   *
   * @param 1 xml string for 'add series' input.
   * @param 2 Username
   * @return XML string representing 'add series' result.
   * @throws if addseries operation did not succeed.
   *
   */
  public String addSeriesGHS(String seriesInput, String Username) throws Exception;

  /**
   * This operation will perform a ghctl insertseries
   *
   * @param 1 xml string for 'insert image into series' input.
   * @param 2 Username
   * @return XML string representing 'insert image into series' result
   * @throws if the insert operation did not succeed.
   *
   */
  public String insertImageIntoSeriesGHS(String insertSeriesInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl delseries
   *
   * @param 1 xml string for 'delete series' input.
   * @param 2 Username
   * @return XML string representing 'delete series' result
   * @throws if the delete operation did not succeed.
   *
   */
  public String deleteSeriesGHS(String delSeriesInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl delimagefromseries
   *
   * @param 1 xml string for 'delete image from series' input.
   * @param 2 Username
   * @return XML string representing 'delete image from series' result
   * @throws if the delete operation did not succeed.
   *
   */
  public String deleteImageFromSeriesGHS(String delImgSeriesInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl configseries
   *
   * @param 1 xml string for 'config series' input.
   * @param 2 Username
   * @return XML string representing 'config series' result
   * @throws if the modify operation did not succeed.
   *
   */
  public String configSeriesGHS(String modSeriesInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl addwc.
   * @param 1 xml String representing holding the information needed for the 'add wc' operation.
   * @param 2 Username
   * @return xml string representing the working copy that was added.
   */
  public String addWorkingCopyGHS(String wc, String Username) throws Exception;

  /**
   * This operation will perform a ghctl delwc.
   * @param 1 xml string for the delwc operation.
   * @param 2 Username
   * @return xml string representing the results of the 'delwc' operation.
   */
  String deleteWorkingCopyGHS(String delwcInput, String Username) throws Exception;

  /**
   * This operation will perform a ghctl config wc.
   * @param 1 XML String representing holding the information needed for the 'config wc' operation.
   * @param 2 Username
   * @return XML string representing result of the operation.
   */
  public String configWorkingCopyGHS(String configwcInputs, String Username) throws Exception;

  /**
   * @param 1 (operation name)
   * @param 2 (payload)
   * @return xml String (result of the operation)
   */
  String gateOperationGHS(String inputs, String Username) throws Exception;

  /**
   * Cleanup export work area on GHS
   * @param 1 (cleanup arg string)
   * @param 2 (payload)
   * @return xml String (result of the operation)
   */
  public String cleanupImgExportFSGHS(String inputs, String Username) throws Exception;

  /**
   * @param 1 (Command id)
   * @return xml String all attributes of GHCHost in efficient format
   */
  String updateGHCinfoGHS(String inputs)  throws Exception;

  /**
   * @param 1 (Stage name)
   * @param 2 (payload)
   * @param 3 (command id)
   * @return xml String. Status of the operation and failure info if applicable
   */
  String writeGHCheckpointGHS(String inputs1, String inputs2, String inputs3) throws Exception;

  /**
   * @param 1 (Stage name)
   * @param 2 (payload)
   * @param 3 (command id)
   * @return xml String. Status of the operation, payload if applicable
   */
  String readGHCheckpointGHS(String inputs1, String inputs3, String command) throws Exception;

  /*
   * This operation will configure the user
   * @param 1 = xml String (user , command type)
   * @param 2 = Username
   * @return Result of operation (xml String)
   */
  public String configUserGHS(String inputs, String Username) throws Exception;


  /*
   * This operation will validate the username against image SA oracle.gridhome.role roles
   * @param 1 = xml String (user , roles)
   * @param 2 = Username
   * @return Result of operation (xml String)
   */
  public String checkPermForDelWCGHS(String inputs, String Username) throws Exception;

}
