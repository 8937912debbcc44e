/*
 * Provides the Traditional Chinese message table for the node-fencing tool, keyed by NKMsgID
 * values. Because of the _zh_TW class-name suffix, ResourceBundle.getBundle picks this class for
 * that locale. Lookups read the rows through getContents, and keys missing here fall through to a
 * parent bundle.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * It keeps the same keys and three-string row shape as the pt_BR and zh_CN bundles, so callers
 * need no locale-specific handling.
 */
public class NKMsg_zh_TW extends ListResourceBundle
{
  /**
   * In each triple the first string is the message and the other two are cause and action. In
   * PROG_CRED the password placeholder is translated as <密碼>, but the two %s markers still take
   * the user first and the node list second. The NO_PASSWD continuation line uses slightly
   * shallower indentation than the others.
   */
  private static final Object[][] contents =
  {
    { NKMsgID.USAGE_HEAD.ID,   new String[]
    { "ndfnceca - 針對一組節點建立節點區隔的組態值",
      "*原因:",
      "*動作:"
    }},
    { NKMsgID.USAGE_HELP.ID,   new String[]
    { "列印此說明文字",
      "*原因:",
      "*動作:"
    }},
    { NKMsgID.USAGE_CREDENTIALS.ID,   new String[]
    { "設定 IPMI 管理員的使用者名稱和密碼",
      "*原因:",
      "*動作:"
    }},
    { NKMsgID.USAGE_CHECKBMC.ID,   new String[]
    { "檢查 IPMI BMC 裝置的可用性",
      "*原因:",
      "*動作:"
    }},
    { NKMsgID.USAGE_NODELIST.ID,   new String[]
    { "執行要求作業所依據的節點清單",
      "*原因:",
      "*動作:"
    }},
    { NKMsgID.OP_SETCRED.ID,   new String[]
    { "證明資料設定",
      "*原因:",
      "*動作:"
    }},
    { NKMsgID.OP_CHECK.ID,   new String[]
    { "BMC 檢查",
      "*原因:",
      "*動作:"
    }},
    { NKMsgID.PROG_CRED.ID,   new String[]
    { "設定 IPMI 證明資料 %s:節點 %s 的 <密碼>",
      "*原因:",
      "*動作:"
    }},
    { NKMsgID.PROG_CHECK.ID,   new String[]
    { "正在檢查節點 %s 上的 IPMI 裝置",
      "*原因:",
      "*動作:"
    }},
    { NKMsgID.PROG_SUCC.ID,   new String[]
    { "已完成的節點 %s",
      "*原因:",
      "*動作:"
    }},
    { NKMsgID.PROG_FAIL.ID,   new String[]
    { "節點 %s 失敗",
      "*原因:",
      "*動作:"
    }},
    { NKMsgID.MISSING_USER.ID,   new String[]
    { "遺漏 IPMI 使用者 ID",
      "*原因:  未指定所需的使用者名稱引數.",
      "*動作: 使用正確的引數重新發出命令."
    }},
    { NKMsgID.MISSING_NODES.ID,   new String[]
    { "遺漏節點清單",
      "*原因:  未提供所需的節點清單.",
      "*動作: 使用正確的引數重新發出命令."
    }},
    { NKMsgID.BAD_OP.ID,   new String[]
    { "無法辨識的命令選項: '%s'",
      "*原因:  遺漏作業類型或拼字錯誤.",
      "*動作: 使用正確的引數重新發出命令."
    }},
    { NKMsgID.NO_PASSWD.ID,   new String[]
    { "未讀取任何密碼. 重新發出要求",
      "*原因:  一直到行尾前仍未讀取到所需的\n"
    +  "        管理員密碼來回應密碼提示.",
      "*動作: 重新發出命令, 並務必在提示出現後\n"
    + "         立即輸入密碼."
    }},
    { NKMsgID.IOEXCEPTION.ID,   new String[]
    { "發現 I/O 異常狀況: %s",
      "*原因:  嘗試讀取密碼時發現非預期的 I/O\n"
    + "         異常狀況. 異常狀況字串應指出明確的\n"
    + "         原因.",
      "*動作: 修復根本原因後重新發出命令."
    }},
    { NKMsgID.OP_FAILED.ID,   new String[]
    { "%s 失敗 (針對節點 %s)",
      "*原因:  無法針對指定的節點完成指示的\n"
    + "         作業. 隨附的低層級錯誤訊息應該指出\n"
    + "         根本原因.",
      "*動作: 修復指出的情況後重新發出命令."
    }},
    { NKMsgID.DUMMY.name(),  new String[]
    { "虛擬訊息",
      "原因",
      "動作"
    }}
  };
  
  /**
   * ListResourceBundle invokes this when first searched, converting these rows into its key map.
   */
  @Override
  public Object[][] getContents()
  {
    // No copy is made: every caller receives this one static array.
    return contents;
  }
}
