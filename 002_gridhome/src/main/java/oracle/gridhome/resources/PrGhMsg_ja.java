/*
 * Supplies Japanese text for grid home provisioning messages, keyed by the ID strings of PrGhMsgID
 * constants through the standard ListResourceBundle lookup. Each entry pairs a key with a
 * three-string array: the message text, its cause and its action. Message texts carry numbered
 * placeholders that callers fill in by index, so word order can differ from the argument order;
 * CREATE_DB_FAILED puts location {1} before database {0}. The static table is the bundle's only
 * state and is read through getContents.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * Values are String arrays, not Strings, so lookups must go through getObject or getStringArray,
 * because getString would fail with a ClassCastException on these entries.
 */
public class PrGhMsg_ja extends ListResourceBundle {

  /**
   * Hands back the shared static array itself rather than a copy; ListResourceBundle loads it into
   * its own key map on first lookup, where a null key or value raises a NullPointerException.
   */
  @Override
  public Object[][] getContents() { return contents; }
  
  /**
   * Status entries such as DONE and COPYING_HOME share one cause and action text, while failure
   * entries name the failing step and the location or database in their placeholders. The closing
   * DUMMY entry is keyed by the constant's name() instead of its ID field, and its cause and
   * action lack the "*" prefix the other entries use.
   */
  private static final Object[][] contents = {
      {PrGhMsgID.DONE.ID, new String[] { 
              "完了しました。",
              "*原因: ステータス・メッセージ",
              "*処置: エラーではありません" }
      },

      {PrGhMsgID.STARTING_DB_CREATION.ID, new String[] { 
              "データベース作成を開始中...",
              "*原因: ステータス・メッセージ",
              "*処置: エラーではありません" }
      },
      
      {PrGhMsgID.STARTING_CLONE_OP.ID, new String[] { 
              "クローン操作を開始中...",
              "*原因: ステータス・メッセージ",
              "*処置: エラーではありません" }
      },      
      
      {PrGhMsgID.STARTING_DB_DEL.ID, new String[] { 
              "データベース削除を開始中...",
              "*原因: ステータス・メッセージ",
              "*処置: エラーではありません" }
      },

      
      {PrGhMsgID.CHANGING_GROUP.ID, new String[] { 
              "グループを変更中...",
              "*原因: ステータス・メッセージ",
              "*処置: エラーではありません" }
      },
      
      {PrGhMsgID.COPYING_HOME.ID, new String[] { 
              "ホーム・コンテンツをコピー中...",
              "*原因: ステータス・メッセージ",
              "*処置: エラーではありません" }
      },
      
      {PrGhMsgID.CHANGING_OWNER.ID, new String[] { 
              "ユーザー{0}にホーム所有権を変更中...",
              "*原因: ステータス・メッセージ",
              "*処置: エラーではありません" }
      },
      
      {PrGhMsgID.CHANGING_OWNER_GROUP.ID, new String[] { 
              "ユーザー{0}およびグループ{1}にホーム所有権を変更中...",
              "*原因: ステータス・メッセージ",
              "*処置: エラーではありません" }
      },

      {PrGhMsgID.INVALID_HOME_TYPE.ID, new String[] { 
              "Oracleホーム・タイプ{0}が無効です",
              "*原因: 認識されないOracleホーム・タイプが指定されました。",
              "*処置: 有効なOracleホーム・タイプを入力していることを確認してください。サポートされるホーム・タイプは、ORACLEDBとSOFTWAREです。" }
      },

      {PrGhMsgID.GET_LOCAL_NODE_FAILED.ID, new String[] { 
              "ローカル・ノードの名前の取得に失敗しました",
              "*原因: ローカル・ホスト名を取得しようとして失敗しました。",
              "*処置: 付随するエラー・メッセージを調べてください。" }
      },
      
      {PrGhMsgID.FILE_TRANSFER_FAILED.ID, new String[] { 
              "{0}から{1}へのファイルのコピーに失敗しました",
              "*原因: ファイルをコピーしようとして失敗しました。",
              "*処置: 付随するエラー・メッセージを調べてください。" }
      },
      
      {PrGhMsgID.PROVISION_HOME_FAILED.ID, new String[] { 
              "場所{0}でOracleホームのプロビジョニングに失敗しました",
              "*原因: Oracleホームのプロビジョニングで1つ以上の手順が失敗しました。",
              "*処置: 付随するエラー・メッセージを調べてください。" }
      },
      
      {PrGhMsgID.INST_RELINK_FILES_FAILED.ID, new String[] { 
              "場所{0}でOracleホームのクローニング操作に失敗しました",
              "*原因: グリッド・ホーム・イメージから作成されたOracle Databaseホーム・ディレクトリをクローニングしようとして失敗しました。",
              "*処置: 付随するエラー・メッセージを調べてください。" }
      },
      
      {PrGhMsgID.CREATE_DB_FAILED.ID, new String[] { 
              "Oracleホームの場所{1}でのデータベース{0}の作成に失敗しました",
              "*原因: データベースを作成しようとして失敗しました。",
              "*処置: 付随するエラー・メッセージを調べてください。" }
      },
      
      {PrGhMsgID.CHANGE_OWNER_FAILED.ID, new String[] { 
              "場所{0}でのソフトウェア・ホームの所有権の変更に失敗しました",
              "*原因: ソフトウェア・ホームの所有権を変更しようとして失敗しました。",
              "*処置: 付随するエラー・メッセージを確認してください。" }
      },
      
      {PrGhMsgID.CHANGE_GROUP_FAILED.ID, new String[] { 
              "場所{0}でのソフトウェア・ホームのグループ所有権の変更に失敗しました",
              "*原因: ソフトウェア・ホームのグループを変更しようとして失敗しました。",
              "*処置: 付随するエラー・メッセージを調べてください。" }
      },
      
      {PrGhMsgID.DELETE_DB_FAILED.ID, new String[] { 
              "Oracleホームの場所{1}でのデータベース{0}の削除に失敗しました",
              "*原因: データベースを削除しようとして失敗しました。",
              "*処置: 付随するメッセージが示す問題を修正して、失敗したコマンドを再試行してください" }
      },
      
      {PrGhMsgID.DETACH_HOME_FAILED.ID, new String[] { 
              "Oracleホームの場所{0}のインベントリからの削除に失敗しました",
              "*原因: Oracleホームをデタッチしようとして失敗しました",
              "*処置: 付随するメッセージが示す問題を修正して、失敗したコマンドを再試行してください" }
      },
      
      {PrGhMsgID.REMOVE_HOME_FAILED.ID, new String[] { 
              "Oracleホーム{0}の削除に失敗しました",
              "*原因: Oracleホームを削除しようとして失敗しました",
              "*処置: 付随するメッセージが示す問題を修正して、失敗したコマンドを再試行してください。" }
      },

      
      // This should be the last line - there is no "," in the end
      {PrGhMsgID.DUMMY.name(),
               new String[] { "ダミー・メッセージ",
                              "原因",
                              "処置" }}
  };
}
