/*
 * Korean-language message texts for the program's repository and image-management errors, packaged
 * as a Java resource bundle. Under the standard ResourceBundle naming rule, the "_ko" suffix makes
 * this class the Korean-locale variant of a base bundle called PrGrMsg. ListResourceBundle calls
 * getContents to build its key-to-value lookup table, and callers then look up a message by its ID
 * string. Each value is a three-element String array: the message text, then a "*원인" (cause) line,
 * then a "*조치" (action) line. Keys missing here are resolved through the parent bundle chain, so
 * this table can omit entries.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * Gets all of its lookup behaviour from ListResourceBundle, which reads the table once through
 * getContents and caches it. Adding a message therefore only takes a new row in contents. The
 * row's key must be a String. Its value must be non-null, because ListResourceBundle rejects null
 * keys and values with a NullPointerException.
 */
public class PrGrMsg_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it builds its lookup map. The returned rows are read in
   * order, and if two rows share a key, the later row's value replaces the earlier one in that
   * map.
   */
  public Object[][] getContents()
  {
    // Hands out the shared static array itself rather than a copy. Any code that changed its rows
    // would change the table for every later caller.
    return contents;
  }

  /**
   * Each row is a {key, value} pair, and the key is the ID string of a PrGrMsgID constant.
   * Placeholders such as {0} and {1} are numbered positions for arguments that the caller fills in
   * when formatting. For example, NO_SUCH_ENTITY puts argument 0 (the object name) and argument 1
   * (its class) into quotes in its first string. Keep a placeholder's number matching the argument
   * order that callers use for that ID. An embedded "\n" followed by spaces carries a cause or
   * action onto an indented second line. The final row builds its key from DUMMY.name() instead of
   * an ID field, so its key is whatever that name returns.
   */
  private static final Object[][] contents = {


   { PrGrMsgID.INVALID_IMAGE_STATE.ID,
     new String[]{
         "지정된 상태 \"{0}\"이(가) 부적합합니다."
         , "*원인: 올바르지 않은 이미지 상태가 지정되었습니다."
         , "*조치: TESTABLE, RESTRICTED, PUBLISHED 중 하나를 지정하십시오."
    }
    },
   { PrGrMsgID.INVALID_PRIVILEGE.ID,
     new String[]{
         "지정된 권한 \"{0}\"이(가) 부적합합니다."
         , "*원인: 올바르지 않은 권한 이름이 지정되었습니다."
         , "*조치: READ, WRITE, DELETE 중 하나를 지정하십시오."
    }
    },
   { PrGrMsgID.FAILED_CREATE_ENTITYMANAGER.ID,
     new String[]{
         "데이터베이스 저장소 \"{0}\"에 대한 데이터베이스 접속 컨텍스트 설정을 실패했습니다."
         , "*원인: 저장소 데이터베이스가 실행 중이 아니거나 데이터베이스\n         리스너가 시작되지 않은 것 같습니다."
         , "*조치: 관리 데이터베이스와 해당 리스너가 작동 및 실행 중인지\n         확인하십시오."
    }
    },
   { PrGrMsgID.ENTITY_ALREADY_EXISTS.ID,
     new String[]{
         "저장소 객체가 데이터베이스에 존재합니다. \n{0}"
         , "*원인: 저장소 객체가 데이터베이스에 존재하는 상태에서 저장소 객체를\n         데이터베이스에 저장하려고 시도했습니다."
         , "*조치: 현재 저장된 저장소 객체를 삭제하거나\n         동일한 저장소 객체를 데이터베이스에 다시 쓰지 마십시오."
    }
    },
   { PrGrMsgID.ENTITY_ILLEGAL_STATE.ID,
     new String[]{
         "데이터베이스 접속 컨텍스트가 올바르지 않은 상태이므로 데이터베이스에 쓸 수 없습니다."
         , "*원인: 데이터베이스에 대한 접속이 해제된 것 같습니다."
         , "*조치: 데이터베이스 및 리스너가 실행 중인지 확인한 후\n         재시도하십시오."
    }
    },
   { PrGrMsgID.ENTITY_ILLEGAL_ARGUMENT.ID,
     new String[]{
         "데이터베이스에 저장할 객체가 적합한 저장소 객체가 아닙니다."
         , "*원인: 데이터베이스로 전달된 객체가 적합한 객체가 아닙니다."
         , "*조치: 내부 오류입니다. 오라클 담당자에게 문의하십시오."
    }
    },
   { PrGrMsgID.ENTITY_TRANSACTION_REQUIRED.ID,
     new String[]{
         "이 저장소 객체를 저장하려면 트랜잭션이 필요하지만 트랜잭션이 존재하지 않습니다."
         , "*원인: 내부 오류입니다."
         , "*조치: 오라클 고객 지원 센터로 문의하십시오."
    }
    },
   { PrGrMsgID.ENTITYMANAGER_CLOSE_FAILED.ID,
     new String[]{
         "데이터베이스 접속 컨텍스트 닫기를 실패했습니다."
         , "*원인: 저장소에 대한 데이터베이스 접속 컨텍스트를 닫으려는 시도를 실패했습니다."
         , "*조치: 데이터베이스가 오프라인 상태인 것 같습니다. 데이터베이스를 재시작하십시오."
    }
    },
   { PrGrMsgID.FAIL_GET_CURRENT_USER.ID,
     new String[]{
         "현재 OS 사용자 가져오기를 실패했습니다."
         , "*원인: 현재 OS 사용자를 가져오려는 시도를 실패했습니다."
         , "*조치: 자세한 내용은 함께 표시되는 메시지를 확인하십시오."
    }
    },
   { PrGrMsgID.INVALID_VERSION.ID,
     new String[]{
         "저장소 객체 버전 \"{0}\"이(가) 부적합합니다. "
         , "*원인: 저장소 객체가 부적합한 버전으로 이미 저장되었습니다."
         , "*조치: 데이터베이스에서 저장소 객체를 삭제하고\n         올바른 버전으로 저장하십시오."
    }
    },
   { PrGrMsgID.NO_SUCH_ENTITY.ID,
     new String[]{
         "\"{1}\" 클래스의 저장소 객체 \"{0}\"이(가) 존재하지 않습니다."
         , "*원인: 지정된 저장소 객체가 저장소 데이터베이스에 존재하지 않습니다."
         , "*조치: 올바른 저장소 객체 이름을 지정하십시오."
    }
    },
   { PrGrMsgID.INVALID_SITE_TYPE.ID,
     new String[]{
         "지정된 사이트 유형 \"{0}\"이(가) 부적합합니다. 허용되는 값은 \"{1}\"입니다. "
         , "*원인: 부적합한 사이트 유형이 지정되었습니다."
         , "*조치: 오류 메시지에 표시된 값 목록에서 올바른 사이트 유형을 지정하십시오."
    }
    },
   { PrGrMsgID.FAIL_GET_CLUSTER_NAME.ID,
     new String[]{
         "현재 클러스터 이름 가져오기를 실패했습니다."
         , "*원인: 현재 클러스터 이름을 가져오려는 시도를 실패했습니다."
         , "*조치: 내부 오류입니다. 오라클 고객 지원 센터로 문의하십시오."
    }
    },
   { PrGrMsgID.INVALID_ACETYPE.ID,
     new String[]{
         "부적합한 액세스 제어 항목 유형이 지정되었습니다."
         , "*원인: USER 또는 ROLE만 액세스 제어 항목 유형일 수 있지만 부적합한 유형이 지정되었습니다."
         , "*조치: 내부 오류입니다. 오라클 고객 지원 센터로 문의하십시오."
    }
    },
   { PrGrMsgID.NO_SUCH_IMAGE.ID,
     new String[]{
         "\"{0}\" 이미지가 존재하지 않습니다."
         , "*원인: 객체가 저장소에 존재하지 않아 지정된 이미지를 저장소에서 인출하려는 시도를 실패했습니다."
         , "*조치: 존재하는 이미지를 인출하거나 지정된 이미지를 저장소에 저장한 후 인출해 보십시오."
    }
    },
   { PrGrMsgID.NO_SUCH_IMAGESERIES.ID,
     new String[]{
         "이미지 모음 \"{0}\"이(가) 존재하지 않습니다."
         , "*원인: 객체가 저장소에 존재하지 않아 지정된 이미지 모음을 저장소에서 인출하려는 시도를 실패했습니다."
         , "*조치: 존재하는 이미지 모음을 인출하거나 지정된 이미지 모음을 저장소에 저장한 후 인출해 보십시오."
    }
    },
   { PrGrMsgID.NO_SUCH_OSUSER.ID,
     new String[]{
         "사용자 \"{0}\"이(가) 존재하지 않습니다."
         , "*원인: 객체가 저장소에 존재하지 않아 지정된 사용자를 저장소에서 인출하려는 시도를 실패했습니다."
         , "*조치: 존재하는 사용자를 인출하거나 지정된 사용자를 저장소에 저장한 후 인출해 보십시오."
    }
    },
   { PrGrMsgID.NO_SUCH_ROLE.ID,
     new String[]{
         "\"{0}\" 롤이 존재하지 않습니다."
         , "*원인: 객체가 저장소에 존재하지 않아 지정된 롤을 저장소에서 인출하려는 시도를 실패했습니다."
         , "*조치: 존재하는 롤을 인출하거나 지정된 롤을 저장소에 저장한 후 인출해 보십시오."
    }
    },
   { PrGrMsgID.NO_SUCH_WORKINGCOPY.ID,
     new String[]{
         "작업 복사본 \"{0}\"이(가) 존재하지 않습니다."
         , "*원인: 객체가 저장소에 존재하지 않아 지정된 작업 복사본을 저장소에서 인출하려는 시도를 실패했습니다."
         , "*조치: 존재하는 작업 복사본을 인출하거나 지정된 작업 복사본을 저장소에 저장한 후 인출해 보십시오."
    }
    },
   { PrGrMsgID.NO_SUCH_SITE.ID,
     new String[]{
         "\"{0}\" 사이트가 존재하지 않습니다."
         , "*원인: 객체가 저장소에 존재하지 않아 지정된 사이트 데이터를 저장소에서 인출하려는 시도를 실패했습니다."
         , "*조치: 존재하는 사이트 데이터를 인출하거나 지정된 사이트 데이터를 저장소에 저장한 후 인출해 보십시오."
    }
    },
   { PrGrMsgID.FAILED_TO_GET_IMAGE_NAME.ID,
     new String[]{
         "이미지 이름 가져오기를 실패했습니다."
         , "*원인: 내부 오류가 발생했습니다."
         , "*조치: 오라클 고객 지원 센터로 문의하십시오."
    }
    },
   { PrGrMsgID.IMAGE_NOT_FOUND.ID,
     new String[]{
         "{0} 이미지를 이 모음에서 찾을 수 없습니다. 모음 및 이미지 이름이 올바른지 확인하십시오."
         , "*원인: 지정된 이미지 이름을 이미지 모음 목록에서 찾을 수 없습니다."
         , "*조치: 모음 및 이미지 이름이 올바른지 확인하십시오."
    }
    },
   { PrGrMsgID.INVALID_IMAGE_TYPE.ID,
     new String[]{
         "지정된 이미지 유형 \"{0}\"이(가) 부적합합니다."
         , "*원인: 올바르지 않은 이미지 유형이 지정되었습니다."
         , "*조치: ORACLEDBSOFTWARE 또는 SOFTWARE를 지정하십시오."
    }
    },
   { PrGrMsgID.IMAGE_ALREADY_EXISTS.ID,
     new String[]{
         "\"{0}\" 이미지가 존재합니다."
         , "*원인: 객체가 저장소에 존재하므로 지정된 이미지를 저장소에 추가하려는 시도를 실패했습니다."
         , "*조치: 존재하지 않는 이미지를 추가하거나 지정된 이미지를 저장소에서 삭제한 후 추가해 보십시오."
    }
    },
   { PrGrMsgID.IMAGESERIES_ALREADY_EXISTS.ID,
     new String[]{
         "이미지 모음 \"{0}\"이(가) 존재합니다."
         , "*원인: 객체가 저장소에 존재하므로 지정된 이미지 모음을 저장소에 추가하려는 시도를 실패했습니다."
         , "*조치: 존재하지 않는 이미지 모음을 추가하거나 지정된 이미지 모음을 저장소에서 삭제한 후 추가해 보십시오."
    }
    },
   { PrGrMsgID.OSUSER_ALREADY_EXISTS.ID,
     new String[]{
         "\"{0}\" 사용자가 존재합니다."
         , "*원인: 객체가 저장소에 존재하므로 지정된 사용자를 저장소에 추가하려는 시도를 실패했습니다."
         , "*조치: 존재하지 않는 사용자를 추가하거나 지정된 사용자를 저장소에서 삭제한 후 추가해 보십시오."
    }
    },
   { PrGrMsgID.ROLE_ALREADY_EXISTS.ID,
     new String[]{
         "\"{0}\" 롤이 존재합니다."
         , "*원인: 객체가 저장소에 존재하므로 지정된 롤을 저장소에 추가하려는 시도를 실패했습니다."
         , "*조치: 존재하지 않는 롤을 추가하거나 지정된 롤을 저장소에서 삭제한 후 추가해 보십시오."
    }
    },
   { PrGrMsgID.WORKINGCOPY_ALREADY_EXISTS.ID,
     new String[]{
         "작업 복사본 \"{0}\"이(가) 존재합니다."
         , "*원인: 객체가 저장소에 존재하므로 지정된 작업 복사본을 저장소에 추가하려는 시도를 실패했습니다."
         , "*조치: 존재하지 않는 작업 복사본을 추가하거나 지정된 작업 복사본을 저장소에서 삭제한 후 추가해 보십시오."
    }
    },
   { PrGrMsgID.SITE_ALREADY_EXISTS.ID,
     new String[]{
         "\"{0}\" 사이트가 존재합니다."
         , "*원인: 객체가 저장소에 존재하므로 지정된 사이트를 저장소에 추가하려는 시도를 실패했습니다."
         , "*조치: 존재하지 않는 사이트를 추가하거나 지정된 사이트를 저장소에서 삭제한 후 추가해 보십시오."
    }
    },
   { PrGrMsgID.INVALID_HOLDER_TYPE.ID,
     new String[]{
         "부적합한 헤더 유형 \"{0}\"이(가) 지정되었습니다. 허용되는 값은 \"{1}\"입니다. "
         , "*원인: Oracle 내부 오류입니다."
         , "*조치: 오라클 고객 지원 센터로 문의하십시오."
    }
    },
   { PrGrMsgID.INVALID_ACE_STRING.ID,
     new String[]{
         "부적합한 ACE 문자열: \"{0}\""
         , "*원인: 내부 오류입니다."
         , "*조치: 오라클 고객 지원 센터로 문의하십시오."
    }
    },

    { PrGrMsgID.DUMMY.name(), new String [] { "더미 메시지", "원인", "조치" } }

    };
}
