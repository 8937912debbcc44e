package oracle.gridhome.mbean;

/**
  * Interface for GH Mbean operations that are shared between client and server
  */

public interface GHOperation {

  //GH Operations
  /**
   * Indicates that GH server is running
   *
   * @return the chassis version
   * @throws Exception
   */
  public String serverVersion() throws Exception;

  /*
   * This operation will perform a ghctl adddiskgroup.
   *
   * @param 1 xml string for 'add diskgroup' input.
   * @param 2 Username
   *
   * @return XML string representing 'add diskgroup' result.
   * @throws if the diskgroup addition did not succeed.
   */
  public String addDiskGroup(String dginputs, String Username) throws Exception;

  /*
   * This operation will perform a ghctl remdiskgroup.
   *
   * @param 1 xml string for 'remove diskgroup' input.
   * @param 2 Username
   *
   * @return XML string representing 'remove diskgroup' result.
   * @throws if the diskgroup removal did not succeed.
   */
  public String removeDiskGroup(String dginputs, String Username) throws Exception;

  /**
  * This operation will perform a ghctl addrole.
  * @param 1 xml string for 'add role' input.
  * @param 2 Username
  *
  * @return XML string representing add role result.
  * @throws Exception
  */
  public String addRole(String roleinputs, String Username) throws Exception;


  /**
   * This Operation will perform a ghctl role config.
   * @param 1 xml string for 'config role' input
   * @param 2 Username
   * @return string representing role config message.
   * @throws Exception
   */
  public String configRole(String confignputs, String Username) throws Exception;

  /*
   * This operation will perform a ghctl delrole.
   *
   * @param 1 xml string for 'delete role' input.
   * @param 2 Username
   *
   * @return XML string representing delele role result.
   * @throws MBeanOperationsException if the role deletion did not succeed.
   */
  public String deleteRole(String roleinputs, String Username) throws Exception;

  /*
 * This operation will perform a ghctl addgrantrole.
 *
 * @param 1 xml string for 'grant role' input.
 * @param 2 Username
 *
 * @return XML string representing grant role result.
 * @throws if the role grant did not succeed.
 */
  public String grantRole(String grantroleinputs, String Username) throws Exception;

  /*
 * This operation will perform a ghctl addrevokerole.
 *
 * @param 1 xml string for 'revoke role' input.
 * @param 2 Username
 *
 * @return XML string representing revoke role result.
 * @throws if the role revoke did not succeed.
 */
  public String revokeRole(String revokeroleinputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl addimage.
   *
   * @param 1 xml string for 'add image' input.
   * @param 2 Username
   *
   * @return XML string representing add image result.
   * @throws if the image addition did not succeed.
   */
  public String addImage(String imageInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl importToImage
   *
   * @param 1 xml string for 'import to image' input.
   * @param 2 Username
   * @return XML string representing 'import to image' result.
   * @throws if the operation did not succeed.
   *
   */
  public String importIntoImage(String importInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl delimage
   *
   * @param 1 xml string for 'delete image' input.
   * @param 2 Username
   * @return XML string representing 'delete image' result.
   * @throws if the image delete operation did not succeed.
   */
  public String deleteImage(String delImgInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl configimage
   *
   * @param 1 xml string for 'config image' input.
   * @param 2 Username
   * @return XML string representing 'config image' result.
   * @throws if the image config did not succeed.
   */
  public String configImage(String configImgInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl exportFromImage.
   *
   * @param 1 xml string for 'export from image' input.
   * @param 2 Username
   * @return XML string representing 'export from image' result.
   * @throws if there is issue found with the image export.
   */
  public String exportFromImage(String exportInputs, String Username) throws Exception;

  /**
   * This operation perform the ghctl promoteimage command
   *
   * @param 1 xml string that holds args need by the promote image operation.
   * @param 2 Username
   * @return XML string representing 'promote image' result.
   * @throws Exception
   */
  public String promoteImage(String promoteInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl addImageVisibilty
   *
   * @param 1 xml string for 'add image to visibility list' input.
   * @param 2 Username
   * @return XML string representing 'add image to visibility list' result.
   * @throws if the operation did not succeed.
   *
   */
  public String addImageVisibility(String imageInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl delImagevisibilty
   *
   * @param 1 xml string for 'delete image visibility' input.
   * @param 2 Username
   * @return XML string representing 'delete image visibility' result.
   * @throws if the visibility delete operation did not succeed.
   */
  public String delImageVisibility(String delImgInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl modifyimage
   *
   * @param 1 xml string for 'modify image' input.
   * @param 2 Username
   * @return XML string representing 'modify image' result.
   * @throws if the image modify operation did not succeed.
   */
  public String modifyImage(String modifyImgInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl addseries.
   *
   * @param 1 xml string for 'add series' input.
   * @param 2 Username
   * @return XML string representing 'add series' result.
   * @throws if addseries operation did not succeed.
   *
   */
  public String addSeries(String seriesInput, String Username) throws Exception;

  /**
   * This operation will perform a ghctl insertseries
   *
   * @param 1 xml string for 'insert image into series' input.
   * @param 2 Username
   * @return XML string representing 'insert image into series' result
   * @throws if the insert operation did not succeed.
   *
   */
  public String insertImageIntoSeries(String insertSeriesInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl delseries
   *
   * @param 1 xml string for 'delete series' input.
   * @param 2 Username
   * @return XML string representing 'delete series' result
   * @throws if the delete operation did not succeed.
   *
   */
  public String deleteSeries(String delSeriesInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl delimagefromseries
   *
   * @param 1 xml string for 'delete image from series' input.
   * @param 2 Username
   * @return XML string representing 'delete image from series' result
   * @throws if the delete operation did not succeed.
   *
   */
  public String deleteImageFromSeries(String delImgSeriesInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl modifyseries
   *
   * @param 1 xml string for 'config series' input.
   * @param 2 Username
   * @return XML string representing 'config series' result
   * @throws if the modify operation did not succeed.
   *
   */
  public String configSeries(String modSeriesInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl subscribeseries
   *
   * @param 1 xml string for 'subscribe series' input.
   * @param 2 Username
   * @return XML string representing 'subscribe series' result
   * @throws if the subscribe operation did not succeed.
   *
   */
  public String subscribeSeries(String subSeriesInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl unsubscribeseries
   *
   * @param 1 xml string for 'unsubscribe series' input.
   * @param 2 Username
   * @return XML string representing 'unsubscribe series' result
   * @throws if the unsubscribe operation did not succeed.
   *
   */
  public String unsubscribeSeries(String unsubSeriesInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl addwc.
   * @param 1 xml String representing holding the information needed for the 'add wc' operation.
   * @param 2 Username
   * @return xml string representing the working copy that was added.
   */
  public String addWorkingCopy(String wc, String Username) throws Exception;

  /**
   * This operation will perform a ghctl patchwc.
   * @param 1 xml string holding [A] all args need for patching wc and [B] gateTags
   * @param 2 Username
   * @return xml string representing the results from 'patchWC'.
   * @throws Exception
   */
  String patchWorkingCopy(String patchwcInputs, String Username) throws Exception;

  /**
   * This operation will perform a ghctl movewcdb.
   * @param 1 xml string for ghctl movewcdb.
   * @param 2 Username
   * @return xml string representing the results of 'movedb' operation.
   */
  String moveDatabase(String movewcdb, String Username) throws Exception;

  /**
   * This operation will perform a ghctl delwc.
   * @param 1 xml string for the delwc operation.
   * @param 2 Username
   * @return xml string representing the results of the 'delwc' operation.
   */
  String deleteWorkingCopy(String delwcInput, String Username) throws Exception;

  /**
   * This operation will perform a ghctl config wc.
   * @param 1 XML String representing holding the information needed for the 'config wc' operation.
   * @param 2 Username
   * @return XML string representing result of the operation.
   */
  public String configWorkingCopy(String wcConfigArgs, String Username) throws Exception;

  /*
  * This operation will perform a ghctl wcexport
  * @param 1 XML String representing holding the information needed for the 'wcexport' operation.
  * @param 2 Username
  * @return XML string representing result of the operation.
  */
  public String exportWorkingCopy(String wcExportArgs, String Username) throws Exception;

  /*
  * This operation will perform the ghctl movewchome command.
  * @param 1 xml string holding [A] all args need for moving wc and [B] gateTags
  * @param 2 Username
  * @return xml string representing the results from 'movewchome'.
  * @throws Exception
  */
  String moveWorkingCopy(String movewcInputs, String Username) throws Exception;


  /*
   * This operation will perform an promotewc operation.
   * @param 1 xml string holding [A] all args need for ghctl promotewc and [B] gateTags
   * @param 2 Username
   * @return xml string representing the 'promotewc' result.
   * @throws on error.
   */
  String promoteWorkingCopy(String promoteInput, String Usename) throws Exception;

  /*
   * This operation will configure the server
   * @param 1 = xml String (contains config server args)
   * @param 2 = Username
   * @return Result of operation (xml String)
   */
  String configServer(String inputs, String Username) throws Exception;

  /*
   * This operation will add a client
   * @param 1 = xml String (contains add client args)
   * @param 2 = Username
   * @return Result of operation (xml String)
   */
  String addClient(String inputs, String Username) throws Exception;

  /*
   * This operation will export the config client to a file
   * @param 1 = xml String (contains export client args)
   * @param 2 = Username
   * @return Result of operation (xml String)
   */
  String exportClient(String inputs, String Username) throws Exception;

  /*
   * This operation will import a client from a file
   * @param 1 = xml String (contains import client args)
   * @param 2 = Username
   * @return Result of operation (xml String)
   */
  String importClient(String inputs, String Username) throws Exception;

  /*
   * This operation will delete a client
   * @param 1 = xml String (contains delete client args)
   * @param 2 = Username
   * @return Result of operation (xml String)
   */
  String deleteClient(String inputs, String Username) throws Exception;

  /*
   * This operation will get current config for a client or server
   * @param 1 = Client name (case insensitive)
   * @param 2 = Username
   * @return Result of operation (xml String)
   */
  String configClient(String clientName, String Username) throws Exception;

  /*
   * This operation will modify client name
   * @param 1 = xml String (From config client. contains new client name)
   * @param 2 = Username
   * @return Result of operation (xml String)
   */
  String modifyClient(String inputs, String Username) throws Exception;


  /*
   * This operation will validate user and add to repository
   * @param 1 = xml String (contains user name and user role)
   * @param 2 = Username
   * @return Result of operation (xml String)
   */
  String configUser(String inputs, String Username) throws Exception;


  /*
   * This operation will start task from GHServer external to GHClient (autHStart)
   * @param 1 = xml string with auth stage name
   * @param 2 = xml string - payload for passing blobs or plain text (depending on stage)
   * @return xml string with auth stage name and respective payload if applicable
   */
  String authStart(String inputs, String Username);
}
