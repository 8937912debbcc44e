/*
 * Supplies Japanese text for gridhome message identifiers as a Java resource bundle. Each entry
 * pairs an identifier string taken from PrGrMsgID with a three-element String array: the message
 * itself, a cause line starting with *原因:, and an action line starting with *処置:. When a lookup
 * asks this bundle for a key, ResourceBundle calls getContents, and ListResourceBundle turns the
 * static table into its key-to-value map. Message texts keep numbered placeholders such as {0} and
 * {1} unfilled, so whoever formats a message must pass its arguments in that numbered order.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle can create this class by reflection because it is public and has a
 * public no-argument constructor. The _ja suffix on the class name is what getBundle matches
 * against the Japanese language of the requested locale.
 */
public class PrGrMsg_ja extends ListResourceBundle
{
  /**
   * Each row is a two-element key/value pair, and callers get the whole String array back for a
   * key rather than a single string. Keys and values must not be null, because ListResourceBundle
   * throws NullPointerException while building its map. A repeated key would leave only one of its
   * values reachable. Multi-line cause and action texts break with \n followed by spaces, so
   * continuation lines indent under the label. In the NO_SUCH_ENTITY text, {1} is the class and
   * {0} the object, so arguments bind by index, not by where they appear in the sentence.
   */
  private final static Object[][] contents=
    {
      {PrGrMsgID.INVALID_IMAGE_STATE.ID,
       new String[]
       {
        "指定された状態\"{0}\"が無効です。",
        "*原因: 正しくないイメージ状態が指定されました。",
        "*処置: TESTABLE、RESTRICTED、PUBLISHEDのいずれかを指定してください。"
       }
      },
      {PrGrMsgID.INVALID_PRIVILEGE.ID,
       new String[]
       {
        "指定された権限\"{0}\"が無効です。",
        "*原因: 正しくない権限名が指定されました。",
        "*処置: READ、WRITE、DELETEのいずれかを指定してください。"
       }
      },
      {PrGrMsgID.FAILED_CREATE_ENTITYMANAGER.ID,
       new String[]
       {
        "データベース・リポジトリ\"{0}\"のデータベース接続コンテキストの確立に失敗しました。",
        "*原因: リポジトリ・データベースが実行されていないか、データベース・リスナーが起動\n         していない可能性があります。",
        "*処置: 管理データベースとそのリスナーが稼働していることを\n         確認してください。"
       }
      },
      {PrGrMsgID.ENTITY_ALREADY_EXISTS.ID,
       new String[]
       {
        "リポジトリ・オブジェクトはデータベースにすでに存在します: \n{0}",
        "*原因: リポジトリ・オブジェクトをデータベースに格納しようとしましたが、そのリポジトリ・\n         オブジェクトはデータベースにすでに存在しました。",
        "*処置: 現在格納されているリポジトリ・オブジェクトを削除するか、同じリポジトリ・\n         オブジェクトをデータベースに書き込まないようにしてください。"
       }
      },
      {PrGrMsgID.ENTITY_ILLEGAL_STATE.ID,
       new String[]
       {
        "データベース接続コンテキストの状態が正しくないため、データベースに書き込めません。",
        "*原因: データベースへの接続がクローズされた可能性があります。",
        "*処置: データベースとリスナーが稼働中であることを確認してから、\n         再試行してください。"
       }
      },
      {PrGrMsgID.ENTITY_ILLEGAL_ARGUMENT.ID,
       new String[]
       {
        "データベースに格納しようとしているオブジェクトが、適切なリポジトリ・オブジェクトではありません。",
        "*原因: データベースに渡されたオブジェクトが、有効なオブジェクトではありません。",
        "*処置: 内部エラーです。Oracle担当者に連絡してください。"
       }
      },
      {PrGrMsgID.ENTITY_TRANSACTION_REQUIRED.ID,
       new String[]
       {
        "このリポジトリ・オブジェクトを格納するにはトランザクションが必要ですが、トランザクションが存在しません。",
        "*原因: 内部エラー。",
        "*処置: Oracleサポート・サービスに連絡してください。"
       }
      },
      {PrGrMsgID.ENTITYMANAGER_CLOSE_FAILED.ID,
       new String[]
       {
        "データベース接続コンテキストのクローズに失敗しました。",
        "*原因: リポジトリのデータベース接続コンテキストをクローズしようとして失敗しました。",
        "*処置: データベースがオフラインになっている可能性があります。データベースを再起動してください。"
       }
      },
      {PrGrMsgID.FAIL_GET_CURRENT_USER.ID,
       new String[]
       {
        "現行OSユーザーの取得に失敗しました。",
        "*原因: 現行OSユーザーを取得しようとして失敗しました。",
        "*処置: 詳細は、付随するメッセージを参照してください。"
       }
      },
      {PrGrMsgID.INVALID_VERSION.ID,
       new String[]
       {
        "リポジトリ・オブジェクトのバージョン\"{0}\"が無効です。 ",
        "*原因: リポジトリ・オブジェクトはすでに無効なバージョンで格納されています。",
        "*処置: リポジトリ・オブジェクトをデータベースから削除し、正しいバージョンで\n         格納してください。"
       }
      },
      {PrGrMsgID.NO_SUCH_ENTITY.ID,
       new String[]
       {
        "クラス\"{1}\"のリポジトリ・オブジェクト\"{0}\"が存在しません。",
        "*原因: 指定したリポジトリ・オブジェクトが、リポジトリ・データベースに存在しません。",
        "*処置: 正しいリポジトリ・オブジェクト名を指定してください。"
       }
      },
      {PrGrMsgID.INVALID_SITE_TYPE.ID,
       new String[]
       {
        "指定されたサイト・タイプ\"{0}\"が無効です。指定できる値は\"{1}\"です。 ",
        "*原因: 無効なサイト・タイプが指定されました。",
        "*処置: エラー・メッセージに示された値のリストから、正しいサイト・タイプを指定してください。"
       }
      },
      {PrGrMsgID.FAIL_GET_CLUSTER_NAME.ID,
       new String[]
       {
        "現在のクラスタ名の取得に失敗しました。",
        "*原因: 現在のクラスタ名を取得しようとして失敗しました。",
        "*処置: 内部エラーです。Oracleサポート・サービスに連絡してください。"
       }
      },
      {PrGrMsgID.INVALID_ACETYPE.ID,
       new String[]
       {
        "無効なアクセス制御エントリ・タイプが指定されました。",
        "*原因: アクセス制御エントリ・タイプはUSERかROLEのどちらかですが、無効なタイプが指定されました。",
        "*処置: 内部エラーです。Oracleサポート・サービスに連絡してください。"
       }
      },
      {PrGrMsgID.NO_SUCH_IMAGE.ID,
       new String[]
       {
        "イメージ\"{0}\"は存在しません。",
        "*原因: オブジェクトがリポジトリに存在しないため、リポジトリから指定したイメージをフェッチしようとして失敗しました。",
        "*処置: すでに存在するイメージをフェッチするか、フェッチする前に指定したイメージをリポジトリに格納してください。"
       }
      },
      {PrGrMsgID.NO_SUCH_IMAGESERIES.ID,
       new String[]
       {
        "イメージ・シリーズ\"{0}\"は存在しません。",
        "*原因: オブジェクトがリポジトリに存在しないため、リポジトリから指定したイメージ・シリーズをフェッチしようとして失敗しました。",
        "*処置: すでに存在するイメージ・シリーズをフェッチするか、フェッチする前に指定したイメージ・シリーズをリポジトリに格納してください。"
       }
      },
      {PrGrMsgID.NO_SUCH_OSUSER.ID,
       new String[]
       {
        "ユーザー\"{0}\"が存在しません。",
        "*原因: オブジェクトがリポジトリに存在しないため、リポジトリから指定したユーザーをフェッチしようとして失敗しました。",
        "*処置: すでに存在するユーザーをフェッチするか、フェッチする前に指定したユーザーをリポジトリに格納してください。"
       }
      },
      {PrGrMsgID.NO_SUCH_ROLE.ID,
       new String[]
       {
        "ロール\"{0}\"は存在しません。",
        "*原因: オブジェクトがリポジトリに存在しないため、リポジトリから指定したロールをフェッチしようとして失敗しました。",
        "*処置: すでに存在するロールをフェッチするか、フェッチする前に指定したロールをリポジトリに格納してください。"
       }
      },
      {PrGrMsgID.NO_SUCH_WORKINGCOPY.ID,
       new String[]
       {
        "作業用コピー\"{0}\"が存在しません。",
        "*原因: オブジェクトがリポジトリに存在しないため、リポジトリから指定した作業用コピーをフェッチしようとして失敗しました。",
        "*処置: すでに存在する作業用コピーをフェッチするか、フェッチする前に指定した作業用コピーをリポジトリに格納してください。"
       }
      },
      {PrGrMsgID.NO_SUCH_SITE.ID,
       new String[]
       {
        "サイト\"{0}\"は存在しません。",
        "*原因: オブジェクトがリポジトリに存在しないため、リポジトリから指定したサイト・データをフェッチしようとして失敗しました。",
        "*処置: すでに存在するサイトのデータをフェッチするか、フェッチする前に指定したサイト・データをリポジトリに格納してください。"
       }
      },
      {PrGrMsgID.FAILED_TO_GET_IMAGE_NAME.ID,
       new String[]
       {
        "イメージ名の取得に失敗しました。",
        "*原因: 内部エラーが発生しました。",
        "*処置: Oracleサポート・サービスに連絡してください。"
       }
      },
       {PrGrMsgID.IMAGE_NOT_FOUND.ID,
       new String[]
       {
        "イメージ{0}がこのシリーズに見つかりませんでした。シリーズおよびイメージ名が正しいことを確認してください。",
        "*原因: 指定したイメージ名がシリーズのイメージ・リストに見つかりませんでした。",
        "*処置: シリーズおよびイメージ名が正しいことを確認してください。"
       }
      },
       {PrGrMsgID.INVALID_IMAGE_TYPE.ID,
       new String[]
       {
        "指定されたイメージ・タイプ\"{0}\"が無効です。",
        "*原因: 正しくないイメージ・タイプが指定されました。",
        "*処置: ORACLEDBSOFTWAREまたはSOFTWAREを指定してください。"
       }
      },
      {PrGrMsgID.IMAGE_ALREADY_EXISTS.ID,
       new String[]
       {
        "イメージ\"{0}\"はすでに存在します。",
        "*原因: オブジェクトがリポジトリにすでに存在するため、指定したイメージをリポジトリに追加しようとして失敗しました。",
        "*処置: 存在しないイメージを追加するか、追加する前に指定したイメージをリポジトリから削除してください。"
       }
      },
      {PrGrMsgID.IMAGESERIES_ALREADY_EXISTS.ID,
       new String[]
       {
        "イメージ・シリーズ\"{0}\"はすでに存在します。",
        "*原因: オブジェクトがリポジトリにすでに存在するため、指定したイメージ・シリーズをリポジトリに追加しようとして失敗しました。",
        "*処置: 存在しないイメージ・シリーズを追加するか、追加する前に指定したイメージ・シリーズをリポジトリから削除してください。"
       }
      },
      {PrGrMsgID.OSUSER_ALREADY_EXISTS.ID,
       new String[]
       {
        "ユーザー\"{0}\"はすでに存在します。",
        "*原因: オブジェクトがリポジトリにすでに存在するため、指定したユーザーをリポジトリに追加しようとして失敗しました。",
        "*処置: 存在しないユーザーを追加するか、追加する前に指定したユーザーをリポジトリから削除してください。"
       }
      },
      {PrGrMsgID.ROLE_ALREADY_EXISTS.ID,
       new String[]
       {
        "ロール\"{0}\"はすでに存在します。",
        "*原因: オブジェクトがリポジトリにすでに存在するため、指定したロールをリポジトリに追加しようとして失敗しました。",
        "*処置: 存在しないロールを追加するか、追加する前に指定したロールをリポジトリから削除してください。"
       }
      },
      {PrGrMsgID.WORKINGCOPY_ALREADY_EXISTS.ID,
       new String[]
       {
        "作業用コピー\"{0}\"はすでに存在します。",
        "*原因: オブジェクトがリポジトリにすでに存在するため、指定した作業用コピーをリポジトリに追加しようとして失敗しました。",
        "*処置: 存在しない作業用コピーを追加するか、追加する前に指定した作業用コピーをリポジトリから削除してください。"
       }
      },
      {PrGrMsgID.SITE_ALREADY_EXISTS.ID,
       new String[]
       {
        "サイト\"{0}\"はすでに存在します。",
        "*原因: オブジェクトがリポジトリにすでに存在するため、指定したサイトをリポジトリに追加しようとして失敗しました。",
        "*処置: 存在しないサイトを追加するか、追加する前に指定したサイトをリポジトリから削除してください。"
       }
      },
      {PrGrMsgID.INVALID_HOLDER_TYPE.ID,
       new String[]
       {
        "無効なホルダー・タイプ\"{0}\"が指定されました。指定できる値は\"{1}\"です",
        "*原因: これは、Oracle内部エラーです。",
        "*処置: Oracleサポート・サービスに連絡してください。"
       }
      },
      {PrGrMsgID.INVALID_ACE_STRING.ID,
       new String[]
       {
        "ACE文字列が無効です: \"{0}\"",
        "*原因: これは内部エラーです。",
        "*処置: Oracleサポート・サービスに連絡してください。"
       }
      },
      {PrGrMsgID.DUMMY.name(),
        new String[]
        {
          "ダミー・メッセージ",
          "原因",
          "処置"
        }
      }
    };

  /**
   * ResourceBundle.getBundle needs a public constructor with no arguments to create this bundle
   * when the Japanese locale is requested. A constructor that takes parameters instead of this one
   * would make the bundle impossible to load.
   */
  public PrGrMsg_ja()
  {
    // Nothing is set up here. The message table is a static field that already exists, and
    // ListResourceBundle reads it through getContents only when the first lookup needs it.
    super();
  }

  /**
   * The base class calls this method when it builds its lookup table, and it is the only way the
   * rows reach that table. The last row is keyed by DUMMY.name() rather than an ID field, so code
   * that looks it up must use that same string.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle builds its own map
    // from these rows, so changing the array after the first lookup would not change what later
    // lookups return.
    return contents;
  }
}
