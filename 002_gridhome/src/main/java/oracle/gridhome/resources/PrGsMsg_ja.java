/*
 * Supplies the Japanese texts for the same storage error messages about volumes, disk groups, ASM
 * cluster file systems and snapshots, for lookup through java.util.ResourceBundle. Each key from
 * PrGsMsgID maps to a three-string array of message, cause (*原因) and action (*処置), with {0}
 * marking where the volume, disk group, device or snapshot name goes. ListResourceBundle pulls the
 * table through getContents on first use.
 */
package oracle.gridhome.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for a Japanese locale by its _ja suffix, and falls
 * back to the parent bundle for any key not listed here. Values are String arrays, so they are
 * read with getObject or getStringArray, not getString.
 */
public class PrGsMsg_ja extends ListResourceBundle   
{
    /**
     * Hands back the static table itself rather than a copy; its arrays are shared by every lookup
     * of this bundle.
     */
    public Object[][] getContents()      
    {     
        return contents;      
    }      
    
    /**
     * The rows follow the same keys and the same three-part layout as the Italian bundle, so a key
     * added to PrGsMsgID needs a row here too, or lookups fall back to the parent bundle. Keys and
     * values must be non-null, and a repeated key would leave only its last row in the map that
     * ListResourceBundle builds. An embedded \n followed by spaces starts an indented second line
     * within a cause or action. The DUMMY row is keyed by name() instead of ID.
     */
    private static final Object[][] contents =
    {
        {   PrGsMsgID.VOL_CREATE_FAIL.ID,
            new String[]{
                "ボリューム{0}の作成に失敗しました",
                "*原因: 指定されたボリューム名のボリューム・デバイスを作成しようとしました",
                "*処置: 詳細を示す付随のエラー・メッセージを確認してください"
            }
        },
        {   PrGsMsgID.DG_NOT_ENOUGH_SPACE.ID,
            new String[]{
                "ディスク・グループ{0}の領域が不十分です",
                "*原因: 指定された操作に十分な容量がディスク・グループにありません。",
                "*処置: ディスク・グループにディスクを追加してから、操作を再試行してください。"
            }
        },
        {   PrGsMsgID.VOL_ALREADY_INUSE.ID,
            new String[]{
                "ボリューム{0}はすでに使用中です",
                "*原因: 指定したボリューム名はすでに他のボリュームによって使用されています",
                "*処置: 別のボリューム名を指定して、再試行してください。"
            }
        },
        {   PrGsMsgID.DG_NOT_EXIST.ID,
            new String[]{
                "ディスク・グループ{0}が存在しません",
                "*原因: 指定したディスク・グループは作成されていません。",
                "*処置: 詳細を示す付随のエラー・メッセージを確認してください。"
            }
        },
        {   PrGsMsgID.VOL_NOT_EXIST.ID,
            new String[]{
                "ボリューム{0}は存在しません",
                "*原因: 指定したボリュームはまだ作成されていません。",
                "*処置: 指定したボリュームを作成するか、存在するボリュームを指定してください。"
            }
        },
        {   PrGsMsgID.GET_VOLDEV_FAIL.ID,
            new String[]{
                "ボリューム{0}のボリューム・デバイスの取得に失敗しました",
                "*原因: 指定したボリュームのボリューム・デバイス・パスを取得しようとしました",
                "*処置: 詳細を示す付随のエラー・メッセージを確認してください。"
            }
        },
        {   PrGsMsgID.VOL_DELETE_FAIL.ID,
            new String[]{
                "ボリューム{0}の削除に失敗しました",
                "*原因: 指定したボリュームのボリューム・デバイスを削除しようとしました",
                "*処置: 詳細を示す付随のエラー・メッセージを確認してください"
            }
        },
        {   PrGsMsgID.CREATE_ACFS_FAIL.ID,
            new String[]{
                "ボリューム・デバイス{0}でACFSの作成に失敗しました",
                "*原因: ASMクラスタ・ファイルシステムを作成する操作",
                "*処置: 詳細を示す付随のエラー・メッセージを確認してください"
            }
        },
        {   PrGsMsgID.DELETE_ACFS_FAIL.ID,
            new String[]{
                "ボリューム・デバイス{0}でACFSの削除に失敗しました",
                "*原因: ASMクラスタ・ファイルシステムを削除する操作",
                "*処置: 詳細を示す付随のエラー・メッセージを確認してください"
            }
        },
        {   PrGsMsgID.SNAP_CREATE_FAIL.ID,
            new String[]{
                "スナップショット{0}の作成に失敗しました",
                "*原因: ASMクラスタ・ファイルシステムでスナップショットを作成しようとしました",
                "*処置: 詳細を示す付随のエラー・メッセージを確認してください"
            }
        },
        {   PrGsMsgID.SNAP_DELETE_FAIL.ID,
            new String[]{
                "スナップショット{0}の削除に失敗しました",
                "*原因: ASMクラスタ・ファイルシステムでスナップショットを削除しようとしました",
                "*処置: 詳細を示す付随のエラー・メッセージを確認してください"
            }
        },
        {   PrGsMsgID.SNAP_LIMIT_REACHED.ID,
            new String[]{
                "制限に達したため、スナップショット{0}を作成できません",
                "*原因: 指定されたASMクラスタ・ファイルシステムで、すでにスナップショットの最大数に達しています。",
                "*処置: スナップショットの数を少なくしてから再試行してください。"
            }
        },
        {   PrGsMsgID.SNAP_ALREADY_EXIST.ID,
            new String[]{
                "スナップショット{0}はすでに存在します",
                "*原因: 指定したスナップショット名は、指定したASMクラスタ・ファイルシステムの\n         他のスナップショットによってすでに使用されています。",
                "*処置: 別のスナップショット名を指定して、再試行してください。"
            }
        },
        {   PrGsMsgID.SNAP_NOT_EXIST.ID,
            new String[]{
                "スナップショット{0}は存在しません",
                "*原因: 指定した名前のスナップショットは存在しませんでした。",
                "*処置: スナップショットを作成するか、存在するスナップショットを指定して、操作を再試行してください。"
            }
        },
        {   PrGsMsgID.INVALID_SNAPTYPE.ID,
            new String[]{
                "スナップショット・タイプ{0}は有効ではありません",
                "*原因: スナップショットを作成しようとして、無効なスナップショット・タイプが渡されました。",
                "*処置: スナップを作成するには、スナップショット・タイプとして読取り専用か\n         読取り/書込みを渡してください。"
            }
        },
        {   PrGsMsgID.INVALID_MOUNTTYPE.ID,
            new String[]{
                "マウント・タイプ{0}は有効ではありません",
                "*原因: マウント操作で無効なマウント・タイプが指定されました。",
                "*処置: 内部エラーです。Oracleサポート・サービスに連絡してください。"
            }
        },
        {   PrGsMsgID.DUMMY.name(),
            new String[]{
                "ダミー・メッセージ", "原因", "処置"
            }
        }
    };
}
