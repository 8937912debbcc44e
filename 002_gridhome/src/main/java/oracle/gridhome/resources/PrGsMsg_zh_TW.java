/*
 * Supplies Traditional Chinese texts for the same storage-related errors (volumes, disk groups,
 * ACFS, snapshots, mount types) through ResourceBundle. It is chosen for the zh_TW locale and
 * mirrors the zh_CN bundle row for row: each key listed there appears here too, in the same order.
 * ListResourceBundle pulls the rows through getContents when the first lookup happens, and a
 * lookup by PrGsMsgID key yields a message, cause and action triple whose {0} receives the object
 * name.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * The zh_TW suffix is how ResourceBundle finds this class for Traditional Chinese, so the class
 * name must keep that exact form.
 */
public class PrGsMsg_zh_TW extends ListResourceBundle
{
   @Override
   public Object[][] getContents()
   {
      // Returns the static table directly; nothing copies it, so the rows must stay unmodified for
      // later lookups to see the texts given here.
      return contents;
   }
   
   /**
    * Every value is a three-element String[]: message text, then a cause line with the "*原因:"
    * prefix, then an action line with the "*動作:" prefix. Code that reads these arrays by position
    * depends on that order. Embedded "\n" plus indentation wraps a long cause or action onto a
    * second aligned line. The final entry uses PrGsMsgID.DUMMY.name(), so its key is "DUMMY"
    * rather than an ID value.
    */
   private static final Object[][] contents =
   {	
      { PrGsMsgID.VOL_CREATE_FAIL.ID,
          new String[] { "無法建立磁碟區 {0}",
             "*原因: 嘗試建立指定之磁碟區名稱的磁碟區裝置",
             "*動作: 複查伴隨的錯誤訊息以瞭解詳細資訊" }
      },
      { PrGsMsgID.DG_NOT_ENOUGH_SPACE.ID,
          new String[] { "磁碟群組 {0} 的空間不足",
             "*原因: 磁碟群組的空間不足, 無法執行指定的作業.",
             "*動作: 新增其他磁碟至磁碟群組, 然後重試作業." }
      },
      { PrGsMsgID.VOL_ALREADY_INUSE.ID,
          new String[] { "磁碟區 {0} 已在使用中",
             "*原因: 另一個磁碟區已經使用指定的磁碟區名稱",
             "*動作: 指定其他磁碟區名稱並重試." }
      },
      { PrGsMsgID.DG_NOT_EXIST.ID,
          new String[] { "磁碟群組 {0} 不存在",
             "*原因: 未建立指定的磁碟群組, 或者可能未",
             "*動作: 複查伴隨的錯誤訊息以瞭解詳細資訊." }
      },
      { PrGsMsgID.VOL_NOT_EXIST.ID,
          new String[] { "磁碟區 {0} 不存在",
             "*原因: 尚未建立指定的磁碟區.",
             "*動作: 建立指定的磁碟區或指定存在的磁碟區, 然後重試" }
      },
      { PrGsMsgID.GET_VOLDEV_FAIL.ID,
          new String[] { "無法取得磁碟區 {0} 的磁碟區裝置 ",
             "*原因: 嘗試取得指定之磁碟區的磁碟區裝置路徑",
             "*動作: 複查伴隨的錯誤訊息以瞭解詳細資訊." }
      },
      { PrGsMsgID.VOL_DELETE_FAIL.ID,
          new String[] { "無法刪除磁碟區 {0}",
             "*原因: 嘗試刪除指定之磁碟區的磁碟區裝置",
             "*動作: 複查伴隨的錯誤訊息以瞭解詳細資訊" }
      },
      { PrGsMsgID.CREATE_ACFS_FAIL.ID,
          new String[] { "無法在磁碟區裝置 {0} 上建立 ACFS",
             "*原因: 在指定的項目上建立「ASM 叢集檔案系統」的作業",
             "*動作: 複查伴隨的錯誤訊息以瞭解詳細資訊" }
      },
      { PrGsMsgID.DELETE_ACFS_FAIL.ID,
          new String[] { "無法刪除磁碟區裝置 {0} 上的 ACFS",
             "*原因: 刪除指定項目上之「ASM 叢集檔案系統」的作業",
             "*動作: 複查伴隨的錯誤訊息以瞭解詳細資訊" }
      },
      { PrGsMsgID.SNAP_CREATE_FAIL.ID,
          new String[] { "無法建立快照 {0}",
             "*原因: 嘗試在「ASM 叢集檔案系統」上建立快照",
             "*動作: 複查伴隨的錯誤訊息以瞭解詳細資訊" }
      },
      { PrGsMsgID.SNAP_DELETE_FAIL.ID,
          new String[] { "無法刪除快照 {0}",
             "*原因: 嘗試刪除「ASM 叢集檔案系統」上的快照",
             "*動作: 複查伴隨的錯誤訊息以瞭解詳細資訊" }
      },
      { PrGsMsgID.SNAP_LIMIT_REACHED.ID,
          new String[] { "無法建立快照 {0}, 因為已達到限制",
             "*原因: 指定的「ASM 叢集檔案系統」上已達到快照數目上限.",
             "*動作: 減少快照數目並重試." }
      },
      { PrGsMsgID.SNAP_ALREADY_EXIST.ID,
          new String[] { "快照 {0} 已經存在",
             "*原因: 指定之「ASM 叢集檔案系統」中的另一個快照\n         已經使用指定的快照名稱.",
             "*動作: 指定其他快照名稱並重試." }
      },
      { PrGsMsgID.SNAP_NOT_EXIST.ID,
          new String[] { "快照 {0} 不存在",
             "*原因: 指定之名稱的快照不存在.",
             "*動作: 建立快照或指定存在的快照, 然後重試作業." }
      },
      { PrGsMsgID.INVALID_SNAPTYPE.ID,
          new String[] { "快照類型 {0} 無效",
             "*原因: 傳送用於建立快照的快照類型無效.",
             "*動作: 傳送唯讀或讀寫快照類型, 以建立\n         快照." }
      },
      { PrGsMsgID.INVALID_MOUNTTYPE.ID,
          new String[] { "掛載類型 {0} 無效",
             "*原因: 替掛載作業指定的掛載類型無效.",
             "*動作: 內部錯誤. 請洽詢「Oracle 客戶服務部」." }
      },
      { PrGsMsgID.DUMMY.name(), 
          new String[] { "虛擬訊息", "原因", "動作" }
      }
   };
}
