package oracle.gridhome.storage;

import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;

/**
 * A snapshot on an ACFS file system, of the file system itself or of another snapshot.
 */
public interface ACFSSnapShot
{
    public void create(SnapShotType sType) throws GHStorageException,
                                                  MaxSnapReachedException,
                                                  AlreadyExistsException,
                                                  NotExistsException;

    public void delete() throws GHStorageException, NotExistsException;
}
