/*
 * Supplies the Korean text for the nodeKillCA messages as a ListResourceBundle, so that a bundle
 * lookup for a Korean locale can resolve each NKMsgID key to this class's strings. The static
 * contents table holds every entry, and getContents hands that table to the ListResourceBundle
 * machinery, which reads it to answer key lookups. Each value is a three-string array of message
 * text, cause line and action line.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * Korean resource data for nodeKillCA utility messages.<br>
 */
public class NKMsg_ko extends ListResourceBundle
{
  /**
   * Keys are the ID values of NKMsgID constants, except DUMMY, which uses name(). The format
   * markers decide argument order. OP_FAILED uses two plain %s markers that are filled first and
   * then second, so for the arguments (operation, node) the operation lands before 실패 and the node
   * inside the parentheses. PROG_CRED uses %2$s and %1$s to put the node first. Long cause and
   * action texts continue on an indented line after an embedded newline.
   */
  private static final Object[][] contents =
  {
    { NKMsgID.USAGE_HEAD.ID,
      new String[] { "ndfnceca - 노드 집합에 노드 펜싱 구성 값을 설정합니다.",
                     "*원인:",
                     "*조치:"} },
    { NKMsgID.USAGE_HELP.ID,
      new String[] { "이 도움말 텍스트를 인쇄하십시오.",
                     "*원인:",
                     "*조치:"} },
    { NKMsgID.USAGE_CREDENTIALS.ID,
      new String[] { "IPMI 관리자에 대한 사용자 이름과 비밀번호를 설정하십시오.", 
                     "*원인:",
                     "*조치:"} },
    { NKMsgID.USAGE_CHECKBMC.ID,
      new String[] { "IPMI BMC 장치의 가용성을 확인하십시오.",
                     "*원인:",
                     "*조치:"} },
    { NKMsgID.USAGE_NODELIST.ID,
      new String[] { "요청된 작업을 수행할 노드 목록",
                     "*원인:",
                     "*조치:"} },
    { NKMsgID.OP_SETCRED.ID,
      new String[] { "인증서 설정",
                     "*원인:",
                     "*조치:"} },
    { NKMsgID.OP_CHECK.ID,
      new String[] { "BMC 검사",
                     "*원인:",
                     "*조치:"} },
    { NKMsgID.PROG_CRED.ID,
      new String[] { "%2$s 노드에서 IPMI 인증서 %1$s:<비밀번호> 설정",
                     "*원인:",
                     "*조치:"} },
    { NKMsgID.PROG_CHECK.ID,
      new String[] { "%s 노드에서 IPMI 장치 검사",
                     "*원인:",
                     "*조치:"} },
    { NKMsgID.PROG_SUCC.ID,
      new String[] { "%s 노드 완료",
                     "*원인:",
                     "*조치:"} },
    { NKMsgID.PROG_FAIL.ID,
      new String[] { "%s 노드에 대해 실패",
                     "*원인:",
                     "*조치:"} },
    { NKMsgID.MISSING_USER.ID,
      new String[] { "IPMI 사용자 ID 누락",
                     "*원인: 필요한 사용자 이름 인수를 지정하지 않았습니다.",
                     "*조치: 정확한 인수를 사용하여 명령을 다시 실행하십시오." } },
    { NKMsgID.MISSING_NODES.ID,
      new String[] { "노드 목록 누락",
                     "*원인:  필요한 노드 목록을 제공하지 않았습니다.",
                     "*조치: 정확한 인수를 사용하여 명령을 다시 실행하십시오." } },
    { NKMsgID.BAD_OP.ID,
      new String[] { "인식할 수 없는 명령 옵션: '%s'",
                     "*원인: 작업 유형이 누락되었거나 철자가 잘못되었습니다.",
                     "*조치: 정확한 인수를 사용하여 명령을 다시 실행하십시오." } },
    { NKMsgID.NO_PASSWD.ID,
      new String[] { "읽은 비밀번호가 없습니다. 요청을 다시 실행하십시오.",
                     "*원인: 비밀번호 프롬프트에 대한 응답으로 필요한 관리자 비밀번호를\n" +
                     "         행에서 읽지 못했습니다.",
                     "*조치: 명령을 다시 실행하고 프롬프트에 따라 즉시 비밀번호를\n" + 
                     "         입력하십시오." } },
    { NKMsgID.IOEXCEPTION.ID,
      new String[] { "I/O 예외 사항 발생: %s",
                     "*원인: 비밀번호 읽기 시도 중 예상치 않은 I/O 예외 사항이\n" +
                     "         발생했습니다.  예외 사항 문자열에 정확한 원인이\n" +
                     "         나와 있습니다.",
                     "*조치: 근본 원인을 정정한 후에 명령을 다시 실행하십시오."} },
    { NKMsgID.OP_FAILED.ID,
      new String[] { "%s 실패(%s 노드에 대해)",
                     "*원인:  지정된 노드에 대해 지시된 작업을 완료할 수\n" +
                     "         없습니다.  연결된 하위 레벨 오류 메시지에 근본 원인이\n" +
                     "         나와 있습니다.",
                     "*조치: 지시된 조건을 정정한 후 명령을 다시 실행하십시오."} },
    { NKMsgID.DUMMY.name(),
      new String[] { "더미 메시지", "원인", "조치" }
    }
  };

  /**
   * ListResourceBundle calls this to build its key lookup, and it returns the shared static array
   * itself rather than a copy.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
