/*
 * Supplies Simplified Chinese texts for storage-related errors (volumes, disk groups, ACFS,
 * snapshots, mount types) through the standard ResourceBundle mechanism. ResourceBundle.getBundle
 * selects this class for the zh_CN locale, and ListResourceBundle then calls getContents to build
 * its key table on first lookup. A lookup by a PrGsMsgID key returns a three-string array, and the
 * {0} in the first string is a MessageFormat-style slot for the volume, disk group, snapshot or
 * type name.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * The zh_CN suffix on the class name is what binds this bundle to that locale under the
 * ResourceBundle naming rule, so renaming the class stops lookups for that locale from finding it.
 */
public class PrGsMsg_zh_CN extends ListResourceBundle
{
   @Override
   public Object[][] getContents()
   {
      // Hands back the shared static array itself rather than a copy; ListResourceBundle reads it
      // to fill its lookup map, and it rejects any row whose key or value is null.
      return contents;
   }
   
   /**
    * Each row pairs a key with a String[] of exactly three entries: the message text, a cause line
    * starting with "*原因:" and an action line starting with "*操作:". A "\n" followed by spaces
    * continues a cause or action on an indented second line. The last row is keyed by name()
    * instead of an ID field, so its key is the string "DUMMY".
    */
   private static final Object[][] contents =
   {	
      { PrGsMsgID.VOL_CREATE_FAIL.ID,
          new String[] { "无法创建卷{0}",
             "*原因: 尝试为指定的卷名创建卷设备",
             "*操作: 查看提供详细信息的附带错误消息" }
      },
      { PrGsMsgID.DG_NOT_ENOUGH_SPACE.ID,
          new String[] { "磁盘组{0}中的空间不足",
             "*原因: 磁盘组空间不足, 无法完成指定的操作。",
             "*操作: 向磁盘组中添加更多磁盘, 然后重试该操作。" }
      },
      { PrGsMsgID.VOL_ALREADY_INUSE.ID,
          new String[] { "卷{0}已在使用中",
             "*原因: 指定的卷名已由其他卷占用",
             "*操作: 指定其他卷名并重试。" }
      },
      { PrGsMsgID.DG_NOT_EXIST.ID,
          new String[] { "磁盘组{0}不存在",
             "*原因: 指定的磁盘组未创建或不是",
             "*操作: 查看提供详细信息的附带错误消息。" }
      },
      { PrGsMsgID.VOL_NOT_EXIST.ID,
          new String[] { "卷{0}不存在",
             "*原因: 指定的卷尚未创建。",
             "*操作: 创建指定的卷或指定存在的卷并" }
      },
      { PrGsMsgID.GET_VOLDEV_FAIL.ID,
          new String[] { "无法获取卷{0}的卷设备 ",
             "*原因: 尝试获取指定卷的卷设备路径",
             "*操作: 查看提供详细信息的附带错误消息。" }
      },
      { PrGsMsgID.VOL_DELETE_FAIL.ID,
          new String[] { "无法删除卷{0}",
             "*原因: 尝试删除指定卷的卷设备",
             "*操作: 查看提供详细信息的附带错误消息" }
      },
      { PrGsMsgID.CREATE_ACFS_FAIL.ID,
          new String[] { "无法在卷设备{0}上创建 ACFS",
             "*原因: 在指定的卷设备上创建 ASM 集群文件系统的操作",
             "*操作: 查看提供详细信息的附带错误消息" }
      },
      { PrGsMsgID.DELETE_ACFS_FAIL.ID,
          new String[] { "无法在卷设备{0}上删除 ACFS",
             "*原因: 在指定的卷设备上删除 ASM 集群文件系统的操作",
             "*操作: 查看提供详细信息的附带错误消息" }
      },
      { PrGsMsgID.SNAP_CREATE_FAIL.ID,
          new String[] { "无法创建快照{0}",
             "*原因: 尝试在 ASM 集群文件系统上创建快照",
             "*操作: 查看提供详细信息的附带错误消息" }
      },
      { PrGsMsgID.SNAP_DELETE_FAIL.ID,
          new String[] { "无法删除快照{0}",
             "*原因: 尝试在 ASM 集群文件系统上删除快照",
             "*操作: 查看提供详细信息的附带错误消息" }
      },
      { PrGsMsgID.SNAP_LIMIT_REACHED.ID,
          new String[] { "已达到限制, 无法创建快照{0}",
             "*原因: 已达到指定 ASM 集群文件系统上的最大快照数。",
             "*操作: 降低快照数并重试。" }
      },
      { PrGsMsgID.SNAP_ALREADY_EXIST.ID,
          new String[] { "快照{0}已存在",
             "*原因: 指定的快照名已由\n         指定的 ASM 集群文件系统中的其他快照占用。",
             "*操作: 指定其他快照名并重试。" }
      },
      { PrGsMsgID.SNAP_NOT_EXIST.ID,
          new String[] { "快照{0}不存在",
             "*原因: 具有指定名称的快照不存在。",
             "*操作: 创建快照或指定已存在的快照, 然后重试该操作。" }
      },
      { PrGsMsgID.INVALID_SNAPTYPE.ID,
          new String[] { "快照类型{0}无效",
             "*原因: 为创建快照传递的快照类型无效。",
             "*操作: 传递只读或读写作为快照类型以创建\n         快照。" }
      },
      { PrGsMsgID.INVALID_MOUNTTYPE.ID,
          new String[] { "装载类型{0}无效",
             "*原因: 为装载操作指定的装载类型无效。",
             "*操作: 内部错误。请与 Oracle 技术支持服务联系。" }
      },
      { PrGsMsgID.DUMMY.name(), 
          new String[] { "伪消息", "原因", "操作" }
      }
   };
}
