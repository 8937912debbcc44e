/*
 * Supplies Simplified Chinese texts for the gridhome message IDs as a ListResourceBundle. Each key
 * is an ID taken from PrGhMsgID, and each value is a three-string array holding the message, its
 * cause and its action. ResourceBundle lookup calls getContents to obtain this table. Status
 * entries give "status message" as the cause and "not an error" as the action, while failure
 * entries point the user to the accompanying error messages.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what lets ResourceBundle.getBundle pick this class for the zh_CN locale
 * under the base name PrGhMsg.
 */
public class PrGhMsg_zh_CN extends ListResourceBundle
{
  /**
   * Kept public and argument-free because ResourceBundle.getBundle creates bundle classes
   * reflectively through such a constructor.
   */
  public PrGhMsg_zh_CN()
  {
  }

  /**
   * Returns the static table itself rather than a copy, so every caller receives the same array.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * ListResourceBundle requires string keys. The last row is keyed by DUMMY.name() instead of an
   * ID field, and its cause and action lack the "*" prefix. Messages use {n} placeholders; in
   * CREATE_DB_FAILED, {0} is the database and {1} the home location.
   */
  private static final Object[][] contents = {
    {PrGhMsgID.DONE.ID, new String[] {
     "完成。",
     "*原因: 状态消息",
     "*操作: 不是错误"
    }},
    {PrGhMsgID.STARTING_DB_CREATION.ID, new String[] {
     "正在开始数据库创建...",
     "*原因: 状态消息",
     "*操作: 不是错误"
    }},
    {PrGhMsgID.STARTING_CLONE_OP.ID, new String[] {
     "正在开始克隆操作...",
     "*原因: 状态消息",
     "*操作: 不是错误"
    }},
    {PrGhMsgID.STARTING_DB_DEL.ID, new String[] {
     "正在开始数据库删除...",
     "*原因: 状态消息",
     "*操作: 不是错误"
    }},
    {PrGhMsgID.CHANGING_GROUP.ID, new String[] {
     "正在更改组...",
     "*原因: 状态消息",
     "*操作: 不是错误"
    }},
    {PrGhMsgID.COPYING_HOME.ID, new String[] {
     "正在复制主目录内容...",
     "*原因: 状态消息",
     "*操作: 不是错误"
    }},
    {PrGhMsgID.CHANGING_OWNER.ID, new String[] {
     "正在更改用户 {0} 的主目录所有权...",
     "*原因: 状态消息",
     "*操作: 不是错误"
    }},
    {PrGhMsgID.CHANGING_OWNER_GROUP.ID, new String[] {
     "正在更改用户 {0} 和组 {1} 的主目录所有权...",
     "*原因: 状态消息",
     "*操作: 不是错误"
    }},
    {PrGhMsgID.INVALID_HOME_TYPE.ID, new String[] {
     "Oracle 主目录类型{0}无效",
     "*原因: 指定的 Oracle 主目录类型无法识别。",
     "*操作: 确保输入的 Oracle 主目录类型有效。支持的主目录类型为 ORACLEDB 和 SOFTWARE。"
    }},
    {PrGhMsgID.GET_LOCAL_NODE_FAILED.ID, new String[] {
     "无法获取本地节点的名称",
     "*原因: 尝试检索本地主机名时失败。",
     "*操作: 检查附带的错误消息。"
    }},
    {PrGhMsgID.FILE_TRANSFER_FAILED.ID, new String[] {
     "无法将文件从{0}复制到{1}",
     "*原因: 尝试复制文件时失败。",
     "*操作: 检查附带的错误消息。"
    }},
    {PrGhMsgID.PROVISION_HOME_FAILED.ID, new String[] {
     "未能预配位置{0}的 Oracle 主目录",
     "*原因: 预配 Oracle 主目录时的一个或多个步骤失败。",
     "*操作: 检查附带的错误消息。"
    }},
    {PrGhMsgID.INST_RELINK_FILES_FAILED.ID, new String[] {
     "位置{0}的 Oracle 主目录的克隆操作失败",
     "*原因: 尝试克隆从网格主目录映像创建的 Oracle 数据库主目录时失败。",
     "*操作: 检查附带的错误消息。"
    }},
    {PrGhMsgID.CREATE_DB_FAILED.ID, new String[] {
     "在 Oracle 主目录位置{1}创建数据库{0}时失败",
     "*原因: 尝试创建数据库时失败。",
     "*操作: 检查附带的错误消息。"
    }},
    {PrGhMsgID.CHANGE_OWNER_FAILED.ID, new String[] {
     "未能更改位置{0}的软件主目录的所有权",
     "*原因: 尝试更改软件主目录的所有权时失败。",
     "*操作: 检查附带的错误消息。"
    }},
    {PrGhMsgID.CHANGE_GROUP_FAILED.ID, new String[] {
     "未能更改位置{0}的软件主目录的组所有权",
     "*原因: 尝试更改软件主目录的组时失败。",
     "*操作: 检查附带的错误消息。"
    }},
    {PrGhMsgID.DELETE_DB_FAILED.ID, new String[] {
     "在 Oracle 主目录位置{1}删除数据库{0}时失败",
     "*原因: 尝试删除数据库时失败。",
     "*操作: 更正附带消息所指示的问题, 然后重试失败的命令"
    }},
    {PrGhMsgID.DETACH_HOME_FAILED.ID, new String[] {
     "从清单中删除 Oracle 主目录位置{0}时失败",
     "*原因: 尝试分离 Oracle 主目录时失败",
     "*操作: 更正附带消息所指示的问题, 然后重试失败的命令"
    }},
    {PrGhMsgID.REMOVE_HOME_FAILED.ID, new String[] {
     "删除 Oracle 主目录{0}时失败",
     "*原因: 尝试删除 Oracle 主目录时失败",
     "*操作: 更正附带消息所指示的问题, 然后重试失败的命令。"
    }},
    {PrGhMsgID.DUMMY.name(), new String[] {
     "伪消息",
     "原因",
     "操作"
    }}
  };
}
