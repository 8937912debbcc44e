/*
 * Supplies the Simplified Chinese text for the grid home messages as a ListResourceBundle. Each
 * entry pairs a key taken from PrGrMsgID with a three-string array holding the message, its cause
 * and the recommended action. getContents hands the static table to the ListResourceBundle
 * machinery, which turns it into a key-to-array lookup. Messages carry numbered placeholders such
 * as {0} and {1} for arguments supplied at run time.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix on the class name is what lets ResourceBundle.getBundle select this bundle for
 * the zh_CN locale under the base name PrGrMsg. Every value stored here is a String[] rather than
 * a String, so lookups must use getObject or getStringArray; getString would fail with a
 * ClassCastException.
 */
public class PrGrMsg_zh_CN extends ListResourceBundle {
  /**
   * getContents method returns key, string[] object. The first string
   * is the messages, its explanation is contained in the second string
   * and finally an operational advice is contained in the third string.
   * @return task messages mapped to task ids
   */
  public Object[][] getContents() {
    // Returns the shared static table itself rather than a copy. ListResourceBundle reads it when
    // it first builds its lookup map, so rows are resolved then and not on every call. A null key
    // or value in the table makes that first lookup throw NullPointerException. With a duplicate
    // key, the later row replaces the earlier one.
    return contents;
  }

  /**
   * Each row is {key, String[3]}. Index 0 holds the user-facing message, index 1 the cause
   * prefixed with "*原因:", and index 2 the action prefixed with "*操作:". Embedded \n sequences
   * followed by spaces indent continuation lines under the prefix. Placeholder indexes follow
   * argument order. For example, NO_SUCH_ENTITY with arguments ("img1", "Image") puts img1 at {0}
   * and Image at {1}, even though {1} appears first in the sentence. Most rows take their key from
   * the constant's ID field. The final row is keyed by DUMMY.name() instead, and its cause and
   * action lack the usual prefixes.
   */
  private static final Object[][] contents = {
    { PrGrMsgID.INVALID_IMAGE_STATE.ID,
      new String[]{ 
       "指定的状态 \"{0}\" 无效。",
       "*原因: 指定的映像状态不正确。",
       "*操作: 指定 TESTABLE, RESTRICTED 或 PUBLISHED 之一。"
    }},
    {PrGrMsgID.INVALID_PRIVILEGE.ID,
     new String[]{
      "指定的权限 \"{0}\" 无效。",
      "*原因: 指定的权限名称不正确。",
      "*操作: 指定 READ, WRITE 或 DELETE 之一。"
    }},
    {PrGrMsgID.FAILED_CREATE_ENTITYMANAGER.ID,
     new String[]{
       "无法为数据库资料档案库 \"{0}\" 建立数据库连接上下文。",
       "*原因: 资料档案库数据库可能未在运行, 或数据库\n         监听程序可能尚未启动。",
       "*操作: 确保管理数据库及其监听程序已启动且\n         正在运行。"
    }},
    {PrGrMsgID.ENTITY_ALREADY_EXISTS.ID,
     new String[]{
       "资料档案库对象在数据库中已存在: \n{0}",
       "*原因: 尝试将资料档案库对象存储到数据库中,\n         但数据库中已存在该对象。",
       "*操作: 删除当前存储的资料档案库对象或避免\n         将相同的资料档案库对象重写到数据库中。"
    }},
    {PrGrMsgID.ENTITY_ILLEGAL_STATE.ID,
     new String[]{
       "数据库连接上下文的状态不正确, 因此无法写入数据库。",
       "*原因: 数据库连接可能已关闭。",
       "*操作: 确保数据库和监听程序正在运行\n         并重试。"
     }},
    {PrGrMsgID.ENTITY_ILLEGAL_ARGUMENT.ID,
     new String[]{
       "要存储在数据库中的对象不是正确的资料档案库对象。",
       "*原因: 传递给数据库的对象不是有效对象。",
       "*操作: 内部错误。请与 Oracle 代表联系。"
    }},
    {PrGrMsgID.ENTITY_TRANSACTION_REQUIRED.ID,
     new String[]{
        "存储此资料档案库对象需要事务处理, 但不存在任何事务处理。",
        "*原因: 内部错误。",
        "*操作: 请与 Oracle 技术支持服务联系。"
    }},
    {PrGrMsgID.ENTITYMANAGER_CLOSE_FAILED.ID,
     new String[]{
       "无法关闭数据库连接上下文。",
       "*原因: 尝试为资料档案库关闭数据库连接上下文时失败。",
       "*操作: 数据库可能已脱机。重新启动数据库。"
     }},
    {PrGrMsgID.FAIL_GET_CURRENT_USER.ID,
     new String[]{
       "无法获取当前操作系统用户。",
       "*原因: 尝试获取当前操作系统用户时失败。",
       "*操作: 查看附带消息以了解详细信息。"
     }},
    {PrGrMsgID.INVALID_VERSION.ID,
     new String[]{
       "资料档案库对象版本 \"{0}\" 无效。",
       "*原因: 资料档案库对象以前已存储, 但版本无效。",
       "*操作: 从数据库中删除资料档案库对象并\n         并使用正确的版本进行存储。"
     }},
    {PrGrMsgID.NO_SUCH_ENTITY.ID,
     new String[]{
       "\"{1}\" 类的资料档案库对象 \"{0}\" 不存在。",
       "*原因: 指定的资料档案库对象在资料档案库数据库中不存在。",
       "*操作: 指定正确的资料档案库对象名。"
    }},
    {PrGrMsgID.INVALID_SITE_TYPE.ID,
     new String[]{
       "指定的站点类型 \"{0}\" 无效; 允许的值为 \"{1}\"。",
       "*原因: 指定的站点类型无效。",
       "*操作: 从错误消息指示的值列表中指定正确的站点类型。"
    }},
    {PrGrMsgID.FAIL_GET_CLUSTER_NAME.ID,
     new String[]{
       "无法获取当前集群名。",
       "*原因: 尝试获取当前集群名时失败。",
       "*操作: 内部错误。请与 Oracle 技术支持服务联系。"
    }},
    {PrGrMsgID.INVALID_ACETYPE.ID,
     new String[]{
       "指定的访问控制条目类型无效。",
       "*原因: 访问控制条目类型只能为 USER 或 ROLE, 但指定的类型无效。",
       "*操作: 内部错误。请与 Oracle 技术支持服务联系。"
     }},
    {PrGrMsgID.NO_SUCH_IMAGE.ID,
     new String[]{
       "映像 \"{0}\" 不存在。",
       "*原因: 因为资料档案库中不存在指定的映像, 尝试从资料档案库提取该对象时失败。",
       "*操作: 提取已存在的映像, 或在尝试提取指定的映像之前将其存储在资料档案库中。"
    }},
    {PrGrMsgID.NO_SUCH_IMAGESERIES.ID,
     new String[]{
       "映像系列 \"{0}\" 不存在。",
       "*原因: 因为资料档案库中不存在指定的映像系列, 尝试从资料档案库提取该对象时失败。",
       "*操作: 提取已存在的映像系列, 或在尝试提取指定的映像系列之前将其存储在资料档案库中。"
    }},
    {PrGrMsgID.NO_SUCH_OSUSER.ID,
     new String[]{
       "用户 \"{0}\" 不存在。",
       "*原因: 因为资料档案库中不存在指定的用户, 尝试从资料档案库提取该对象时失败。",
       "*操作: 提取已存在的用户, 或在尝试提取指定的用户之前将其存储在资料档案库中。"
    }},
    {PrGrMsgID.NO_SUCH_ROLE.ID,
     new String[]{
       "角色 \"{0}\" 不存在。",
       "*原因: 因为资料档案库中不存在指定的角色, 尝试从资料档案库提取该对象时失败。",
       "*操作: 提取已存在的角色, 或在尝试提取指定的角色之前将其存储在资料档案库中。"
    }},
    {PrGrMsgID.NO_SUCH_WORKINGCOPY.ID,
     new String[]{
       "工作副本 \"{0}\" 不存在。",
       "*原因: 因为资料档案库中不存在指定的工作副本, 尝试从资料档案库提取该对象时失败。",
       "*操作: 提取已存在的工作副本, 或在尝试提取指定的工作副本之前将其存储在资料档案库中。"
    }},
    {PrGrMsgID.NO_SUCH_SITE.ID,
     new String[]{
       "站点 \"{0}\" 不存在。",
       "*原因: 因为资料档案库中不存在指定的站点数据, 尝试从资料档案库提取该对象时失败。",
       "*操作: 提取已存在的站点的数据, 或在尝试提取指定的站点数据之前将其存储在资料档案库中。"
    }},
    {PrGrMsgID.FAILED_TO_GET_IMAGE_NAME.ID,
     new String[]{
       "无法获取映像名称。",
       "*原因: 出现内部错误。",
       "*操作: 请与 Oracle 技术支持服务联系。"
    }},
    {PrGrMsgID.IMAGE_NOT_FOUND.ID,
     new String[]{
       "在此系列中找不到{0}。请确保此系列和映像的名称正确。",
       "*原因: 在此系列的映像列表中找不到指定的映像名称。",
       "*操作: 确保此系列和映像的名称正确。"
    }},
    {PrGrMsgID.INVALID_IMAGE_TYPE.ID,
     new String[]{
       "指定的映像类型 \"{0}\" 无效。",
       "*原因: 指定的映像类型不正确。",
       "*操作: 指定 ORACLEDBSOFTWARE 或 SOFTWARE。"
    }},
    {PrGrMsgID.IMAGE_ALREADY_EXISTS.ID,
     new String[]{
       "映像 \"{0}\" 已存在。",
       "*原因: 因为资料档案库中已存在指定的映像, 尝试向资料档案库中添加该对象时失败。",
       "*操作: 添加不存在的映像, 或在尝试添加映像前从资料档案库中删除指定的映像。" 
    }},
    {PrGrMsgID.IMAGESERIES_ALREADY_EXISTS.ID,
     new String[]{
       "映像系列 \"{0}\" 已存在。",
       "*原因: 因为资料档案库中已存在指定的映像系列, 尝试向资料档案库中添加该对象时失败。",
       "*操作: 添加不存在的映像系列, 或在尝试添加映像系列前从资料档案库中删除指定的映像系列。" 
    }},
    {PrGrMsgID.OSUSER_ALREADY_EXISTS.ID,
     new String[]{
       "用户 \"{0}\" 已经存在。",
       "*原因: 因为资料档案库中已存在指定的用户, 尝试向资料档案库中添加该对象时失败。",
       "*操作: 添加不存在的用户, 或在尝试添加用户前从资料档案库中删除指定的用户。" 
    }},
    {PrGrMsgID.ROLE_ALREADY_EXISTS.ID,
     new String[]{
       "角色 \"{0}\" 已存在。",
       "*原因: 因为资料档案库中已存在指定的角色, 尝试向资料档案库中添加该对象时失败。",
       "*操作: 添加不存在的角色, 或在尝试添加角色前从资料档案库中删除指定的角色。" 
    }},
    {PrGrMsgID.WORKINGCOPY_ALREADY_EXISTS.ID,
     new String[]{
       "工作副本 \"{0}\" 已存在。",
       "*原因: 因为资料档案库中已存在指定的工作副本, 尝试向资料档案库中添加该对象时失败。",
       "*操作: 添加不存在的工作副本, 或在尝试添加工作副本前从资料档案库中删除指定的工作副本。" 
    }},
    {PrGrMsgID.SITE_ALREADY_EXISTS.ID,
     new String[]{
       "站点 \"{0}\" 已存在。",
       "*原因: 因为资料档案库中已存在指定的站点, 尝试向资料档案库中添加该对象时失败。",
       "*操作: 添加不存在的站点, 或在尝试添加站点前从资料档案库中删除指定的站点。" 
    }},
    {PrGrMsgID.INVALID_HOLDER_TYPE.ID,
     new String[]{
       "指定的保存器类型 \"{0}\" 无效, 允许的值为 \"{1}\"",
       "*原因: 这是 Oracle 内部错误。",
       "*操作: 致电 Oracle 技术支持服务。" 
    }},
    {PrGrMsgID.INVALID_ACE_STRING.ID,
    new String[]{
      "ACE 字符串无效: \"{0}\"",
       "*原因: 这是内部错误。",
       "*操作: 致电 Oracle 技术支持服务。" 
    }},
    {PrGrMsgID.DUMMY.name(),
     new String[]{
       "伪消息",
       "原因",
       "操作"}}
  };
}
