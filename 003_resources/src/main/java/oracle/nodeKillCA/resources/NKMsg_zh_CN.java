/*
 * Holds the Simplified Chinese message table for the node-fencing tool, keyed by NKMsgID values.
 * ResourceBundle.getBundle selects it for the zh_CN locale because of the class-name suffix. The
 * standard lookup then reads the rows from getContents, and any key absent here is resolved
 * through a parent bundle.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * Only the locale suffix and the text differ from the other locale bundles; the keys and the row
 * shape are the same.
 */
public class NKMsg_zh_CN  extends ListResourceBundle
{
  /**
   * Each value is a message, cause and action triple. The %s order matches the other locales: for
   * PROG_CRED, the first marker is the user and the second is the nodes, even though the Chinese
   * wording puts the node list in a trailing parenthesis. Multi-line causes and actions embed \n
   * with indentation.
   */
  private static final Object[][] contents =
  {
    { NKMsgID.USAGE_HEAD.ID,   new String[]
    { "ndfnceca - 在一组节点上建立 node-fencing 配置值",
      "*原因:",
      "*操作:"
    }},
    { NKMsgID.USAGE_HELP.ID,   new String[]
    { "打印此帮助文本",
      "*原因:",
      "*操作:"
    }},
    { NKMsgID.USAGE_CREDENTIALS.ID,   new String[]
    { "设置 IPMI 管理员的用户名和口令",
      "*原因:",
      "*操作:"
    }},
    { NKMsgID.USAGE_CHECKBMC.ID,   new String[]
    { "检查 IPMI BMC 设备的可用性",
      "*原因:",
      "*操作:"
    }},
    { NKMsgID.USAGE_NODELIST.ID,   new String[]
    { "要执行请求操作的节点的列表",
      "*原因:",
      "*操作:"
    }},
    { NKMsgID.OP_SETCRED.ID,   new String[]
    { "身份证明设置",
      "*原因:",
      "*操作:"
    }},
    { NKMsgID.OP_CHECK.ID,   new String[]
    { "BMC 检查",
      "*原因:",
      "*操作:"
    }},
    { NKMsgID.PROG_CRED.ID,   new String[]
    { "设置 IPMI 身份证明 %s:<password>(在节点 %s 上)",
      "*原因:",
      "*操作:"
    }},
    { NKMsgID.PROG_CHECK.ID,   new String[]
    { "在节点 %s 上检查 IPMI 设备",
      "*原因:",
      "*操作:"
    }},
    { NKMsgID.PROG_SUCC.ID,   new String[]
    { "已完成节点 %s",
      "*原因:",
      "*操作:"
    }},
    { NKMsgID.PROG_FAIL.ID,   new String[]
    { "对于节点 %s 失败",
      "*原因:",
      "*操作:"
    }},
    { NKMsgID.MISSING_USER.ID,   new String[]
    { "缺少 IPMI 用户 ID",
      "*原因: 未指定必需的用户名参数。",
      "*操作: 重新发出带正确参数的命令。"
    }},
    { NKMsgID.MISSING_NODES.ID,   new String[]
    { "缺少节点列表",
      "*原因: 未提供必需的节点列表。",
      "*操作: 重新发出带正确参数的命令。"
    }},
    { NKMsgID.BAD_OP.ID,   new String[]
    { "无法识别的命令选项: '%s'",
      "*原因: 操作类型缺失或拼写不正确。",
      "*操作: 重新发出带正确参数的命令。"
    }},
    { NKMsgID.NO_PASSWD.ID,   new String[]
    { "未读取到口令。请重新发出请求",
      "*原因: 在找到行尾结束符之前未读取到必需的管理员口令以\n"
    + "         响应口令提示。",
      "*操作: 重新发出命令并确保在提示之后立即\n"
    + "         键入口令。"
    }},
    { NKMsgID.IOEXCEPTION.ID,   new String[]
    { "捕获到 I/O 异常错误: %s",
      "*原因: 尝试读取口令时出现意外的 I/O 异常错误。\n"
    + "         异常错误字符串应指示确切的\n"
    + "         原因。",
      "*操作: 修复根本原因后重新发出命令。"
    }},
    { NKMsgID.OP_FAILED.ID,   new String[]
    { "%s 失败 (对于节点 %s)",
      "*原因: 无法针对指定节点完成指示的\n"
    + "         操作。附带的较低级别的错误消息应指示\n"
    + "         根本原因。",
      "*操作: 修复指示条件后重新发出命令。"
    }},
    { NKMsgID.DUMMY.name(),  new String[]
    { "伪消息",
      "原因",
      "操作"
    }}
  };

  /**
   * Called by ListResourceBundle when it first builds its lookup map from these rows.
   */
  @Override
  public Object[][] getContents()
  {
    // The same shared static array is handed back on every call.
    return contents;
  }
}
