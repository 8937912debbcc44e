/*
 * Holds the Traditional Chinese counterpart of the gridhome message table, served through
 * ListResourceBundle. It maps each PrGhMsgID key to a String array of exactly three parts: the
 * message, then a "*原因:" cause line, then a "*動作:" action line. It uses the same keys in the same
 * order as the Simplified Chinese bundle, with wording localized for zh_TW. A bundle lookup
 * reaches these rows only through getContents.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * Named with the _zh_TW suffix so ResourceBundle.getBundle resolves the zh_TW locale to this class
 * under the PrGhMsg base name.
 */
public class PrGhMsg_zh_TW extends ListResourceBundle
{
  /**
   * The empty public no-argument constructor is needed for reflective instantiation by
   * ResourceBundle.getBundle.
   */
  public PrGhMsg_zh_TW()
  {
  }

  /**
   * Hands out the shared static array directly, so any change a caller makes to it would be seen
   * by later lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Row order does not affect lookup because entries are found by key. In CHANGING_OWNER_GROUP,
   * {0} is the user and {1} the group. The DUMMY row is keyed by the constant's name() rather than
   * its ID, and its cause and action lack the "*" prefix.
   */
  private static final Object[][] contents = {
    {PrGhMsgID.DONE.ID, new String[] {
     "完成.",
     "*原因: 狀態訊息",
     "*動作: 不是一個錯誤"
    }},
    {PrGhMsgID.STARTING_DB_CREATION.ID, new String[] {
     "正在啟動資料庫建立...",
     "*原因: 狀態訊息",
     "*動作: 不是一個錯誤"
    }},
    {PrGhMsgID.STARTING_CLONE_OP.ID, new String[] {
     "正在啟動複製作業...",
     "*原因: 狀態訊息",
     "*動作: 不是一個錯誤"
    }},
    {PrGhMsgID.STARTING_DB_DEL.ID, new String[] {
     "正在啟動資料庫刪除...",
     "*原因: 狀態訊息",
     "*動作: 不是一個錯誤"
    }},
    {PrGhMsgID.CHANGING_GROUP.ID, new String[] {
     "正在變更群組...",
     "*原因: 狀態訊息",
     "*動作: 不是一個錯誤"
    }},
    {PrGhMsgID.COPYING_HOME.ID, new String[] {
     "正在複製本位目錄內容...",
     "*原因: 狀態訊息",
     "*動作: 不是一個錯誤"
    }},
    {PrGhMsgID.CHANGING_OWNER.ID, new String[] {
     "正在將本位目錄擁有權變更為使用者 {0}...",
     "*原因: 狀態訊息",
     "*動作: 不是一個錯誤"
    }},
    {PrGhMsgID.CHANGING_OWNER_GROUP.ID, new String[] {
     "正在將本位目錄擁有權變更為使用者 {0} 和群組 {1}...",
     "*原因: 狀態訊息",
     "*動作: 不是一個錯誤"
    }},
    {PrGhMsgID.INVALID_HOME_TYPE.ID, new String[] {
     "無效的 Oracle 本位目錄類型 {0}",
     "*原因: 無法辨識指定的 Oracle 本位目錄類型.",
     "*動作: 確定輸入有效的 Oracle 本位目錄類型. 支援的本位目錄類型為 ORACLEDB 和 SOFTWARE."
    }},
    {PrGhMsgID.GET_LOCAL_NODE_FAILED.ID, new String[] {
     "無法取得本機節點的名稱",
     "*原因: 嘗試擷取本機主機名稱失敗.",
     "*動作: 檢查伴隨的錯誤訊息."
    }},
    {PrGhMsgID.FILE_TRANSFER_FAILED.ID, new String[] {
     "無法將 {0} 的檔案複製到 {1}",
     "*原因: 嘗試複製檔案失敗.",
     "*動作: 檢查伴隨的錯誤訊息."
    }},
    {PrGhMsgID.PROVISION_HOME_FAILED.ID, new String[] {
     "在位置 {0} 啟動設定 Oracle 本位目錄失敗",
     "*原因: 啟動設定 Oracle 本位目錄的一或多個步驟失敗.",
     "*動作: 檢查伴隨的錯誤訊息."
    }},
    {PrGhMsgID.INST_RELINK_FILES_FAILED.ID, new String[] {
     "在位置 {0} 進行的 Oracle 本位目錄複製作業失敗",
     "*原因: 嘗試複製從 Grid 本位目錄影像建立的「Oracle 資料庫」本位目錄失敗.",
     "*動作: 檢查伴隨的錯誤訊息."
    }},
    {PrGhMsgID.CREATE_DB_FAILED.ID, new String[] {
     "在 Oracle 本位目錄位置 {1} 建立資料庫 {0} 失敗",
     "*原因: 嘗試建立資料庫失敗.",
     "*動作: 檢查伴隨的錯誤訊息."
    }},
    {PrGhMsgID.CHANGE_OWNER_FAILED.ID, new String[] {
     "變更位置 {0} 之軟體本位目錄的擁有權失敗",
     "*原因: 嘗試變更軟體本位目錄擁有權失敗.",
     "*動作: 查看伴隨的錯誤訊息."
    }},
    {PrGhMsgID.CHANGE_GROUP_FAILED.ID, new String[] {
     "變更位置 {0} 之軟體本位目錄的群組擁有權失敗",
     "*原因: 嘗試變更軟體本位目錄群組失敗.",
     "*動作: 檢查伴隨的錯誤訊息."
    }},
    {PrGhMsgID.DELETE_DB_FAILED.ID, new String[] {
     "在 Oracle 本位目錄位置 {1} 刪除資料庫 {0} 失敗",
     "*原因: 嘗試刪除資料庫時失敗.",
     "*動作: 更正伴隨的訊息所指示的問題並重試失敗的命令"
    }},
    {PrGhMsgID.DETACH_HOME_FAILED.ID, new String[] {
     "從產品目錄刪除 Oracle 本位目錄位置 {0} 時失敗",
     "*原因: 嘗試切離 Oracle 本位目錄時失敗",
     "*動作: 更正伴隨的訊息所指示的問題並重試失敗的命令"
    }},
    {PrGhMsgID.REMOVE_HOME_FAILED.ID, new String[] {
     "移除 Oracle 本位目錄 {0} 時失敗",
     "*原因: 嘗試移除 Oracle 本位目錄時失敗",
     "*動作: 更正伴隨的訊息所指示的問題並重試失敗的命令."
    }},
    {PrGhMsgID.DUMMY.name(), new String[] {
     "虛擬訊息",
     "原因",
     "動作"
    }}
  };
}
