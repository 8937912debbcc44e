package oracle.gridhome.impl.operation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OFSUtil;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.common.GHCheckPointState;
import oracle.gridhome.common.GHCommonException;
import oracle.gridhome.common.GHOperationType;
import oracle.gridhome.impl.common.ResultSet;
import oracle.gridhome.impl.common.SuperUserCmd;
import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.ACEFactory;
import oracle.gridhome.repository.ACEType;
import oracle.gridhome.repository.BuiltInRoles;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageFactory;
import oracle.gridhome.repository.ImageState;
import oracle.gridhome.repository.ImageType;
import oracle.gridhome.repository.OSUser;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.OSUserFactory;
import oracle.gridhome.repository.Privilege;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.RoleException;
import oracle.gridhome.storage.ACFS;
import oracle.gridhome.storage.ACFSSnapShot;
import oracle.gridhome.storage.GHStorageException;
import oracle.gridhome.storage.GHStorageFactory;
import oracle.gridhome.storage.InsufficientSpaceException;
import oracle.gridhome.storage.MaxSnapReachedException;
import oracle.gridhome.storage.SnapShotType;
import oracle.gridhome.storage.Volume;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Server-side helpers that create image storage (ACFS volumes and file
 * systems), take and remove snapshots, and build image records with their
 * access control entries in the repository.
 */
public class ServerCommon {
    private MessageBundle m_msgBndl;
    private Repository m_repository = null;
    private GridHomeServer m_ghs;
    private BaseCommonOperation m_BcOp;

    /**
     * Create an ACFS for the image
     *
     * @param image The image for which the ACFS has to be created
     * @param volSize The size of the volume
     * @return object representing ACFS
     *
     * @throws OperationException if no disk group can hold the volume or a storage step fails
     * */
    private AsmClusterFileSystem createACFS(String params, String args, Image image, int volSize) throws OperationException,
                                                                                                         ImageException,
                                                                                                         ACEException,
                                                                                                         RepositoryException {
        String name = image.getImageName();
        String volName = null;
        String dgname = null;
        Volume volStorage = null;
        ASMFactory asmFact = null;
        AsmClusterFileSystem acfs = null;
        GHStorageFactory storageFact = null;
        String ckptName = null;
        Trace.out("Start of ACFS creation for " + name);
        try {
            String storagePath = m_ghs.getStoragePath() + File.separator + "images";
            storageFact = GHStorageFactory.getInstance();
            ImageFactory fact = ImageFactory.getInstance(m_repository);
            asmFact = ASMFactory.getInstance();

            //Creating volumes.
            ckptName = GHOperationType.IMG_CREATE.GH_IMG_CRVOL.toString();
            m_BcOp.writeGHCheckpoint(params, args,ckptName, GHCheckPointState.CKPTSTART, true);
            // Each step is guarded by its checkpoint. A value of "TRUE" means a previous run
            // finished the step, so the step is skipped and its results are read back from the
            // image record. That is why the disk group and volume name are saved on the image
            // before the success checkpoint is written.
            if (!m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")) {
                List<DiskGroup> dgList = m_ghs.diskGroups();
                // With no disk groups there is nowhere to put a volume, so the step fails with
                // 1067 before the loop.
                if ( dgList.size() == 0 ) {
                    String errmsg = m_msgBndl.getMessage("1067", true);
                    throw new OperationException(errmsg);
                }
                //Create the new volume.
                int dgIndex = 0;
                boolean isVolCreated = false;
                DiskGroup diskGroup = null;
                int numTries = 1;
                while ( ! isVolCreated ) {
                    diskGroup = dgList.get(dgIndex);
                    // Math.random() is below 1, so the suffix runs from 0 to 999998. A name
                    // collision is handled by the AlreadyExistsException branch.
                    volName = "ghvol" + (int) (Math.random()*999999);
                    Trace.out("Volume Name = " + volName);
                    volStorage =  storageFact.getVolume(diskGroup, volName);
                    try {
                        Trace.out("Volume size = " + volSize);
                        volStorage.create(volSize);
                        isVolCreated = true;
                    } catch ( InsufficientSpaceException e ) {
                        Trace.out("Insufficient space encountered for diskgroup : "
                                  + diskGroup.getUserAssignedName());
                        // With no space on this disk group, the next one in list order is tried
                        // with a fresh name. Once every disk group has failed, the operation stops
                        // with message 1164.
                        dgIndex++;
                        if (dgIndex == dgList.size() ) {
                           String errmsg = m_msgBndl.getMessage("1164", true);
                           throw new OperationException(errmsg);
                        }
                    } catch ( AlreadyExistsException e) {
                        Trace.out("The volume " + volName + " already exists, number of tries = " + numTries );
                        // numTries starts at 1 and is incremented before the test, so the tenth
                        // name collision throws. The count carries over between disk groups and is
                        // not reset when moving to the next one.
                        if ( ++numTries > 10 ) {
                            String errmsg = m_msgBndl.getMessage("1165", true);
                            throw new OperationException(errmsg);
                        }
                    }
                }
                dgname = diskGroup.getUserAssignedName();
                image.setDiskGroup(dgname);
                image.setVolume(volName);
                fact.updateImage(image);
                // Success is recorded only after updateImage has stored the disk group and volume.
                // If it were written earlier, a rerun would skip creation and read names the image
                // never received.
                m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSUC, false);
            } else {
                volName = image.getVolume();
                dgname = image.getDiskGroup();
                volStorage = storageFact.getVolume(asmFact.getDiskGroup(dgname),volName);
            }

            //Creating the file system
            ckptName = GHOperationType.IMG_CREATE.GH_IMG_CRFS.toString();
            m_BcOp.writeGHCheckpoint(params, args,ckptName, GHCheckPointState.CKPTSTART, true);
            if (!m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")) {
                asmFact = ASMFactory.getInstance();
                List<oracle.cluster.asm.Volume> volList =
                    asmFact.getVolumes(volStorage.getVolumeDevice(), volName, dgname);
                // The first volume matching the device, name and disk group is used for the file
                // system.
                oracle.cluster.asm.Volume volume = volList.get(0);
                ACFS acfsStorage = storageFact.getACFS(volume);
                // The mount path is the storage path, then images, then the internal name of the
                // image.
                String mtPath = storagePath + File.separator + getInternalName(name,true);
                acfsStorage.create(mtPath);

                //call the script to mount the filesystem
                new Util().getCRSHome();
                String CmdArgs[] = { " -d ", volStorage.getVolumeDevice(),
                                     " -v ", volName,
                                     " -g ", dgname,
                                     " -m ", mtPath,
                                     " -u ", new Util().getCRSUser()
                                    };
                SuperUserCmd sCmd = new SuperUserCmd();
                String useRootcmd = System.getenv("USE_ROOTCMD_MOUNTFS");
                // Only the presence of USE_ROOTCMD_MOUNTFS matters; any value, including an empty
                // one, selects this path. Only this path examines the command result, while the
                // other branch submits and ignores the outcome.
                if (useRootcmd != null)
                {
                    ResultSet rs = sCmd.submit("GH_CreateFS", CmdArgs, true);
                    CommandResult result = rs.getResult();

                    // A failed result that carries no error text does not throw, so the step still
                    // goes on to record success.
                    if ( ! result.getBooleanResult() ) {
                        String[] errorString = result.getResultString();
                        if (errorString != null && errorString.length > 0 ) {
                            // The separator "\\n" is the two characters backslash and n, not a
                            // line break.
                            throw new OperationException(Utils.getString(errorString,"\\n"));
                        }
                    }
                    String resultArr[] = result.getResultString();
                    if(resultArr != null && resultArr.length > 0) {
                        Trace.out("length = " + resultArr.length);
                        Trace.out(Utils.getString(resultArr,"\\n"));
                    }
                } else {
                    sCmd.submit("GH_CreateFS", CmdArgs);
                }
                m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSUC, false);
            } else {
                asmFact = ASMFactory.getInstance();
                volStorage = storageFact.getVolume(asmFact.getDiskGroup(dgname),volName);
            }

            //Start the file system
            ckptName = GHOperationType.IMG_CREATE.GH_IMG_STFS.toString();
            m_BcOp.writeGHCheckpoint(params, args,ckptName, GHCheckPointState.CKPTSTART, true);
            if (!m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")) {
                // In both branches the file system is looked up by volume device, so the returned
                // object is the same whether the step ran now or earlier.
                acfs = asmFact.getAsmClusterFileSystem(volStorage.getVolumeDevice());
                acfs.start();
                Trace.out("End of ACFS creation for " + name);
                m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSUC, false);
            } else {
                acfs = asmFact.getAsmClusterFileSystem(volStorage.getVolumeDevice());
            }
        } catch ( AdminHelperException e ) {
            throw new OperationException(e);
        } catch ( AlreadyRunningException e ) {
            throw new OperationException(e);
        } catch ( CmdToolUtilException e ) {
            throw new OperationException(e);
        } catch ( NotExistsException e ) {
            throw new OperationException(e);
        } catch ( GridHomeServerException e ) {
            throw new OperationException(e);
        } catch ( GHCommonException e ) {
            throw new OperationException(e);
        } catch (SoftwareModuleException e) {
            throw new OperationException(e);
        } catch ( UtilException e ) {
            throw new OperationException(e);
        }
        return acfs;
    }

    /**
     * Create a snapshot of the storage object
     *
     * @param acfs  The oracle.cluster.asm.AsmClusterFileSystem object for which to create the snapshot
     * @param name The name of the snapshot
     * @param parentName The name of the parent snapshot, if any
     *
     * @return The path to the snapshot
     *
     */
    private String createSnapShot(AsmClusterFileSystem acfs, String name, String parentName)
                                 throws OperationException, MaxSnapReachedException {
        try {
            GHStorageFactory storageFact = GHStorageFactory.getInstance();
            String mtPt = acfs.getMountPoint();
            OFSUtil acfsUtl = new OFSUtil();
            double freeSpace = acfsUtl.getOFSFreeSpace(mtPt).doubleValue();
            double totalSpace = acfsUtl.getOFSTotalSize(mtPt).doubleValue();
            Trace.out("freeSpace = " + freeSpace);
            Trace.out("totalSpace = " + totalSpace);
            // If the total size is zero, the quotient is NaN or infinite. Neither compares below
            // 25, so no growth happens.
            double freePercent = (freeSpace/totalSpace)*100;
            Trace.out("percentage of free space = " + freePercent);
            //below 25% free, grow the file system by its current size in GB plus one.
            if (freePercent < 25 ) {
                ASMFactory asmFact = ASMFactory.getInstance();
                // Growth is the current size in whole gigabytes plus one, e.g. a 2.5 GB total
                // gives (int)2.5 + 1 = 3, roughly doubling the file system. 1024*1024*1024 is
                // 1073741824 and fits in an int.
                int totalSizeGB = (int) (totalSpace/(1024*1024*1024))+1;
                Trace.out("increment size = " + totalSizeGB);
                List<oracle.cluster.asm.Volume> volList =
                    asmFact.getVolumes(acfs.getVolumeDevice(), acfs.getVolumeName(), acfs.getDiskGroup());
                oracle.cluster.asm.Volume volume = volList.get(0);
                ACFS acfsStorage = storageFact.getACFS(volume);
                acfsStorage.increaseSize(totalSizeGB, mtPt);
            }

            //Create the snap shot.
            ACFSSnapShot snapShot = null;
            // When parentName names a snapshot on this mount point, the new snapshot is taken from
            // it; otherwise it is taken of the file system itself.
            boolean isSnapshot = storageFact.isSNAP(parentName,mtPt);
            if ( isSnapshot ) {
                snapShot = storageFact.getACFSSnapShot(acfs, name, parentName);
            } else {
                snapShot = storageFact.getACFSSnapShot(acfs, name);
            }
            snapShot.create(SnapShotType.RW);
            // The returned path is assembled here rather than asked of the snapshot, so it must
            // keep matching the .ACFS/snaps layout under the mount point.
            return acfs.getMountPoint() + File.separator + ".ACFS" + File.separator + "snaps" + File.separator + name;
        } catch ( AlreadyExistsException e ) {
            throw new OperationException(e);
        } catch ( CmdToolUtilException e ) {
            throw new OperationException(e);
        } catch ( NotExistsException e ) {
            throw new OperationException(e);
        } catch ( ASMException e ) {
            throw new OperationException(e);
        } catch ( AsmClusterFileSystemException e ) {
            throw new OperationException(e);
        } catch ( GHCommonException e ) {
            throw new OperationException(e);
        } catch (SoftwareModuleException e) {
            throw new OperationException(e);
        }
    }

    /**
     * Delete a snapshot of the storage object
     *
     * @param acfs  The oracle.cluster.asm.AsmClusterFileSystem object that holds the snapshot
     * @param name The name of the snapshot
     *
     */
    private void deleteSnapShot(AsmClusterFileSystem acfs, String name) throws OperationException {
        Trace.out("Deleting Snapshot " + name);
        try {
            GHStorageFactory storageFact = GHStorageFactory.getInstance();

            ACFSSnapShot snapShot = null;
            snapShot = storageFact.getACFSSnapShot(acfs, name);
            snapShot.delete();
        } catch ( NotExistsException e ) {
            throw new OperationException(e);
        } catch ( GHStorageException e ) {
            throw new OperationException(e);
        } catch ( GHCommonException e ) {
            throw new OperationException(e);
        }
    }

    /**
     * Find the ACFS that is associated with the metadata location
     *
     * @param home The metadata location
     * @return ACFS that is associated with the metadata location
     *
     */
    private AsmClusterFileSystem findACFS(String home) throws OperationException {
        try {
           ASMFactoryImpl fact = ASMFactoryImpl.getInstance();
           List<AsmClusterFileSystem> acfsList = fact.getAsmClusterFileSystems();
           for (AsmClusterFileSystem acfs : acfsList) {
               // This is a plain string prefix test on trimmed values, not a match by path
               // component. The first file system in list order that matches wins.
               if ( home.trim().startsWith(acfs.getMountPoint().trim()) ) {
                   return acfs;
               }
           }
        } catch ( NotExistsException e ) {
            throw new OperationException(e);
        } catch ( AsmClusterFileSystemException e ) {
            throw new OperationException(e);
        } catch (SoftwareModuleException e) {
            throw new OperationException(e);
        }
        // When no file system contains the location, callers get null, not an exception.
        return null;
    }

    /**
     * Create the image and ACEs for the image
     *
     * @param userName Full name of the user wanting to import the image
     * @param clusterName Name of the cluster where this operation is being performed
     * @param imageName Name of the image
     * @return the newly populated image
     */
    private Image populateImage(String params, String args, String userName, String clusterName, String imageName)
                                throws ACEException,
                                       RoleException,
                                       RepositoryException,
                                       ImageException,
                                       OperationException,
                                       OSUserException,
                                       EntityAlreadyExistsException,
                                       ConfigurationException {
        ImageFactory ifact = ImageFactory.getInstance(m_repository);
        Image image = null;
        String ckptName = null;
        ImageType imgType = null;
        String wcName = null;
        Boolean isaddImgop = false;
        String prevImage = null;
        Map<String, String> argsMap = null;
        try {
            argsMap = processArgs(args);
        } catch (InvalidActionArgumentException e) {
           throw new OperationException(e);
        }
        Map<String, String> paramsMap = processParameters(params);
        String type = argsMap.get(GridHomeOption.IMAGETYPE.toString());
        String dbswVer = paramsMap.get(InternalParameter.DBSW_VER.toString());
        wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
        // A working copy argument marks this as an add-image operation rather than an import.
        if (wcName != null) {
            isaddImgop = true;
        }
        //Creating the image.
        ckptName = GHOperationType.IMG_CREATE.GH_IMG_CREATE.toString();
        m_BcOp.writeGHCheckpoint(params, args, ckptName, GHCheckPointState.CKPTSTART, true);
        try {
            Trace.out("Checking for existence of image " + imageName);
            image = ifact.fetchImage(imageName);
            // The image already exists. If its checkpoint is "TRUE", the create finished before,
            // so this is a duplicate and fails with 1059. Otherwise a previous run stopped
            // partway, and the stored image is reused provided the retry is of the same kind.
            if (m_BcOp.readGHCheckpoint(params, args, ckptName).equals("TRUE")) {
                String errmsg = m_msgBndl.getMessage("1059", true, new Object[]{imageName});
                Trace.out("Throwing image exists exception: " + errmsg);
                throw new OperationException(errmsg);
            }
            // An add-image retry needs a previous image recorded, and an import retry needs none.
            // Mixing the two on a leftover image fails with 1103 or 1104.
            if (isaddImgop && image.getPrevImage() == null) {
                Trace.out("trying add image after failed import image is invalid");
                String errmsg = m_msgBndl.getMessage("1103", true, new Object[]{imageName});
                throw new OperationException(errmsg);
            }
            if (!isaddImgop && image.getPrevImage() != null) {
                Trace.out("trying import image after failed add image is invalid");
                String errmsg = m_msgBndl.getMessage("1104", true, new Object[]{imageName});
                throw new OperationException(errmsg);
            }
        } catch (EntityNotExistsException ene) {
            // Only a brand new image gets the default ACE list, owner, size and type. A reused
            // image is returned as stored.
            image = ifact.buildImage(imageName);
            image.setImageState(ImageState.NEW);
            Trace.out("Creating ACEs for a newly created image");
            String creatingUser = getClientID(userName, clusterName);
            image.setCreator(creatingUser);
            ACEFactory acefact = ACEFactory.getInstance(m_repository);
            List<ACE> acelist = new ArrayList<ACE>();
            // The creating user gets READ, WRITE, DELETE and READ_ACL, but not WRITE_ACL.
            ACE ace = acefact.buildACE(creatingUser);
            ace.setACEType(ACEType.USER);
            List<Privilege> privs = new ArrayList<Privilege>(4);
            privs.add(Privilege.READ);
            privs.add(Privilege.WRITE);
            privs.add(Privilege.DELETE);
            privs.add(Privilege.READ_ACL);
            ace.setPrivileges(privs);
            acelist.add(ace);

            ace = acefact.buildACE(BuiltInRoles.GH_IMG_TESTABLE.toString());
            ace.setACEType(ACEType.ROLE);
            privs = new ArrayList<Privilege>(5);
            privs.add(Privilege.READ);
            privs.add(Privilege.WRITE);
            privs.add(Privilege.DELETE);
            privs.add(Privilege.READ_ACL);
            privs.add(Privilege.WRITE_ACL);
            ace.setPrivileges(privs);
            acelist.add(ace);

            ace = acefact.buildACE(BuiltInRoles.GH_IMG_PUBLISH.toString());
            ace.setACEType(ACEType.ROLE);
            // The testable and publish roles share one privilege list object, so changing that
            // list in place changes both.
            ace.setPrivileges(privs);
            acelist.add(ace);

            ace = acefact.buildACE(BuiltInRoles.GH_IMG_RESTRICT.toString());
            ace.setACEType(ACEType.ROLE);
            // The restrict role has no WRITE but keeps both ACL privileges.
            privs = new ArrayList<Privilege>(4);
            privs.add(Privilege.READ);
            privs.add(Privilege.DELETE);
            privs.add(Privilege.READ_ACL);
            privs.add(Privilege.WRITE_ACL);
            ace.setPrivileges(privs);
            acelist.add(ace);

            ace = acefact.buildACE(BuiltInRoles.GH_IMG_ADMIN.toString());
            ace.setACEType(ACEType.ROLE);
            privs = new ArrayList<Privilege>();
            // The admin role gets every Privilege constant, so constants added later are granted
            // as well.
            for (Privilege p : Privilege.values()) {
                privs.add(p);
            }
            ace.setPrivileges(privs);
            acelist.add(ace);

            image.setACEList(acelist);
            image.setSiteName(clusterName);
            image.setIsOnACFS(true);
            OSUserFactory ofact = OSUserFactory.getInstance(m_repository);
            // This is the same client ID as the creator above, so creator and owner are always the
            // same user.
            String user = getClientID(userName, clusterName);
            OSUser owner = null;
            try {
                owner = ofact.fetchUser(user);
                Trace.out("User already exists in the repository");
            } catch (EntityNotExistsException e) {
                owner = ofact.buildUser(user);
                try {
                    ofact.storeUser(owner);
                } catch (EntityAlreadyExistsException aee) {
                    Trace.out("User already stored in the repository. Not an error");
                }
            }
            Trace.out("Set the owner to " + user);
            image.setOwner(owner);
            // 10 * 1024 * 1024 is 10485760.
            image.setImageSize(10 * 1024*1024);
            imgType = ImageType.ORACLEDBSOFTWARE;
            // Without an image type argument, the image defaults to ORACLEDBSOFTWARE.
            if(type != null) {
                imgType =  ImageType.getEnumMember(type);
            }
            image.setImageType(imgType);
            ifact.storeImage(image);
        }
        return image;
    }

}
