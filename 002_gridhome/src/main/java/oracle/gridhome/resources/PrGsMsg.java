/*
 * Holds the English texts for volume, disk group, cluster file system and snapshot messages keyed
 * by PrGsMsgID. Having no locale suffix, PrGsMsg is the base bundle for that name, which
 * ResourceBundle.getBundle falls back to when no localized variant matches. It also acts as the
 * parent that localized variants defer to for missing keys. getContents gives ListResourceBundle
 * the static table. Keys are the enum constant names, since the PrGsMsgID constructor sets ID to
 * name(). So a lookup by "SNAP_NOT_EXIST" resolves here, while the numeric code "113" that the
 * constant carries is not a key.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * Every PrGsMsgID constant except facility has a row here. A constant added to the enum without a
 * matching row makes getObject on its name throw MissingResourceException unless another bundle in
 * the chain supplies it.
 */
public class PrGsMsg extends ListResourceBundle {

  /**
    * @return Localized String messages
    */
   public Object[][] getContents() { return contents; }

   /**
    * Each row maps a key string to a three-element array: message text, a line starting "*Cause:"
    * and a line starting "*Action:". Numbered placeholders mark where arguments go, such as {0}
    * for the volume and {1} for the file system path in VOL_RESIZE_FAIL. The DUMMY row is keyed by
    * name(), which equals ID for PrGsMsgID, so all keys here take the same form. The trailing
    * comma after the last row is legal Java and adds no empty row.
    */
   private static final Object[][] contents =
   {
        {
          PrGsMsgID.VOL_CREATE_FAIL.ID,
                new String[]
                {
                  "Failed to create volume {0}",
                  "*Cause: An attempt to create a volume device for the specified volume name",
                  "*Action: Review the accompanying error messages that provide the details"
                }
        },
        {
          PrGsMsgID.DG_NOT_ENOUGH_SPACE.ID,
                new String[]
                {
                  "Insufficient space in diskgroup {0}",
                  "*Cause: Diskgroup does not have enough space for the specified operation.",
                  "*Action: Add more disks to the diskgroup and re-try the operation."
                }
        },
        {
         PrGsMsgID.VOL_ALREADY_INUSE.ID,
                new String[]
                {
                   "Volume {0} already in use",
                   "*Cause: The volume name specified is already being used by another volume",
                   "*Action: Specify a different volume name and retry."
                }
        },
        {
         PrGsMsgID.DG_NOT_EXIST.ID,
                new String[]
                {
                   "DiskGroup {0} does not exist",
                   "*Cause: The specified diskgroup is either not created or may not be",
                   "*Action: Review the accompanying error messages that provides the details."
                }
        },

        {
          PrGsMsgID.VOL_NOT_EXIST.ID,
                new String[]
                {
                  "volume {0} does not exist",
                  "*Cause: The specified volume is not created yet.",
                  "*Action: Create the specified volume or specify a volume that exists and"
                }
        },

        {
           PrGsMsgID.GET_VOLDEV_FAIL.ID,
                new String[]
                {
                  "Failed to get volume device for volume {0} ",
                  "*Cause: An attempt to get the volume device path for the specified volume",
                  "*Action:Review the accompanying error messages that provides the details."
                }
        },

        {
          PrGsMsgID.VOL_DELETE_FAIL.ID,
                new String[]
                {
                   "Failed to delete Volume {0}",
                   "*Cause: An attempt to delete the  volume device for the specified volume",
                   "*Action: Review the accompanying error messages that provides the details"
                }
        },

        {
          PrGsMsgID.CREATE_ACFS_FAIL.ID,
                new String[]
                {
                   "Failed to create ACFS on volume device {0}",
                   "*Cause: The operation to create ASM Cluster File System on the specified",
                   "*Action: Review the accompanying error messages that provides the details"
                }
        },

         {
          PrGsMsgID.DELETE_ACFS_FAIL.ID,
                new String[]
                {
                   "Failed to delete ACFS on volume device {0}",
                   "*Cause: The operation to delete ASM Cluster File System on the specified",
                   "*Action: Review the accompanying error messages that provides the details"
                }
         },

        {
          PrGsMsgID.SNAP_CREATE_FAIL.ID,
                new String[]
                {
                  "Failed to create snapshot {0}",
                  "*Cause: An attempt to create a snapshot on the ASM Cluster File System",
                  "*Action: Review the accompanying error messages that provides the details"
                }
        },

        {
          PrGsMsgID.SNAP_DELETE_FAIL.ID,
                new String[]
                {
                   "Failed to delete snapshot {0}",
                   "*Cause: An attempt to delete a snapshot on the ASM Cluster File System",
                   "*Action: Review the accompanying error messages that provides the details"
                }
        },

        {
          PrGsMsgID.SNAP_LIMIT_REACHED.ID,
                new String[]
                {
                   "Unable to create snapshot {0} as the limit is reached",
                   "*Cause: The maximum number of snapshots is already reached on the specified ASM Cluster File System.",
                   "*Action: Reduce the number of snapshots and retry."
                }
        },

        {
          PrGsMsgID.SNAP_ALREADY_EXIST.ID,
                new String[]
                {
                    "snapshot {0} already exists",
                    "*Cause: The specified snapshot name is being already used by another\n" +
                      "         snapshot in the specified ASM Cluster File System.",
                  "*Action: Specify a different snapshot name and retry."
                }
        },

        {
          PrGsMsgID.SNAP_NOT_EXIST.ID,
                new String[]
                {
                   "snapshot {0} does not exist",
                   "*Cause: Snapshot with the specified name did not exist.",
                   "*Action: Create the snapshot or specify a snapshot that exists and retry the operation."
                }
        },

        {
           PrGsMsgID.INVALID_SNAPTYPE.ID,
                new String[]
                {
                   "snapshot type  {0} is not valid",
                   "*Cause: An invalid snapshot type was passed for snapshot creation.",
                   "*Action: Pass either read-only or read-write as snapshot type to create\n" +
                     "         the snapshot."
                }
        },

        {
           PrGsMsgID.INVALID_MOUNTTYPE.ID,
                new String[]
                {
                  "mount type {0} is not valid",
                  "*Cause: An invalid mount type was specified for mount operation.",
                  "*Action: Internal error. Contact Oracle Support Services."
                }
        },

        {
          PrGsMsgID.VOL_RESIZE_FAIL.ID,
                new String[]
                {
                   "Failed to resize volume {0} for file system path {1}",
                   "*Cause: An attempt to resize the volume for the specified file system path",
                   "*Action: Review the accompanying error messages that provide details"
                }
        },

        {
          PrGsMsgID.DUMMY.name(),
                new String[]
                {
                    "Dummy message",
                    "Cause",
                    "Action"
                }
        },
    };
}
