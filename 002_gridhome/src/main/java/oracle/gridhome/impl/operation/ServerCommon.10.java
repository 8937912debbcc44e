package oracle.gridhome.impl.operation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.gridhome.common.GHCheckPointState;
import oracle.gridhome.common.GHCheckPoints;
import oracle.gridhome.common.GHCommonException;
import oracle.gridhome.common.GHOperationType;
import oracle.gridhome.container.GHException;
import oracle.gridhome.impl.common.GHCheckPointsImpl;
import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.ACEFactory;
import oracle.gridhome.repository.ACEType;
import oracle.gridhome.repository.BuiltInRoles;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.HolderType;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageFactory;
import oracle.gridhome.repository.ImageSeries;
import oracle.gridhome.repository.ImageSeriesException;
import oracle.gridhome.repository.ImageSeriesFactory;
import oracle.gridhome.repository.ImageType;
import oracle.gridhome.repository.OSUser;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.OSUserFactory;
import oracle.gridhome.repository.Privilege;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.repository.WorkingCopyFactory;
import oracle.gridhome.storage.MaxSnapReachedException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Server side handlers for image series and working copy storage. Each public method parses a
 * params string and an args string. The series handlers report every failure in the returned
 * STATUS and OUTPUT markup. The storage handlers throw OperationException instead.
 */
public class ServerCommon
{
    private MessageBundle          m_msgBndl;
    private Repository m_repository         = null;
    private BaseCommonOperation    m_BcOp;

    // -------------------------------------------------------------------------------------------
    // Function Name: deleteImageFromSeries
    // parameters : params, args
    // Description: Server called method to delete image from series
    // Return: status string of the operation
    // -------------------------------------------------------------------------------------------
    public String deleteImageFromSeries( final String params
                                       , final String args ) throws GHException
    {

        Map<String, String> argsMap = null;

        try
        {
            // first parse the arguments
            Trace.out( "Going to process arguments" );
            argsMap = processArgs( args );
        }
        catch( InvalidActionArgumentException e )
        {
            // Argument errors are returned as an EXCEPTION status string rather than thrown, like
            // every other failure in this method.
            return "<STATUS>"
                 + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                 + "</STATUS>"
                 + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }

        try
        {
            List<Privilege> privs = new ArrayList<Privilege>();
            privs.add( Privilege.DELETE );

            Map<String, String> paramsMap  = processParameters( params );
            String userName = paramsMap.get( InternalParameter.USERNAME.toString() );
            String clusterName  = paramsMap.get( InternalParameter.CLUSTERNAME.toString() );
            getPListener( paramsMap );


            // Access is checked before any series or image lookup, so a refused user learns
            // nothing about whether they exist (message 1045).
            if( !OperationAccess.allowOperation( OperationAccess.OperationType.DELETEIMG_SERIES, userName, clusterName, argsMap ) ){

                String status = GridHomeActionResult.generateStatus( GridHomeActionResult.ActionStatus.EXCEPTION );
                String output = GridHomeActionResult.generateOutput( "PrGo", "1045", true, new String[]{ userName } );
                return status + output;
            }


            ImageSeriesFactory isfact = ImageSeriesFactory.getInstance( m_repository );
            String seriesName = argsMap.get( GridHomeOption.SERIES.toString() );
            Trace.out( "series name = " + seriesName );
            ImageSeries series = isfact.fetchImageSeries( seriesName );

            String imageName = argsMap.get( GridHomeOption.IMAGE.toString() );
            ImageFactory ifact = ImageFactory.getInstance( m_repository );
            Image image = ifact.fetchImage(imageName);

            List<Image> imgList = series.getImages();
            // The image must already belong to the series. Otherwise message 1072 is returned,
            // naming both, and the series is left unchanged.
            boolean isImageInCollection = isImageExistsinList( imgList, image );
            if( isImageInCollection == false )
            {
                String status = GridHomeActionResult.generateStatus( GridHomeActionResult.ActionStatus.EXCEPTION );
                String output = GridHomeActionResult.generateOutput( "PrGo", "1072", true, new String[]{imageName, seriesName} );
                return status + output;
            }

            // Removing the image only changes the fetched object. The update below is what stores
            // the change.
            series.removeImageFromSeries( image );
            isfact.updateImageSeries( series );
            StringBuilder retVal
                = new StringBuilder(  "<STATUS>"
                                    + GridHomeActionResult.ActionStatus.SUCCESS.toString()
                                    + "</STATUS>" );
            // On success only a STATUS element is returned, with no OUTPUT.
            return retVal.toString();
        }
        catch( EntityNotExistsException e ){
            return   "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";


        }
        catch( ImageException e ){
            return    "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( ImageSeriesException e ) {
            return       "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( OperationException e )
        {
            return   "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( RepositoryException e )
        {
            return     "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( RuntimeException e )
        {
            // The full stack trace goes into an EXCEPTION element. Message 1069 carries a tag
            // marking where the failure was caught.
            Trace.out("RuntimeException encountered");
            String message = getStackTrace(e);
            Trace.out("Runtime Exception Message : " + message);
            return    "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" +  m_msgBndl.getMessage("1069", true, new Object[]{ "SC_deleteImageFromSeries-01" })
                    + "</OUTPUT>"
                    + "<EXCEPTION>"+ message + "</EXCEPTION>";

        }
    }

    // -------------------------------------------------------------------------------------------
    // Function Name: configSeries
    // parameters : params, args
    // Description: Server called method to configure series
    // Return: status string and listing of the operation
    // -------------------------------------------------------------------------------------------
    public String configSeries ( final String params
            , final String args )
    {

        Map<String, String> argsMap = null;
        try
        {
            // first parse the arguments
            Trace.out( "Going to process arguments" );
            argsMap = processArgs( args );
        }
        catch( InvalidActionArgumentException e )
        {
            return "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }

        try
        {
            Map<String, String> paramsMap  = processParameters( params );
            String userName = paramsMap.get( InternalParameter.USERNAME.toString() );
            String clusterName  = paramsMap.get( InternalParameter.CLUSTERNAME.toString() );
            getPListener( paramsMap );

            // A refused configuration request is answered with message 1046 naming the user.
            if( !OperationAccess.allowOperation( OperationAccess.OperationType.CONFIG_SERIES, userName, clusterName, argsMap ) ){

                String status = GridHomeActionResult.generateStatus( GridHomeActionResult.ActionStatus.EXCEPTION );
                String output = GridHomeActionResult.generateOutput( "PrGo", "1046", true, new String[]{ userName } );
                return status + output;
            }

            ImageSeriesFactory isfact = ImageSeriesFactory.getInstance( m_repository );
            String seriesName = argsMap.get( GridHomeOption.SERIES.toString() );
            String imageName = argsMap.get( GridHomeOption.IMAGE.toString() );

            StringBuilder retVal
                    = new StringBuilder(  "<STATUS>"
                    + GridHomeActionResult.ActionStatus.SUCCESS.toString()
                    + "</STATUS>" );
            // With neither a series nor an image given, every series name is listed, one message
            // 1050 per series.
            if( seriesName == null &&  imageName == null )
            {
                List<ImageSeries> allseries = isfact.fetchAllImageSeries();
                for( ImageSeries is : allseries )
                {
                    retVal.append( GridHomeActionResult.generateOutput( "PrGo", "1050", false, new String[]{ is.getSeriesName() } ) );
                }
                return retVal.toString();
            }

            // When a series is given, its images are listed and any image option is ignored.
            if( seriesName != null )
            {
                Trace.out( "series name = " + seriesName );
                ImageSeries series = isfact.fetchImageSeries( seriesName );
                List<Image> images = series.getImages();
                for( Image i : images )
                {
                    retVal.append( GridHomeActionResult.generateOutput( "PrGo", "1012", false, new String[]{ i.getImageName() } ) );
                }
                return retVal.toString();
            }
            else if( imageName != null &&  seriesName == null )
            {
                ImageFactory ifact = ImageFactory.getInstance( m_repository );
                Trace.out( "Checking image exist or not " + imageName );
                // The fetched image is discarded; the call only makes a missing image fail before
                // the series lookup.
                ifact.fetchImage(imageName);
                // This lists each series that contains the image, reusing message 1050.
                List<ImageSeries> seriesImage = isfact.fetchImageSeriesImage( imageName );
                for( ImageSeries is : seriesImage )
                {
                    retVal.append( GridHomeActionResult.generateOutput( "PrGo", "1050", false, new String[]{ is.getSeriesName() } ) );
                }
                return retVal.toString();
            }


            return  "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + m_msgBndl.getMessage("1021", true) + "</OUTPUT>";

        }
        catch( EntityNotExistsException e ){
            return     "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( ImageException e ){
            return   "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( ImageSeriesException e ) {
            return     "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( OperationException e )
        {
            return     "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( RepositoryException e )
        {
            return    "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" + e.getMessage() + "</OUTPUT>";

        }
        catch( RuntimeException e )
        {
            Trace.out("RuntimeException encountered");
            String message = getStackTrace(e);
            Trace.out("Runtime Exception Message : " + message);
            return    "<STATUS>"
                    + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                    + "</STATUS>"
                    + "<OUTPUT>" +  m_msgBndl.getMessage("1069", true, new Object[]{ "SC_configSeries-01" })
                    + "</OUTPUT>"
                    + "<EXCEPTION>"+ message + "</EXCEPTION>";

        }
    }

    // -------------------------------------------------------------------------------------------
    // Function Name: addStorageForWC()
    // Parameters: params --> Extra Params created during client side execution
    //              args --> Arguments specific to this command
    //
    // Description: Server side implementation of wc add command
    //
    // Return: the working copy
    // -------------------------------------------------------------------------------------------

    public WorkingCopy addStorageForWC( String params, String args ) throws OperationException
    {
        Map<String, String> paramsMap = processParameters( params );
        ProgressListener plsnr = getPListener( paramsMap );
        String userName = paramsMap.get( InternalParameter.USERNAME.toString() );
        String clusterName = paramsMap.get( InternalParameter.CLUSTERNAME.toString() );
        String ckptName= null;

        Map<String, String> argsMap = null;
        try
        {
            // first parse the arguments
            Trace.out( "Going to process arguments" );
            argsMap = processArgs( args );
        }
        catch( InvalidActionArgumentException e )
        {
            // An unparsable argument string is rethrown as an OperationException rather than
            // returned as status text.
            throw new OperationException( e );
        }

        String site = argsMap.get( GridHomeOption.CLIENT.toString() );

        try
        {
            String wcName = argsMap.get( GridHomeOption.WORKINGCOPY.toString() );
            WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance( m_repository );
            Trace.out( "Workingcopy Name = " + wcName );
            WorkingCopy wc = null;
            ImageFactory ifact = ImageFactory.getInstance( m_repository );
            String imageName = null;
            String imgNameArg = argsMap.get( GridHomeOption.IMAGE.toString() );
            imageName = argsMap.get( GridHomeOption.IMAGE.toString() );
            // Without an image option, the image comes from an already stored working copy of that
            // name. If that copy is missing, the lookup fails and the error is wrapped into an
            // OperationException below.
            if( imgNameArg == null )
            {
                wc = wcfact.fetchWorkingCopy( wcName );
                imageName = wc.getImageName();
            }
            else
            {
                imageName = imgNameArg;
            }

            Trace.out( "image name = " + imageName );
            Image image = ifact.fetchImage(imageName);

            // Access is judged against the image's own ACE list, so the right to add a working
            // copy comes from the image being used.
            if( !OperationAccess.allowOperation( OperationAccess.OperationType.ADD_WC,
                                                 userName,
                                                 clusterName,
                                                 argsMap,
                                                 HolderType.IMAGE,
                                                 image.getACEList() ) ){
                String errmsg = m_msgBndl.getMessage( "1136", true, new Object[]{ userName } );
                throw new OperationException( errmsg );
            }

            String oracleBase = argsMap.get( GridHomeOption.ORACLEBASE.toString() );
            // The oracle base is required only when an image is named explicitly and it is
            // database software (message 1101). An image taken from an existing working copy is
            // not checked here.
            if( imgNameArg != null )
            {
                if( image.getImageType() == ImageType.ORACLEDBSOFTWARE )
                {
                    if( oracleBase == null )
                    {
                        String errmsg = m_msgBndl.getMessage( "1101", true, new Object[]{ wcName, imageName, ImageType.ORACLEDBSOFTWARE.toString() } );
                        throw new OperationException( errmsg );
                    }

                }
            }


            /*
             * First create the wc metadata in the repository.
             */

            ckptName = GHOperationType.WC_ADD.GH_WC_ADD.toString();
            // The start checkpoint is written before the working copy record is looked up or
            // stored, so a rerun with the same params and args can tell how far the previous
            // attempt got.
            m_BcOp.writeGHCheckpoint( params, args, ckptName, GHCheckPointState.CKPTSTART, true );

            try
            {
                wc = wcfact.fetchWorkingCopy( wcName );
                // An existing working copy whose GH_WC_ADD checkpoint reads TRUE is accepted only
                // when a database name is given, and the start checkpoint is written again.
                // Without a database name this is reported as a name clash (message 1022). An
                // existing copy whose checkpoint does not read TRUE is reused as it is, so an
                // interrupted add can be run again.
                if( m_BcOp.readGHCheckpoint( params, args, ckptName ).equals("TRUE") )
                {
                    String dbName =	argsMap.get( GridHomeOption.DBNAME.toString() );
                    if( dbName == null )
                    {
                        String errmsg = m_msgBndl.getMessage( "1022", true, new Object[]{ wcName } );
                        Trace.out( "Throwing wc name exists exception: " + errmsg );
                        throw new OperationException( errmsg );
                    }

                    Trace.out( "dbName = " + dbName );
                    m_BcOp.writeGHCheckpoint( params, args, ckptName, GHCheckPointState.CKPTSTART, true );

                }
            }
            catch( EntityNotExistsException e )
            {
                // This builds a new working copy only when none of this name is stored yet. The
                // site defaults to the requesting cluster when no client is given.
                wc = wcfact.buildWorkingCopy( wcName );
                wc.setImageName( imageName );
                wc.setOBase( oracleBase );
                String mntPath = argsMap.get( GridHomeOption.PATH.toString() );
                wc.setMntPath( mntPath );
                String user = null;
                if( site != null )
                {
                    wc.setSiteName( site );
                }
                else
                {
                    wc.setSiteName( clusterName );
                }

                String userOpt = argsMap.get( GridHomeOption.USER.toString() );
                user = null;
                String client = site;
                if( client == null )
                {
                    client = clusterName;
                }

                if( userOpt != null )
                {
                    // The client ID for the owner uses the user option if present, otherwise the
                    // requesting user. Either is combined with the client site, or with the
                    // cluster when no client is given.
                    user = getClientID( userOpt, client );
                }
                else
                {
                    user = getClientID( userName, client );
                }

                // The creator is always the requesting user on the requesting cluster, whatever
                // the user and client options say.
                wc.setCreator( getClientID( userName, clusterName ) );

                // Add user as an admin as user who created the wc should have
                // complete privilege on the wc. This should be default.

                ACEFactory acefact = ACEFactory.getInstance( m_repository );
                // The owner and the GH_WC_ADMIN role each get an ACE holding every Privilege
                // value. Both ACEs are given the same list object.
                List<ACE> acelist = new ArrayList<ACE>();
                ACE ace = acefact.buildACE( user );
                ace.setACEType( ACEType.USER );
                List<Privilege> privs = new ArrayList<Privilege>();
                for( Privilege p: Privilege.values() )
                {
                    privs.add( p );
                }
                ace.setPrivileges( privs );
                acelist.add( ace );

                ace = acefact.buildACE( BuiltInRoles.GH_WC_ADMIN.toString() );
                ace.setACEType( ACEType.ROLE );
                ace.setPrivileges( privs );
                acelist.add( ace );
                wc.setACEList( acelist );


                // set owner
                OSUserFactory ofact = OSUserFactory.getInstance( m_repository );
                OSUser owner = null;
                // The owner is fetched if already stored, otherwise built and stored.
                try
                {
                    owner = ofact.fetchUser( user );
                    Trace.out("User already exists in the repository");
                }
                catch( EntityNotExistsException ene )
                {
                    owner = ofact.buildUser( user );
                    try
                    {
                        ofact.storeUser( owner );
                    }
                    catch( EntityAlreadyExistsException aee )
                    {
                        // Another request may store the same user between the fetch and the store.
                        // That case is treated as success and the built user is kept as owner.
                        Trace.out("User already stored in the repository. Not an error");
                    }
                }
                Trace.out( "Set the owner to " + user );
                wc.setOwner( owner );

                Trace.out("PLSNR: Storing WC metadata in repository...");
                writeMessage( plsnr, m_msgBndl.getMessage("_008", false));
                // The record is stored before the snapshot is taken, so the snapshot step below
                // only has to update it.
                wcfact.storeWorkingCopy(wc);
                Trace.out("PLSNR:WC metadata stored.");
                writeMessage( plsnr, m_msgBndl.getMessage("_000", false) );
            }

            ckptName = GHOperationType.WC_ADD.GH_WC_CRSNAP.toString();
            m_BcOp.writeGHCheckpoint( params, args, ckptName, GHCheckPointState.CKPTSTART, true );

            // The snapshot step is skipped when its checkpoint already reads TRUE, so a rerun
            // never takes a second snapshot. The success mark is written only after the working
            // copy record is updated, so a failure anywhere in this block leaves the step to be
            // retried.
            if( !m_BcOp.readGHCheckpoint( params, args, ckptName ).equals("TRUE") )
            {

                /*
                 * Find the ACFS that holds the parent image.
                 */
                writeMessage( plsnr, m_msgBndl.getMessage("_009", false));
                AsmClusterFileSystem acfs = findACFS(image.getHomePath());
                writeMessage( plsnr, m_msgBndl.getMessage("_000", false) );

                // Create a new ACFS snapshot for the working copy
                String homePath = null;
                try
                {
                    writeMessage( plsnr, m_msgBndl.getMessage("_010", false));
                    // The snapshot of the image is taken under the working copy's internal name.
                    // The second argument of getInternalName is true for the image and false for
                    // the working copy.
                    homePath = createSnapShot( acfs, getInternalName( wcName, false ), getInternalName( image.getImageName(), true ) );
                    writeMessage( plsnr, m_msgBndl.getMessage("_000", false) );
                }
                catch( MaxSnapReachedException e ){
                    // Running out of snapshots on that file system is reported as message 1163,
                    // naming both the working copy and the image.
                    String errmsg = m_msgBndl.getMessage( "1163", true, new Object[]{ wcName, imageName} );
                    Trace.out( "Throwing snapshot reached exception: " + errmsg );
                    throw new OperationException( errmsg );
                }
                wc.setDiskGroup( acfs.getDiskGroup() );
                wc.setVolume( acfs.getVolumeName() );
                // The home lies one level below the snapshot. For example, a snapshot at
                // "/acfs/.ACFS/snaps/wc1" gives "/acfs/.ACFS/snaps/wc1/swhome" on Unix.
                homePath = homePath + File.separator + "swhome";
                wc.setHomePath( homePath );

                wcfact.updateWorkingCopy( wc );

                m_BcOp.writeGHCheckpoint( params, args, ckptName, GHCheckPointState.CKPTSUC, false );

            }

            return wc;

        }

        catch( EntityNotExistsException e ){
            // Every checked repository error is wrapped into an OperationException. Runtime
            // exceptions pass through unwrapped.
            throw new OperationException( e );
        }
        catch( ACEException e ){
            throw new OperationException( e );
        }
        catch( ImageException e ){
            throw new OperationException( e );
        }
        catch( WorkingCopyException e ){
            throw new OperationException( e );
        }
        catch( RepositoryException e ){
            throw new OperationException( e );
        }
        catch( OSUserException e ){
            throw new OperationException( e );
        }
        catch( EntityAlreadyExistsException e ){
            throw new OperationException( e );
        }
    }


    /*
     * Remove the ACFS snapshot, the repository metadata and the checkpoint file of a working copy.
     */

    public void removeStorageForWC( String params, String args )
            throws OperationException
    {
        Map<String, String> paramsMap = processParameters( params );
        getPListener( paramsMap );
        String clusterName = paramsMap.get( InternalParameter.CLUSTERNAME.toString() );

        Map<String, String> argsMap = null;
        try
        {
            // first parse the arguments
            Trace.out( "Going to process arguments" );
            argsMap = processArgs( args );
        }
        catch( InvalidActionArgumentException e )
        {
            throw new OperationException( e );
        }

        try
        {
            WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance( m_repository );
            String wcName = argsMap.get( GridHomeOption.WORKINGCOPY.toString() );
            Trace.out( "Workingcopy Name = " + wcName );
            WorkingCopy wc = wcfact.fetchWorkingCopy( wcName );
            // The home path is read before the record is deleted because it is the only way to
            // locate the ACFS that holds the snapshot.
            String wcPath = wc.getHomePath();

            String ckptName = GHOperationType.WC_ADD.GH_WC_CRSNAP.toString();
            Trace.out( "Check point Name is...." + ckptName );
            boolean isACFSCreated = false;
            

            // The snapshot is removed only when the GH_WC_CRSNAP checkpoint reads TRUE. Otherwise
            // no snapshot is assumed to exist, and only the record and the checkpoint file are
            // deleted.
            if( m_BcOp.readGHCheckpoint( params, args, ckptName ).equals("TRUE") ){
                Trace.out( "Check point create snapshot. SUCCESS..." );
                isACFSCreated = true;
            }

            if( isACFSCreated)
            {
              Trace.out( "ACFS snapshot was created....." );
              // The working copy home path lies inside its snapshot, so it leads to the file
              // system that holds the snapshot.
              AsmClusterFileSystem acfs = findACFS( wcPath );
              Trace.out( "deleting snapshot for workingcopy " + wcName );
              deleteSnapShot( acfs, getInternalName( wcName, false ) );
            }

            Trace.out( "deleting workingcopy from repository" );
            // This runs after the snapshot removal. If that removal throws, the record is kept and
            // the working copy can still be fetched by name on another attempt.
            wcfact.deleteWorkingCopy( wcName );

            Trace.out( "deleting the checkpoint file" );
            // The checkpoint file is keyed by the working copy's internal name, the same name the
            // snapshot uses. Its cached state is cleared before the file is deleted, and nothing
            // is deleted when no file name is known.
            GHCheckPoints wcCkpt =  new GHCheckPointsImpl(getInternalName(wcName, false));
            String ckptFname = wcCkpt.getGHCkptfname();
            wcCkpt.clearGHCkptCache();
            Trace.out( "check existence of  ckpt file " + ckptFname );
            if( ckptFname != null )
            {
             	Trace.out("deleting ckpt file " + ckptFname );
              	File reader = new File( ckptFname );
              	reader.delete();
            }
        }

        catch( EntityNotExistsException e ){
            throw new OperationException( e );
        }
        catch( ACEException e ){
            throw new OperationException( e );
        }
        catch( WorkingCopyException e ){
            throw new OperationException( e );
        }
        catch( RepositoryException e ){
            throw new OperationException( e );
        }
        catch( GHCommonException e )
        {
            throw new OperationException( e );
        }
    }


}
