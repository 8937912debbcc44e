package oracle.gridhome.operation;

import oracle.gridhome.container.GHException;

/**
  * Interface for GH Mbean operations that are shared between client and server
  */

public interface GHOperationCommon {

    /**
     * Indicates that GH server is running
     *
     * @return the chassis version
     * @throws GHException
     */
    public String serverVersion() throws GHException;

    /**
     * This operation will perform a ghctl addrole.
     * @param srvinputs xml string for 'add role' input.
     * @param Username User Name
     * @return XML string representing add role result.
     * @throws GHException
     */
    public String addRole(String srvinputs, String Username) throws GHException;

    /**
     * This Operation will perform a ghctl configrole
     * @param cltinputs xml string for 'config role' input
     * @param Username User Name
     * @return string representing role config message.
     * @throws GHException
     */
    public String configRole(String cltinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl deleterole.
     * @param srvinputs xml string for 'delete role' input.
     * @param Username User Name
     * @return XML string representing delete role result.
     * @throws if the role deletion did not succeed.
     */
    public String deleteRole(String srvinputs, String Username) throws GHException;

    /**
      * This operation will perform a ghctl addgrantrole.
      *
      * @param srvinputs xml string for 'grant role' input.
      * @param Username User Name
      *
      * @return XML string representing grant role result.
      * @throws if the role grant did not succeed.
      */
      public String grantRole(String srvinputs, String Username) throws GHException;


    /**
      * This operation will perform a ghctl addrevokerole.
      *
      * @param srvinputs xml string for 'revoke role' input.
      * @param Username User Name
      *
      * @return XML string representing revoke role result.
      * @throws if the role revoke did not succeed.
      */
    public String revokeRole(String srvinputs, String Username) throws GHException;


    /**
     * This operation will perform a ghctl adddiskgroup.
     *
     * @param cltinputs xml string for 'add diskgroup' input.
     * @param Username User Name
     * @return XML string representing 'add diskgroup' result.
     * @throws if the diskgroup addition did not succeed.
     */
    public String addDiskGroup(String cltinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl remdiskgroup.
     *
     * @param cltinputs xml string for 'remove diskgroup' input.
     * @param Username User Name
     * @return XML string representing 'remove diskgroup' result.
     * @throws if the diskgroup removal did not succeed.
     */
    public String removeDiskGroup(String cltinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl addimage.
     *
     * @param srvinputs xml string for 'add image' input.
     * @param Username User Name
     * @return XML string representing add image result.
     * @throws if the image addition did not succeed.
     */
    public String addImage(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl importToImage
     *
     * @param srvinputs xml string for 'import to image' input.
     * @param Username User Name
     * @return XML string representing 'import to image' result.
     * @throws if the operation did not succeed.
     *
     */
    public String importIntoImage(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl delimage
     *
     * @param srvinputs xml string for 'delete image' input.
     * @param Username User Name
     * @return XML string representing 'delete image' result.
     * @throws if the image delete operation did not succeed.
     */
    public String deleteImage(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl configimage
     *
     * @param srvinputs xml string for 'config image' input.
     * @param Username User Name
     * @return XML string representing 'config image' result.
     * @throws if the image config did not succeed.
     */
    public String configImage(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl exportFromImage.
     *
     * @param srvinputs xml string for 'export from image' input.
     * @param Username User Name
     * @return XML string representing 'export from image' result.
     * @throws if there is issue found with the image export.
     */
    public String exportFromImage(String srvinputs, String Username) throws GHException;

    /**
     * This operation perform the ghctl promoteimage command
     *
     * @param srvinputs xml string that holds args need by the promote image operation.
     * @param Username User Name
     * @return XML string representing 'promote image' result.
     * @throws GHException
     */
    public String promoteImage(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl addImageVisibility
     *
     * @param srvinputs xml string for 'add image to visibility list' input.
     * @param Username User Name
     * @return XML string representing 'add image to visibility list' result.
     * @throws if the operation did not succeed.
     *
     */
    public String addImageVisibility(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl delImageVisibility
     *
     * @param srvinputs xml string for 'delete image visibility' input.
     * @param Username User Name
     * @return XML string representing 'delete image visibility' result.
     * @throws if the visibility delete operation did not succeed.
     */
    public String delImageVisibility(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl modifyimage
     *
     * @param srvinputs xml string for 'modify image' input.
     * @param Username User Name
     * @return XML string representing 'modify image' result.
     * @throws if the image modify operation did not succeed.
     */
    public String modifyImage(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl addseries.
     *
     * @param srvinputs xml string for 'add series' input.
     * @param Username User Name
     * @return XML string representing 'add series' result.
     * @throws if addseries operation did not succeed.
     *
     */
    public String addSeries(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl insertseries
     *
     * @param srvinputs xml string for 'insert image into series' input.
     * @param Username User Name
     * @return XML string representing 'insert image into series' result
     * @throws if the insert operation did not succeed.
     *
     */
    public String insertImageIntoSeries(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl delseries
     *
     * @param srvinputs XML string for 'delete series' input.
     * @param Username User Name
     * @return XML string representing 'delete series' result
     * @throws if the delete operation did not succeed.
     *
     */
    public String deleteSeries(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl delimagefromseries
     *
     * @param srvinputs xml string for 'delete image from series' input.
     * @param Username User Name
     * @return XML string representing 'delete image from series' result
     * @throws if the delete operation did not succeed.
     *
     */
    public String deleteImageFromSeries(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl modifyseries
     *
     * @param srvinputs xml string for 'config series' input.
     * @param Username User Name
     * @return XML string representing 'config series' result
     * @throws if the modify operation did not succeed.
     *
     */
    public String configSeries(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl subscribeseries
     *
     * @param srvinputs xml string for 'subscribe series' input.
     * @param Username User Name
     * @return XML string representing 'subscribe series' result
     * @throws if the subscribe operation did not succeed.
     *
     */
    public String subscribeSeries(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl unsubscribeseries
     *
     * @param srvinputs xml string for 'unsubscribe series' input.
     * @param Username User Name
     * @return XML string representing 'unsubscribe series' result
     * @throws if the unsubscribe operation did not succeed.
     *
     */
    public String unsubscribeSeries(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl addwc.
     * @param srvinputs xml String representing holding the information needed for the 'add wc' operation.
     * @param Username User Name
     * @return xml string representing the working copy that was added.
     */
    public String addWorkingCopy(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl patchwc.
     * @param cltinputs xml String representing holding the information needed for the 'patch wc' operation.
     * @param Username User Name
     * @return xml string representing the results from 'patchwc'.
     */
    public String patchWorkingCopy(String cltinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl movewcdb.
     * @param cltinputs (XML string) has inputs needed to perform movewcdb operation
     * @param Username User Name
     * @return xml string representing the results of 'movedb' operation.
     * @throws GHException
     */
    public String moveDatabase(String cltinputs, String Username) throws GHException;


    /**
     * This operation will perform a ghctl delwc.
     * @param cltinputs ghctl delwc string
     * @param Username User Name
     * @return xml string representing the results of the 'delwc' operation.
     */
    public String deleteWorkingCopy(String cltinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl config wc.
     * @param cltinputs XML String representing holding the information needed for the 'config wc' operation.
     * @param Username User Name
     * @return XML string representing result of the operation.
     */
    public String configWorkingCopy(String cltinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl wcexport.
     * @param srvinputs XML String representing holding the information needed for the 'wcexport' operation.
     * @param Username User Name
     * @return XML string representing result of the operation.
     * @throws GHException if fails
     */
    public String exportWorkingCopy(String srvinputs, String Username) throws GHException;

    /**
     * This operation will perform a ghctl movewchome.
     * @param cltinputs xml String representing holding the information needed for the 'movehome' operation.
     * @param Username User Name
     * @return xml string representing the working copy that was moved.
     */
    public String moveWorkingCopy(String cltinputs, String Username) throws GHException;



   /**
    * This operation will perform an promotewc operation.
    * @param srvinputs xml string holding [A] all args need for ghctl promotewc and [B] gateTags
    * @param Username User Name
    * @return xml string representing the 'promotewc' result.
    * @throws on error.
    */
   public String promoteWorkingCopy(String srvinputs, String Username) throws GHException;


  /*
   * This operation will configure the server
   * @param cltinputs = XML String containing the config server args
   * @param Username User Name
   * @return Result of op
   */
  String configServer(String cltinputs, String Username) throws GHException;

  /**
   * This operation will add a client
   * @param cltinputs for addClient operation
   * @param Username User Name
   * @return String indicating success or failure
   * @throws GHException on error
   */
  String addClient(String cltinputs, String Username) throws GHException;

  /*
   * This operation will export config client to a local file (system)
   * @param cltinputs for exportClient operation
   * @param Username User Name
   * @return String indicating success or failure
   * @throws GHException if invalid client, all anonymous, etc.
   */
  String exportClient(String cltinputs, String Username) throws GHException;

  /*
   * This operation will import client from a local file (system)
   * @param cltinputs for importClient operation
   * @param Username User Name
   * @return String indicating success or failure
   * @throws GHException
   */
  String importClient(String cltinputs, String Username) throws GHException;


  /*
   * This operation will delete a client
   * @param cltinputs XML String for delete operation
   * @param Username User Name
   * @return String indicating success or failure
   * @throws GHException if invalid client, all anonymous, etc.
   */
  String deleteClient(String cltinputs, String Username) throws GHException;

  /*
   * This operation will get properties of a client
   * @param cltinputs for configClient operation
   * @param Username User Name
   * @return String indicating success or failure
   * @throws GHException if clientname is invalid - null or empty
   */
  String configClient(String cltinputs, String Username) throws GHException;

  /*
   * This operation will modify client name or type
   * @param cltinputs for modifyClient operation
   * @param Username User Name
   * @return String indicating success or failure
   * @throws GHException if invalid clientname, etc.
   */
  String modifyClient(String cltinputs, String Username) throws GHException;

  /*
   * This operation will validate user and add to repository
   * @param cltinputs for configUser operation
   * @param Username User Name
   * @return String indicating success or failure
   */
  String configUser(String cltinputs, String Username) throws GHException;

  /*
   * This operation will start task from GHServer external to GHClient (autHStart)
   * @param cltinputs = XML string with auth stage name
   * @param comparams = payload for passing blobs or plain text (depending on stage)
   * @return xml string with auth stage name and respective payload if applicable
   */
  String authStart(String cltinputs, String comparams);

}
