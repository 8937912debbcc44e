package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * Japanese resource data for nodeKillCA utility messages.<br>
 */
public class NKMsg_ja extends ListResourceBundle
{
  /**
   * Each entry pairs a String key with a three-element String array holding the message text, then
   * the cause line, then the action line. The %s markers are filled in argument order and %1$s-style
   * markers take the argument they name, so each key needs the same number of them in every locale
   * that callers format with. The DUMMY key comes
   * from name() rather than from the ID field used by the other entries.
   */
  private static final Object[][] contents =
  {
    { NKMsgID.USAGE_HEAD.ID,
      new String[] { 
        "ndfnceca - ノード・セットに対するノードフェンシング構成値を設定します",
        "*原因:",
        "*処置:"} },
    { NKMsgID.USAGE_HELP.ID,
      new String[] { 
        "このヘルプ・テキストを印刷します",
        "*原因:",
        "*処置:"} },
    { NKMsgID.USAGE_CREDENTIALS.ID,
      new String[] { 
        "IPMI管理者のユーザー名とパスワードを設定します",
        "*原因:",
        "*処置:"} },
    { NKMsgID.USAGE_CHECKBMC.ID,
      new String[] { 
        "IPMI BMCデバイスの妥当性をチェックします",
        "*原因:",
        "*処置:"} },
    { NKMsgID.USAGE_NODELIST.ID,
      new String[] { 
        "必要な操作の実行対象となるノードのリストです",
        "*原因:",
        "*処置:"} },
    { NKMsgID.OP_SETCRED.ID,
      new String[] { "資格証明の設定", "*原因:", "*処置:"} },
    { NKMsgID.OP_CHECK.ID,
      new String[] { "BMCのチェック", "*原因:", "*処置:"} },
    { NKMsgID.PROG_CRED.ID,
      new String[] { "ノード%2$sのIPMI資格証明%1$s:<password>を設定中", "*原因:", "*処置:"} },
    { NKMsgID.PROG_CHECK.ID,
      new String[] { "ノード%sのIPMIデバイスをチェック中", "*原因:", "*処置:"} },
    { NKMsgID.PROG_SUCC.ID,
      new String[] { "ノード%sを完了しました", "*原因:", "*処置:"} },
    { NKMsgID.PROG_FAIL.ID,
      new String[] { "ノード%sについて失敗しました", "*原因:", "*処置:"} },
    { NKMsgID.MISSING_USER.ID,
      new String[] { "IPMIユーザーIDが見つかりません",
                     "*原因: 必要なユーザー名引数が指定されませんでした。",
                     "*処置: 正しい引数を指定してコマンドを再発行してください。"} },
    { NKMsgID.MISSING_NODES.ID,
      new String[] { "ノード・リストが見つかりません",
                     "*原因: 必要なノード・リストが提供されませんでした。",
                     "*処置: 正しい引数を指定してコマンドを再発行してください。"} },
    { NKMsgID.BAD_OP.ID,
      new String[] { "認識されないコマンド・オプション: '%s'",
                     "*原因: 操作タイプが見つからないか、またはスペルが間違っています。",
                     "*処置: 正しい引数を指定してコマンドを再発行してください。"} },
    { NKMsgID.NO_PASSWD.ID,
      new String[] { "パスワードを読み取れませんでした。リクエストを再発行してください",
                     "*原因: 行末を検索する前のパスワード・プロンプトで、\n       必要な管理者パスワードを読み取れませんでした。",
                     "*処置: コマンドを再発行し、プロンプトの直後にパスワードを入力して\n       ください。"} },
    { NKMsgID.IOEXCEPTION.ID,
      new String[] { "I/O例外を検出しました: %s",
                     "*原因: パスワードを読み取ろうとした際に、\n       予期しないI/O例外が返されました。\n       詳しい原因は例外文字列に示されています。",
                     "*処置: 原因となった問題を修正した後、コマンドを再発行してください。"} },
    { NKMsgID.OP_FAILED.ID,
      new String[] {
                     "ノード%2$sに対する%1$sは失敗しました",
                     "*原因: 指定されたノードに対する目的の操作を完了できませんでした。\n" +
                     "       詳しい原因は、添付された下位レベルのエラー・メッセージに\n" +
                     "       示されています。",
                     "*処置: 原因となった問題を修正した後、コマンドを再発行してください。"} },
    { NKMsgID.DUMMY.name(),
      new String[] { "ダミー・メッセージ", "原因", "処置" }
    }
  };

  /**
   * ResourceBundle picks this class for Japanese locales by the _ja suffix on the base name. Any
   * key missing here is looked up in the parent bundle.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
