package oracle.gridhome.storage;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.gridhome.common.GHCommonException;
import oracle.gridhome.impl.storage.GHStorageFactoryImpl;

/**
 * Factory class for Grid Home management which provides access
 * to handlers for the underlying storage entities such as
 * volume, acfs etc.
 *
 */

public class GHStorageFactory
{
    /**
     * Holds the one shared factory. It is created on the first getInstance call and is read and
     * written only inside that class-locked method.
     */
    private static GHStorageFactory s_instance = null;

    /**
     * Every public method delegates to this object. It is fetched when the single instance is
     * constructed, so the fetch runs under getInstance's lock.
     */
    private GHStorageFactoryImpl s_factoryImpl = oracle.gridhome.impl.storage.GHStorageFactoryImpl.getInstance();

    private GHStorageFactory() throws GHCommonException
    {

    }

    /**
     * Synchronized so that concurrent first calls cannot each build a separate factory. Later
     * calls take the lock only to return the cached instance.
     */
    public static synchronized GHStorageFactory getInstance() 
        throws GHCommonException
    {
        if (null == s_instance)
        {
            s_instance = new GHStorageFactory();
        }
    
        return s_instance;
    }

    public Volume getVolume(DiskGroup dg, String volname)
        throws GHCommonException
    {
        return s_factoryImpl.getVolume(dg, volname);
    }

    public ACFS getACFS(oracle.cluster.asm.Volume vol)
        throws GHCommonException
    {
        return s_factoryImpl.getACFS(vol);
    }

    public ACFSSnapShot getACFSSnapShot(AsmClusterFileSystem asmcfs, String name)
        throws GHCommonException
    {
        return s_factoryImpl.getACFSSnapShot(asmcfs, name);
    }

    /**
     * Same as the two-argument form but also names the parent snapshot.
     */
    public ACFSSnapShot getACFSSnapShot(AsmClusterFileSystem asmcfs,
                                        String name,
                                        String parentName)
        throws GHCommonException
    {
        return s_factoryImpl.getACFSSnapShot(asmcfs, name, parentName);
    }

    /**
     * Unlike the getters above, mount and unmount report failure as GHStorageException rather than
     * GHCommonException.
     */
    public void mountFileSystem(String havipName,
                                String expPath,
                                String mountPath,
                                MountType mtype)
        throws GHStorageException
    {
        s_factoryImpl.mountFileSystem(havipName, expPath, mountPath, mtype);
    }

    /**
     * Unmounts a File System
     *
     * @param    mountPoint (IN)
     *               Mount Point where the file system is mounted
     *
     * @throws    GHStorageException
     */
    public void unmountFileSystem(String mountPoint)
        throws GHStorageException
    {
        s_factoryImpl.unmountFileSystem(mountPoint);
    }

    /**
     * Checks whether the following parameters correspond to a
     * SNAP.
     *
     * @param    snapName A unique ACFS snap property
     *               The name of the ACFS snap independent of the location
     *               where it is mounted
     * @param    mountPoint Unique ACFS snap property
     *               mount point where this snap is mounted
     * @return   true or false
     *
     * @throws    GHStorageException
     */
    public boolean isSNAP(String snapName, String mountPoint)
        throws GHStorageException
    {
        return s_factoryImpl.isSNAP(snapName, mountPoint);
    }
}
