package oracle.gridhome.storage;

import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;

/**
 * An ASM volume in a disk group that holds grid home storage.
 */
public interface Volume
{
    /**
     * Creates the volume with the given size in GB.
     */
    public void create(int size) throws GHStorageException,
                                        InsufficientSpaceException,
                                        AlreadyExistsException,
                                        NotExistsException;

    public void delete() throws GHStorageException, NotExistsException;

    /**
     * The path of the volume's device.
     */
    public String getVolumeDevice() throws GHStorageException, NotExistsException;
}
