/*
 * Supplies Traditional Chinese (Taiwan) text for the grid home message catalog, keyed by the ID
 * strings of PrGrMsgID constants. Java's ResourceBundle lookup selects this class by its _zh_TW
 * suffix when a caller asks for the PrGrMsg bundle under that locale, then calls getContents to
 * build its key table. Each value is a three-string array holding the message, its cause and its
 * suggested action, in that order. Keys not found here are searched for in the parent bundles that
 * ResourceBundle chains behind this one.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; handleGetObject and
 * getKeys come from the superclass, which reads the table once on first lookup and caches the
 * pairs in its own map.
 */
public class PrGrMsg_zh_TW extends ListResourceBundle
{
    /**
     * Returns the shared static table itself rather than a copy; lookups go through the map
     * ListResourceBundle builds from it, not through this array.
     */
    public Object[][] getContents()
    {
	return contents;
    }
    
    /**
     * Each row is {key, String[] {message, cause, action}}. Keys and values must be non-null,
     * since ListResourceBundle throws NullPointerException on a null key or value while loading,
     * and a duplicate key would let the later row replace the earlier one in its map. Message
     * strings carry positional placeholders such as {0} and {1} that the caller fills with
     * arguments, for example NO_SUCH_ENTITY takes the object name as {0} and its class as {1}.
     * Long cause and action texts break with "\n" plus leading spaces to indent continuation
     * lines. Values are String[], so callers read them with getStringArray or getObject; getString
     * would throw ClassCastException.
     */
    private static final Object[][] contents = {
	
	// Error Messages
        { PrGrMsgID.INVALID_IMAGE_STATE.ID, 
        new String[] {
           "指定的狀態 \"{0}\" 無效.",
           "*原因: 指定的影像狀態不正確.",
           "*動作: 指定 TESTABLE、RESTRICTED 或 PUBLISHED 其中之一." } },
   
        { PrGrMsgID.INVALID_PRIVILEGE.ID, 
        new String[] {
           "指定的權限 \"{0}\" 無效.",
           "*原因: 指定的權限名稱不正確.",
           "*動作: 指定 READ、WRITE 或 DELETE 其中之一." } },
         
		{ PrGrMsgID.FAILED_CREATE_ENTITYMANAGER.ID,
		new String[] {
		   "無法建立資料庫儲存區域 \"{0}\" 的資料庫連線相關資訊環境.",
		   "*原因: 儲存區域資料庫可能未執行, 或者資料庫\n         監聽器可能尚未啟動.",
		   "*動作: 確定管理資料庫與其監聽器均已啟動並在\n         執行中." } },
        		
		{ PrGrMsgID.ENTITY_ALREADY_EXISTS.ID, 
		new String[] {
		   "資料庫中已經有儲存區域物件存在 : \n{0}",
		   "*原因: 嘗試將儲存區域物件儲存到資料庫, 但發現資料庫中\n         已有該儲存區域物件存在.",
		   "*動作: 刪除目前儲存的儲存區域物件, 或者避免\n         將相同的儲存區域物件重新寫入資料庫中." } },
		
		{ PrGrMsgID.ENTITY_ILLEGAL_STATE.ID, 
		new String[] {
		   "資料庫連線相關資訊環境的狀態不正確, 因此無法寫入至資料庫.",
		   "*原因: 資料庫連線可能已經關閉.",
		   "*動作: 確定資料庫和監聽器都在執行中,\n         然後重試." } },
		
		{ PrGrMsgID.ENTITY_ILLEGAL_ARGUMENT.ID, 
		new String[] {
		   "要儲存於資料庫中的物件不是適當的儲存區域物件.",
		   "*原因: 傳送給資料庫的物件不是有效的物件.",
		   "*動作: 內部錯誤. 請洽詢您的 Oracle 服務人員." } },
		
		{ PrGrMsgID.ENTITY_TRANSACTION_REQUIRED.ID,
		new String[] {
		   "儲存此儲存區域物件時需要有交易, 但是沒有交易存在.",
		   "*原因: 內部錯誤.",
		   "*動作:  請洽詢「Oracle 客戶服務部」." } },
		
		{ PrGrMsgID.ENTITYMANAGER_CLOSE_FAILED.ID,
		new String[] {
		   "無法關閉資料庫連線相關資訊環境.",
		   "*原因: 嘗試關閉儲存區域的資料庫連線相關資訊環境失敗.",
		   "*動作: 資料庫可能已經離線. 請重新啟動資料庫." } },
		
		{ PrGrMsgID.FAIL_GET_CURRENT_USER.ID, 
		new String[] {
		   "無法取得目前的作業系統使用者.",
		   "*原因: 嘗試取得目前的作業系統使用者失敗.",
		   "*動作: 查看伴隨的訊息以瞭解詳細資訊." } },

		{ PrGrMsgID.INVALID_VERSION.ID, 
		new String[] {
		   "無效的儲存區域物件版本 \"{0}\". ",
		   "*原因: 儲存區域物件先前儲存時的版本無效.",
		   "*動作: 將此儲存區域物件自資料庫刪除,\n         然後使用正確的版本儲存它." } },

		{ PrGrMsgID.NO_SUCH_ENTITY.ID, 
		new String[] {
		   "類別 \"{1}\" 的儲存區域物件 \"{0}\" 不存在.",
		   "*原因: 儲存區域資料庫中沒有指定的儲存區域物件存在.",
		   "*動作: 指定正確的儲存區域物件名稱." } },    
		   
		{ PrGrMsgID.INVALID_SITE_TYPE.ID, 
		new String[] {
		   "指定的網站類型 \"{0}\" 無效; 允許的值為 \"{1}\". ",
		   "*原因: 指定的網站類型無效.",
		   "*動作: 從錯誤訊息中指示的值清單中, 指定正確的網站類型." } },

		{ PrGrMsgID.FAIL_GET_CLUSTER_NAME.ID, 
		new String[] {
		   "無法取得目前的叢集名稱.",
		   "*原因: 嘗試取得目前的叢集名稱失敗.",
		   "*動作: 內部錯誤. 請洽詢「Oracle 客戶服務部」." } },

		{ PrGrMsgID.INVALID_ACETYPE.ID, 
		new String[] {
		   "指定的存取控制項目類型無效.",
		   "*原因: 存取控制項目類型只能是 USER 或 ROLE, 但是指定無效的類型.",
		   "*動作: 內部錯誤. 請洽詢「Oracle 客戶服務部」." } },

		{ PrGrMsgID.NO_SUCH_IMAGE.ID, 
		new String[] {
		   "影像 \"{0}\" 不存在.",
		   "*原因: 嘗試從儲存區域擷取指定的影像時失敗. 因為物件不存在於儲存區域中.",
		   "*動作: 擷取已存在的影像. 或在嘗試擷取影像前先將指定的影像儲存到儲存區域中." } },

		{ PrGrMsgID.NO_SUCH_IMAGESERIES.ID, 
		new String[] {
		   "影像序列 \"{0}\" 不存在.",
		   "*原因: 嘗試從儲存區域擷取指定的影像序列時失敗. 因為物件不存在於儲存區域中.",
		   "*動作: 擷取已存在的影像序列. 或在嘗試擷取影像序列前先將指定的影像序列儲存到儲存區域中." } },

		{ PrGrMsgID.NO_SUCH_OSUSER.ID, 
		new String[] {
		   "使用者 \"{0}\" 不存在.",
		   "*原因: 嘗試從儲存區域擷取指定的使用者時失敗. 因為物件不存在於儲存區域中.",
		   "*動作: 擷取已存在的使用者. 或在嘗試擷取使用者前先將指定的使用者儲存到儲存區域中." } },

		{ PrGrMsgID.NO_SUCH_ROLE.ID, 
		new String[] {
		   "角色 \"{0}\" 不存在.",
		   "*原因: 嘗試從儲存區域擷取指定的角色時失敗. 因為物件不存在於儲存區域中.",
		   "*動作: 擷取已存在的角色. 或在嘗試擷取角色前先將指定的角色儲存到儲存區域中." } },

		{ PrGrMsgID.NO_SUCH_WORKINGCOPY.ID, 
		new String[] {
		   "工作複本 \"{0}\" 不存在.",
		   "*原因: 嘗試從儲存區域擷取指定的工作複本時失敗. 因為物件不存在於儲存區域中.",
		   "*動作: 擷取已存在的工作複本. 或在嘗試擷取工作複本前先將指定的工作複本儲存到儲存區域中." } },

		{ PrGrMsgID.NO_SUCH_SITE.ID, 
		new String[] {
		   "網站 \"{0}\" 不存在.",
		   "*原因: 嘗試從儲存區域擷取指定的網站資料時失敗. 因為物件不存在於儲存區域中.",
		   "*動作: 擷取已存在的網站資料. 或在嘗試擷取網站資料前先將指定的網站資料儲存到儲存區域中." } },

		{ PrGrMsgID.FAILED_TO_GET_IMAGE_NAME.ID, 
		new String[] {
		   "無法取得影像名稱.",
		   "*原因: 發生內部錯誤.",
		   "*動作: 洽詢「Oracle 客戶服務部」." } },

		{ PrGrMsgID.IMAGE_NOT_FOUND.ID, 
		new String[] {
		   "在此序列中找不到影像 {0}. 確定序列和影像名稱都是正確的.",
		   "*原因: 在序列的影像清單中找不到指定的影像名稱.",
		   "*動作: 確定序列和影像名稱都是正確的." } },

		{ PrGrMsgID.INVALID_IMAGE_TYPE.ID, 
		new String[] {
		   "指定的影像類型 \"{0}\" 無效.",
		   "*原因: 指定的影像類型不正確.",
		   "*動作: 指定 ORACLEDBSOFTWARE 或 SOFTWARE." } },

		{ PrGrMsgID.IMAGE_ALREADY_EXISTS.ID, 
		new String[] {
		   "影像 \"{0}\" 已經存在.",
		   "*原因: 嘗試將指定的影像新增到儲存區域時失敗. 因為該物件已存在於儲存區域中.",
		   "*動作: 新增不存在的影像, 或從儲存區域刪除指定的影像後再嘗試新增." } },

		{ PrGrMsgID.IMAGESERIES_ALREADY_EXISTS.ID, 
		new String[] {
		   "影像序列 \"{0}\" 已經存在.",
		   "*原因: 嘗試將指定的影像序列新增到儲存區域時失敗. 因為該物件已存在於儲存區域中.",
		   "*動作: 新增不存在的影像序列, 或從儲存區域刪除指定的影像序列後再嘗試新增." } },

		{ PrGrMsgID.OSUSER_ALREADY_EXISTS.ID, 
		new String[] {
		   "使用者 \"{0}\" 已經存在.",
		   "*原因: 嘗試將指定的使用者新增到儲存區域時失敗. 因為該物件已存在於儲存區域中.",
		   "*動作: 新增不存在的使用者, 或從儲存區域刪除指定的使用者後再嘗試新增." } },

		{ PrGrMsgID.ROLE_ALREADY_EXISTS.ID, 
		new String[] {
		   "角色 \"{0}\" 已經存在.",
		   "*原因: 嘗試將指定的角色新增到儲存區域時失敗. 因為該物件已存在於儲存區域中.",
		   "*動作: 新增不存在的角色, 或從儲存區域刪除指定的角色後再嘗試新增." } },

		{ PrGrMsgID.WORKINGCOPY_ALREADY_EXISTS.ID, 
		new String[] {
		   "工作複本 \"{0}\" 已經存在.",
		   "*原因: 嘗試將指定的工作複本新增到儲存區域時失敗. 因為該物件已存在於儲存區域中.",
		   "*動作: 新增不存在的工作複本, 或從儲存區域刪除指定的工作複本後再嘗試新增." } },

		{ PrGrMsgID.SITE_ALREADY_EXISTS.ID, 
		new String[] {
		   "網站 \"{0}\" 已經存在.",
		   "*原因: 嘗試將指定的網站新增到儲存區域時失敗. 因為該物件已存在於儲存區域中.",
		   "*動作: 新增不存在的網站, 或從儲存區域刪除指定的網站後再嘗試新增." } },

		{ PrGrMsgID.INVALID_HOLDER_TYPE.ID, 
		new String[] {
		   "指定的預留位置類型 \"{0}\" 無效, 允許的值為 \"{1}\" ",
		   "*原因: 此為 Oracle 內部錯誤.",
		   "*動作: 請聯絡「Oracle 客戶服務部」." } },

		{ PrGrMsgID.INVALID_ACE_STRING.ID, 
		new String[] {
		   "無效的 ACE 字串: \"{0}\"",
		   "*原因: 此為內部錯誤.",
		   "*動作: 請聯絡「Oracle 客戶服務部」." } },   
		   
        { PrGrMsgID.DUMMY.name(), new String[]
           {"虛擬訊息","原因","動作" }} 
    }; 
}
