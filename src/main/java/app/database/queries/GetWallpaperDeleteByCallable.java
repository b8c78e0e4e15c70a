/*
 * Runs a four-value delete through a DAO's shared prepared statement, packaged as a Callable. The
 * mode picks which concrete DAO class the dao field is cast to: 0 selects the dummy-database one
 * and any other value the room-database one, so passing a dao of the other class throws
 * ClassCastException. Each run acquires the statement, binds keyword, menu, categoryId and filter
 * at positions 1 to 4, and executes it inside a transaction. The statement then goes back to its
 * owner.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao_WallpaperRoomDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class GetWallpaperDeleteByCallable implements Callable {
    public final int mode;
    public final GetWallpaperDao dao;
    public final String keyword;
    public final String menu;
    public final long categoryId;
    public final String filter;

    /**
     * The DAOs pass queryOrder, filter, categoryId and keyword. They are held in the placeholder
     * order of the statement (filter, queryOrder, categoryId, keyword) as keyword, menu,
     * categoryId and filter, so the first two arguments land in menu and keyword.
     */
    public GetWallpaperDeleteByCallable(GetWallpaperDao dao, String menu, String keyword, long categoryId, String filter, int mode) {
        this.dao = dao;
        this.keyword = keyword;
        this.menu = menu;
        this.categoryId = categoryId;
        this.filter = filter;
        this.mode = mode;
    }

    public final kotlin.Unit runDelete() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Object dummyDao = this.dao;
                // acquire() hands out the DAO's shared statement. Once the outer try is entered,
                // its finally calls release() even when execution or commit throws, so the next
                // caller can reuse the statement.
                SupportSQLiteStatement _stmtBy = ((GetWallpaperDao_DummyDatabase_Impl) dummyDao).__preparedStmtOfDeleteBy.acquire();
                _stmtBy.bindString(1, this.keyword);
                _stmtBy.bindString(2, this.menu);
                _stmtBy.bindLong(3, this.categoryId);
                _stmtBy.bindString(4, this.filter);
                // The transaction sits inside the statement's try so endTransaction runs before
                // release. If executeUpdateDelete throws, endTransaction runs without
                // setTransactionSuccessful and the delete is rolled back.
                try {
                    ((GetWallpaperDao_DummyDatabase_Impl) dummyDao).__db.beginTransaction();
                    try {
                        // The deleted-row count returned here is dropped, and callers only get
                        // Unit.
                        _stmtBy.executeUpdateDelete();
                        ((GetWallpaperDao_DummyDatabase_Impl) dummyDao).__db.setTransactionSuccessful();
                    } finally {
                        ((GetWallpaperDao_DummyDatabase_Impl) dummyDao).__db.endTransaction();
                    }
                } finally {
                    ((GetWallpaperDao_DummyDatabase_Impl) dummyDao).__preparedStmtOfDeleteBy.release(_stmtBy);
                }
                break;
            default:
                // These are the same steps as mode 0, but against the room-database
                // implementation's own statement and database, so the two DAOs never share a
                // statement or transaction.
                Object roomDao = this.dao;
                SupportSQLiteStatement _stmtBy2 = ((GetWallpaperDao_WallpaperRoomDatabase_Impl) roomDao).__preparedStmtOfDeleteBy.acquire();
                _stmtBy2.bindString(1, this.keyword);
                _stmtBy2.bindString(2, this.menu);
                _stmtBy2.bindLong(3, this.categoryId);
                _stmtBy2.bindString(4, this.filter);
                try {
                    ((GetWallpaperDao_WallpaperRoomDatabase_Impl) roomDao).__db.beginTransaction();
                    try {
                        _stmtBy2.executeUpdateDelete();
                        ((GetWallpaperDao_WallpaperRoomDatabase_Impl) roomDao).__db.setTransactionSuccessful();
                    } finally {
                        ((GetWallpaperDao_WallpaperRoomDatabase_Impl) roomDao).__db.endTransaction();
                    }
                } finally {
                    ((GetWallpaperDao_WallpaperRoomDatabase_Impl) roomDao).__preparedStmtOfDeleteBy.release(_stmtBy2);
                }
                break;
        }
        return unit;
    }

    @Override
    public final Object call() {
        // Both cases go through runDelete, which does its own switch on mode, so call() yields
        // Unit.INSTANCE or throws.
        switch (this.mode) {
            case 0:
                return runDelete();
            default:
                return runDelete();
        }
    }
}
