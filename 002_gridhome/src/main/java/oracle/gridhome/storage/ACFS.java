package oracle.gridhome.storage;

/**
 * The ACFS file system on an ASM volume.
 */
public interface ACFS
{
    /**
     * Prepares the file system at the given mount path. The caller then registers the file
     * system there and starts it.
     */
    public void create(String mountPath) throws GHStorageException;

    /**
     * Grows the file system mounted at mountPath, and the volume under it, by size GB.
     */
    public void increaseSize(int size, String mountPath) throws GHStorageException;
}
