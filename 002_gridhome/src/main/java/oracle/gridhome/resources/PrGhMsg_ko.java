/*
 * Supplies Korean text for the gridhome messages as a ListResourceBundle. A static table pairs
 * each message key with a three-string entry, and getContents hands that table to the
 * ResourceBundle machinery, which builds its key lookup from it. Keys are the ID values of
 * PrGhMsgID constants, except the final entry, which is keyed by the DUMMY constant's name().
 * Under standard bundle naming, a Korean-locale request for the PrGhMsg family resolves to this
 * class, and any key absent here falls through to its parent bundles.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * 
 * Korean translations for the gridhome tools messages 
 */
public class PrGhMsg_ko extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs a key and caches the map it builds, so the
     * table is read once per bundle instance rather than on every lookup. A null key or value in
     * the table makes that load throw NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // The same static array comes back on every call, so all instances share one table and
        // nothing is built per call.
        return contents;
    }
    
    /**
     * Each row is {key, String[]}, and the array holds, in order, the message text, its cause line
     * and its action line; code reading a message relies on this index order. Placeholders such as
     * {0} and {1} are numbered, not positional. In CREATE_DB_FAILED the Korean text names {1}, the
     * home location, before {0}, the database, yet each number still picks the same argument as in
     * other locales.
     */
    private static final Object[][] contents = {
        {PrGhMsgID.DONE.ID,
         new String[] {
             "완료되었습니다.",
             "*원인: 상태 메시지입니다.",
             "*조치: 오류가 아닙니다."}},
        { PrGhMsgID.STARTING_DB_CREATION.ID,
          new String[]{
            "데이터베이스 생성 시작 중...",
            "*원인: 상태 메시지입니다.",
            "*조치: 오류가 아닙니다."}},
        { PrGhMsgID.STARTING_CLONE_OP.ID,
          new String[]{
            "복제본 작업 시작 중...",
            "*원인: 상태 메시지입니다.",
            "*조치: 오류가 아닙니다."}},
        { PrGhMsgID.STARTING_DB_DEL.ID,
          new String[]{
            "데이터베이스 삭제 시작 중...",
            "*원인: 상태 메시지입니다.",
            "*조치: 오류가 아닙니다."}},
        { PrGhMsgID.CHANGING_GROUP.ID,
          new String[]{
            "그룹 변경 중...",
            "*원인: 상태 메시지입니다.",
            "*조치: 오류가 아닙니다."}},
        { PrGhMsgID.COPYING_HOME.ID,
          new String[]{
            "홈 콘텐츠 복사 중...",
            "*원인: 상태 메시지입니다.",
            "*조치: 오류가 아닙니다."}},
        { PrGhMsgID.CHANGING_OWNER.ID,
            new String[]{
              "홈 소유권을 사용자 {0}(으)로 변경하는 중...",
              "*원인: 상태 메시지입니다.",
              "*조치: 오류가 아닙니다."}},
        { PrGhMsgID.CHANGING_OWNER_GROUP.ID,
            new String[]{
              "홈 소유권을 사용자 {0} 및 {1} 그룹으로 변경하는 중...",
              "*원인: 상태 메시지입니다.",
              "*조치: 오류가 아닙니다."}},
        { PrGhMsgID.INVALID_HOME_TYPE.ID,
          new String[]{
            "Oracle 홈 유형 {0}이(가) 부적합합니다.",
            "*원인: 알 수 없는 Oracle 홈 유형이 지정되었습니다.",
            "*조치: 적합한 Oracle 홈 유형이 입력되었는지 확인하십시오. 지원되는 홈 유형은 ORACLEDB 및 SOFTWARE입니다."}},
        { PrGhMsgID.GET_LOCAL_NODE_FAILED.ID,
          new String[]{
            "로컬 노드 이름 가져오기를 실패했습니다.",
            "*원인: 로컬 호스트 이름을 검색하려는 시도를 실패했습니다.",
            "*조치: 함께 표시되는 오류 메시지를 확인하십시오."}},
        { PrGhMsgID.FILE_TRANSFER_FAILED.ID,
          new String[]{
            "{0}에서 {1}(으)로 파일 복사를 실패했습니다.",
            "*원인: 파일을 복사하려는 시도를 실패했습니다.",
            "*조치: 함께 표시되는 오류 메시지를 확인하십시오."}},
        { PrGhMsgID.PROVISION_HOME_FAILED.ID,
          new String[]{
            "{0} 위치에서 Oracle 홈 프로비전을 실패했습니다.",
            "*원인: 하나 이상의 Oracle 홈 프로비전 단계를 실패했습니다.",
            "*조치: 함께 표시되는 오류 메시지를 확인하십시오."}},
        { PrGhMsgID.INST_RELINK_FILES_FAILED.ID,
          new String[]{
            "{0} 위치에서 Oracle 홈에 대한 복제 작업을 실패했습니다.",
            "*원인: Grid 홈 이미지에서 생성된 Oracle Database 홈 디렉토리를 복제하려는 시도를 실패했습니다.",
            "*조치: 함께 표시되는 오류 메시지를 확인하십시오."}},
        { PrGhMsgID.CREATE_DB_FAILED.ID,
          new String[]{
            "Oracle 홈 위치 {1}에서 {0} 데이터베이스 생성을 실패했습니다.",
            "*원인: 데이터베이스 생성 시도를 실패했습니다.",
            "*조치: 함께 표시되는 오류 메시지를 확인하십시오."}},
        { PrGhMsgID.CHANGE_OWNER_FAILED.ID,
          new String[]{
            "{0} 위치에서 소프트웨어 홈에 대한 소유권 변경을 실패했습니다.",
            "*원인: 소프트웨어 홈 소유권을 변경하려는 시도를 실패했습니다.",
            "*조치: 함께 표시되는 오류 메시지를 확인하십시오."}},
        { PrGhMsgID.CHANGE_GROUP_FAILED.ID,
          new String[]{
              "{0} 위치에서 소프트웨어 홈에 대한 그룹 소유권 변경을 실패했습니다.",
              "*원인: 소프트웨어 홈 그룹을 변경하려는 시도를 실패했습니다.",
              "*조치: 함께 표시되는 오류 메시지를 확인하십시오."}},
        { PrGhMsgID.DELETE_DB_FAILED.ID,
          new String[]{
              "Oracle 홈 위치 {1}에서 {0} 데이터베이스 삭제를 실패했습니다.",
              "*원인: 데이터베이스를 삭제하려는 시도를 실패했습니다.",
              "*조치: 함께 표시되는 오류 메시지에 설명된 문제를 해결한 다음 실패한 명령을 재시도하십시오."}},
        { PrGhMsgID.DETACH_HOME_FAILED.ID,
          new String[]{
              "인벤토리에서 Oracle 홈 위치 {0} 삭제를 실패했습니다.",
              "*원인: Oracle 홈을 분리하려는 시도를 실패했습니다.",
              "*조치: 함께 표시되는 오류 메시지에 설명된 문제를 해결한 다음 실패한 명령을 재시도하십시오."}},
        { PrGhMsgID.REMOVE_HOME_FAILED.ID,
          new String[]{
              "Oracle 홈 {0} 제거를 실패했습니다.",
              "*원인: Oracle 홈을 제거하려는 시도를 실패했습니다.",
              "*조치: 함께 표시되는 오류 메시지에 설명된 문제를 해결한 다음 실패한 명령을 재시도하십시오."}},
        { PrGhMsgID.DUMMY.name(),
          new String[]{
            "더미 메시지",
            "원인",
            "조치"}}};
}
