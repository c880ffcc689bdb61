package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Sqlite 相关的辅助工具。
 */
public final class SqliteCompat {

    /**
     * 不支持的操作，调用时总是抛出异常。
     *
     * @exception UnsupportedOperationException 总是抛出
     * @param db SQL执行处理器
     * @param sql 被执行的 Sqlite 指令
     * @param args 指令参数
     */
    public static void execSql(SupportSQLiteDatabase db, @NonNull String sql,
                               @SuppressLint("ArrayReturn") @Nullable Object[] args) {
        // Every call throws, whatever the arguments, including null args.
        throw new UnsupportedOperationException();
    }

    /**
     * 检测是否启用了 write-ahead-logging。
     *
     * @param db sql
     * @return 本实现始终返回 false
     */
    public static boolean isWriteAheadEnabled(SupportSQLiteDatabase db) {
        // Reports false for every database; db is never read, so null also gives false.
        return false;
    }

}
