/*
 * Deletes the wallpaper remote key rows that match a keyword, menu, category id, filter and sort
 * combination, packaged as a Callable. The variant decides which concrete DAO the interface-typed
 * dao field is cast to. Variant 0 expects WallpaperRemoteKeyDao_DummyDatabase_Impl and any other
 * value expects WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl, so a mismatched pair throws
 * ClassCastException. Each path acquires the DAO's prepared delete statement, binds the five
 * values, executes the delete inside a transaction, and then releases the statement.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class WallpaperRemoteKeyDeleteTask implements Callable {
    public final int variant;
    /**
     * Typed as the interface so that one task class serves both DAO implementations. runDelete()
     * narrows it with a cast chosen by the variant.
     */
    public final WallpaperRemoteKeyDao dao;
    public final String sort;
    public final String keyword;
    public final String menu;
    public final long categoryId;
    public final String filter;

    /**
     * The arguments arrive in the same order as the five placeholders they fill: keyword, menu,
     * categoryId, filter, sort.
     */
    public WallpaperRemoteKeyDeleteTask(WallpaperRemoteKeyDao dao, String keyword, String menu, long categoryId, String filter, String sort, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.keyword = keyword;
        this.menu = menu;
        this.categoryId = categoryId;
        this.filter = filter;
        this.sort = sort;
    }

    // Binds the delete-by-query arguments and runs the statement inside a transaction.
    public final Unit runDelete() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                WallpaperRemoteKeyDao_DummyDatabase_Impl dummyDao = (WallpaperRemoteKeyDao_DummyDatabase_Impl) this.dao;
                // The statement belongs to the DAO and is handed out by acquire(). The outer
                // finally releases it on every path, and only after the inner finally has ended
                // the transaction.
                SupportSQLiteStatement statement = dummyDao.__preparedStmtOfDeleteByQuery.acquire();
                // Positions must follow the placeholder order of the DAO's delete query.
                // categoryId is the only value bound as a long, and the other four are bound as
                // strings.
                statement.bindString(1, this.keyword);
                statement.bindString(2, this.menu);
                statement.bindLong(3, this.categoryId);
                statement.bindString(4, this.filter);
                statement.bindString(5, this.sort);
                try {
                    ((WallpaperRemoteKeyDao_DummyDatabase_Impl) this.dao).__db.beginTransaction();
                    try {
                        // The affected row count that executeUpdateDelete returns is discarded, so
                        // matching zero rows completes normally and is not treated as an error.
                        statement.executeUpdateDelete();
                        ((WallpaperRemoteKeyDao_DummyDatabase_Impl) this.dao).__db.setTransactionSuccessful();
                    } finally {
                        ((WallpaperRemoteKeyDao_DummyDatabase_Impl) this.dao).__db.endTransaction();
                    }
                } finally {
                    dummyDao.__preparedStmtOfDeleteByQuery.release(statement);
                }
                break;
            default:
                // Mirrors variant 0 step for step, but uses the prepared statement and database of
                // the other DAO implementation.
                WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl roomDao = (WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl) this.dao;
                SupportSQLiteStatement roomStatement = roomDao.__preparedStmtOfDeleteByQuery.acquire();
                roomStatement.bindString(1, this.keyword);
                roomStatement.bindString(2, this.menu);
                roomStatement.bindLong(3, this.categoryId);
                roomStatement.bindString(4, this.filter);
                roomStatement.bindString(5, this.sort);
                try {
                    ((WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl) this.dao).__db.beginTransaction();
                    try {
                        roomStatement.executeUpdateDelete();
                        ((WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl) this.dao).__db.setTransactionSuccessful();
                    } finally {
                        ((WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl) this.dao).__db.endTransaction();
                    }
                } finally {
                    roomDao.__preparedStmtOfDeleteByQuery.release(roomStatement);
                }
                break;
        }
        return unit;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                runDelete();
                return unit;
            default:
                runDelete();
                return unit;
        }
    }
}
