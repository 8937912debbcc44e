/*
 * Supplies the Korean text for the gridhome volume, disk group, ACFS and snapshot error messages
 * as a ListResourceBundle, so ResourceBundle.getBundle can select it for a Korean locale through
 * the _ko suffix of the base name. Each entry pairs a message key with a three-string array: first
 * the message pattern with a {0} argument slot, then a cause line, then an action line. The whole
 * table lives in one static array, and getContents hands it to the ListResourceBundle machinery,
 * which builds its key lookup from it.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public with its implicit no-argument constructor, because
 * ResourceBundle.getBundle creates bundle classes reflectively by their full name; renaming the
 * class or moving its package would stop it from being found for Korean. Keys missing from this
 * table are looked up in parent bundles of the same base name.
 */
public class PrGsMsg_ko extends ListResourceBundle
{
  /** Override ListResourceBundle contents array */
  @Override
  public Object[][] getContents()
  {
   // Returns the shared static array itself rather than a copy, so every call yields the same
   // object and any change to it would be seen by all later lookups. Keys must be unique within
   // the table, and ListResourceBundle rejects a null key or value when it loads the table.
   return(contents);
  }

  /** Korean Gridhome messages */
  private static final Object[][] contents =
  {
    {
      PrGsMsgID.VOL_CREATE_FAIL.ID,
      new String[]
      {
        "{0} 볼륨 생성을 실패했습니다.",
        "*원인: 지정된 볼륨 이름에 대한 볼륨 장치 생성 시도를 실패했습니다.",
        "*조치: 세부 정보를 제공하는 함께 표시되는 오류 메시지를 검토하십시오."
      }
    },
    {
      PrGsMsgID.DG_NOT_ENOUGH_SPACE.ID,
      new String[]
      {
        "디스크 그룹 {0}의 공간이 부족합니다.",
        "*원인: 디스크 그룹에 지정된 작업을 수행하는 데 필요한 공간이 부족합니다.",
        "*조치: 디스크 그룹에 디스크를 추가한 후 작업을 재시도하십시오."
      }
    },
    {
      PrGsMsgID.VOL_ALREADY_INUSE.ID,
      new String[]
      {
        "{0} 볼륨이 이미 사용 중입니다.",
        "*원인: 다른 볼륨에서 지정된 볼륨 이름이 이미 사용 중입니다.",
        "*조치: 다른 볼륨 이름을 지정한 후 재시도하십시오."
      }
    },
    {
      PrGsMsgID.DG_NOT_EXIST.ID,
      new String[]
      {
        "디스크 그룹 {0}이(가) 존재하지 않습니다.",
        "*원인: 지정된 디스크 그룹이 생성되지 않았습니다.",
        "*조치: 세부 정보를 제공하는 함께 표시되는 오류 메시지를 검토하십시오."
      }
    },
    {
      PrGsMsgID.VOL_NOT_EXIST.ID,
      new String[]
      {
        "{0} 볼륨이 존재하지 않습니다.",
        "*원인: 지정된 볼륨이 아직 생성되지 않았습니다.",
        "*조치: 지정된 볼륨을 생성하거나 존재하는 볼륨을 지정하십시오."
      }
    },
    {
      PrGsMsgID.GET_VOLDEV_FAIL.ID,
      new String[]
      {
        "{0} 볼륨에 대한 볼륨 장치 가져오기를 실패했습니다. ",
        "*원인: 지정된 볼륨에 대한 볼륨 장치 경로를 가져오려는 시도를 실패했습니다.",
        "*조치: 세부 정보를 제공하는 함께 표시되는 오류 메시지를 검토하십시오."
      }
    },
    {
      PrGsMsgID.VOL_DELETE_FAIL.ID,
      new String[]
      {
        "{0} 볼륨 삭제를 실패했습니다.",
        "*원인: 지정된 볼륨에 대한 볼륨 장치를 삭제하려는 시도를 실패했습니다.",
        "*조치: 세부 정보를 제공하는 함께 표시되는 오류 메시지를 검토하십시오."
      }
    },
    {
      PrGsMsgID.CREATE_ACFS_FAIL.ID,
      new String[] 
      {
        "볼륨 장치 {0}에서 ACFS 생성을 실패했습니다.",
        "*원인: ASM 클러스터 파일 시스템 생성 작업을 실패했습니다.",
        "*조치: 세부 정보를 제공하는 함께 표시되는 오류 메시지를 검토하십시오."
      }
    },
    {
      PrGsMsgID.DELETE_ACFS_FAIL.ID,
      new String[] 
      {
        "볼륨 장치 {0}에서 ACFS 삭제를 실패했습니다.",
        "*원인: ASM 클러스터 파일 시스템 삭제 작업을 실패했습니다.",
        "*조치: 세부 정보를 제공하는 함께 표시되는 오류 메시지를 검토하십시오."
      }
    },
    {
      PrGsMsgID.SNAP_CREATE_FAIL.ID,
      new String[]
      {
        "{0} 스냅샷 생성을 실패했습니다.",
        "*원인: ASM 클러스터 파일 시스템에서 스냅샷 생성 시도를 실패했습니다.",
        "*조치: 세부 정보를 제공하는 함께 표시되는 오류 메시지를 검토하십시오."
      }
    },
    {
      PrGsMsgID.SNAP_DELETE_FAIL.ID,
      new String[]
      {
        "{0} 스냅샷 삭제를 실패했습니다.",
        "*원인: ASM 클러스터 파일 시스템에서 스냅샷을 삭제하려는 시도를 실패했습니다.",
        "*조치: 세부 정보를 제공하는 함께 표시되는 오류 메시지를 검토하십시오."
      }
    },
    {
      PrGsMsgID.SNAP_LIMIT_REACHED.ID,
      new String[]
      {
        "제한에 도달하여 {0} 스냅샷을 생성할 수 없습니다.",
        "*원인: 지정된 ASM 클러스터 파일 시스템에서 최대 스냅샷 수에 이미 도달했습니다.",
        "*조치: 스냅샷 수를 줄인 후 재시도하십시오."
      }
    },
    {
      PrGsMsgID.SNAP_ALREADY_EXIST.ID,
      new String[]
      {
        "{0} 스냅샷이 존재합니다.",
        "*원인: 지정된 ASM 클러스터 파일 시스템에서 다른 스냅샷이\n         지정된 스냅샷 이름을 이미 사용하고 있습니다.",
        "*조치: 다른 스냅샷 이름을 지정한 후 재시도하십시오."
      }
    },
    {
      PrGsMsgID.SNAP_NOT_EXIST.ID,
      new String[]
      {
        "{0} 스냅샷이 존재하지 않습니다.",
        "*원인: 지정된 이름을 사용하는 스냅샷이 존재하지 않습니다.",
        "*조치: 스냅샷을 생성하거나 존재하는 스냅샷을 지정한 후 작업을 재시도하십시오."
      }
    },
    {
      PrGsMsgID.INVALID_SNAPTYPE.ID,
      new String[]
      {
        "스냅샷 유형 {0}이(가) 부적합합니다.",
        "*원인: 스냅샷 생성을 위해 부적합한 스냅샷 유형이 전달되었습니다.",
        "*조치: 스냅샷 유형으로 읽기 전용 또는 읽기/쓰기를 전달하여\n         스냅샷을 생성하십시오."
      }
    },
    {
      PrGsMsgID.INVALID_MOUNTTYPE.ID,
      new String[]
      {
        "마운트 유형 {0}이(가) 부적합합니다.",
        "*원인: 마운트 작업에 부적합한 마운트 유형이 지정되었습니다.",
        "*조치: 내부 오류입니다. 오라클 고객 지원 센터로 문의하십시오."
      }
    },
    {
      PrGsMsgID.DUMMY.name(),
      new String[]
      {
        "더미 메시지",
        "원인",
        "조치"
      }
    }
  };
 }
