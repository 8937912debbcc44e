package oracle.gridhome.storage;

/**
 * The kind of ACFS snapshot to create; its text is handed to the snapshot tool. RW is a
 * read-write snapshot, as image and working copy homes are.
 */
public enum SnapShotType
{
    RW
}
