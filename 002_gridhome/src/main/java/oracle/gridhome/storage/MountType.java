package oracle.gridhome.storage;

/**
 * How GHStorageFactory.mountFileSystem mounts an exported file system on the cluster nodes:
 * READONLY mounts it read-only, READWRITE read-write.
 */
public enum MountType
{
    READONLY,
    READWRITE
}
