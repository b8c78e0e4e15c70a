/*
 * Runs a prepared Room query against the remote-key DAO's database and maps result rows to
 * WallpaperRemoteKey objects, as a Callable. Modes 0 and 1 read only the first row and return it
 * or null, and any other mode returns every row as an ArrayList. The modes differ in when the
 * RoomSQLiteQuery is released. Mode 0 and the list branch release it as soon as the cursor is
 * closed, so such an instance serves one call, while mode 1 keeps the query for further calls.
 */
package app.database.queries;

import androidx.room.util.DBUtil;
import android.database.Cursor;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import helpers.ComposeLayoutHelper;

public final class WallpaperRemoteKeyQuery implements Callable {
    public final int mode;
    public final WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public WallpaperRemoteKeyQuery(WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl dao, androidx.room.RoomSQLiteQuery query, int mode) {
        this.dao = dao;
        this.query = query;
        this.mode = mode;
    }

    public final WallpaperRemoteKey queryFirst() {
        // This stays null when the cursor has no rows, which is what callers get for an empty
        // result.
        WallpaperRemoteKey it = null;
        Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Indexes are looked up once by column name before any row is read, and then reused
            // for every field access.
            int _columnIndexOfKeyword = ComposeLayoutHelper.getColumnIndex(_cursor, "keyword");
            int _columnIndexOfMenu = ComposeLayoutHelper.getColumnIndex(_cursor, "menu");
            int _columnIndexOfCategoryId = ComposeLayoutHelper.getColumnIndex(_cursor, "categoryId");
            int _columnIndexOfFilter = ComposeLayoutHelper.getColumnIndex(_cursor, "filter");
            int _columnIndexOfSort = ComposeLayoutHelper.getColumnIndex(_cursor, "sort");
            int _columnIndexOfNextPage = ComposeLayoutHelper.getColumnIndex(_cursor, "nextPage");
            int _columnIndexOfTotal = ComposeLayoutHelper.getColumnIndex(_cursor, "total");
            int _columnIndexOfRefreshTime = ComposeLayoutHelper.getColumnIndex(_cursor, "refreshTime");
            // Only the first row is read, and any further rows the query returns are ignored.
            if (_cursor.moveToFirst()) {
                String _tmpKeyword = _cursor.getString(_columnIndexOfKeyword);
                String _tmpMenu = _cursor.getString(_columnIndexOfMenu);
                long _tmpCategoryId = _cursor.getLong(_columnIndexOfCategoryId);
                String _tmpFilter = _cursor.getString(_columnIndexOfFilter);
                String _tmpSort = _cursor.getString(_columnIndexOfSort);
                // The eight values go to the constructor in column order: keyword, menu,
                // categoryId, filter, sort, nextPage, total, refreshTime.
                int _tmpNextPage = _cursor.getInt(_columnIndexOfNextPage);
                int _tmpTotal = _cursor.getInt(_columnIndexOfTotal);
                long _tmpRefreshTime = _cursor.getLong(_columnIndexOfRefreshTime);
                it = new WallpaperRemoteKey(_tmpKeyword, _tmpMenu, _tmpCategoryId, _tmpFilter, _tmpSort, _tmpNextPage, _tmpTotal, _tmpRefreshTime);
            }
            return it;
        } finally {
            _cursor.close();
            // mode 1 releases the query in finalize() instead
            if (this.mode == 0) {
                this.query.release();
            }
        }
    }

    @Override
    public final Object call() {
        // Modes 0 and 1 share queryFirst, which itself decides whether to release the query.
        switch (this.mode) {
            case 0:
                return queryFirst();
            case 1:
                return queryFirst();
            default:
                // The list branch takes every remaining mode, for example 2 or -1, and reads all
                // rows.
                Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
                try {
                    int _columnIndexOfKeyword = ComposeLayoutHelper.getColumnIndex(_cursor, "keyword");
                    int _columnIndexOfMenu = ComposeLayoutHelper.getColumnIndex(_cursor, "menu");
                    int _columnIndexOfCategoryId = ComposeLayoutHelper.getColumnIndex(_cursor, "categoryId");
                    int _columnIndexOfFilter = ComposeLayoutHelper.getColumnIndex(_cursor, "filter");
                    int _columnIndexOfSort = ComposeLayoutHelper.getColumnIndex(_cursor, "sort");
                    int _columnIndexOfNextPage = ComposeLayoutHelper.getColumnIndex(_cursor, "nextPage");
                    int _columnIndexOfTotal = ComposeLayoutHelper.getColumnIndex(_cursor, "total");
                    int _columnIndexOfRefreshTime = ComposeLayoutHelper.getColumnIndex(_cursor, "refreshTime");
                    // The list is presized to the row count, so a query with no rows yields an
                    // empty list, never null.
                    ArrayList result = new ArrayList(_cursor.getCount());
                    // moveToNext starts from the cursor's position before the first row and visits
                    // each row once, in order.
                    while (_cursor.moveToNext()) {
                        String _tmpKeyword = _cursor.getString(_columnIndexOfKeyword);
                        String _tmpMenu = _cursor.getString(_columnIndexOfMenu);
                        long _tmpCategoryId = _cursor.getLong(_columnIndexOfCategoryId);
                        String _tmpFilter = _cursor.getString(_columnIndexOfFilter);
                        String _tmpSort = _cursor.getString(_columnIndexOfSort);
                        int _tmpNextPage = _cursor.getInt(_columnIndexOfNextPage);
                        int _tmpTotal = _cursor.getInt(_columnIndexOfTotal);
                        long _tmpRefreshTime = _cursor.getLong(_columnIndexOfRefreshTime);
                        result.add(new WallpaperRemoteKey(_tmpKeyword, _tmpMenu, _tmpCategoryId, _tmpFilter, _tmpSort, _tmpNextPage, _tmpTotal, _tmpRefreshTime));
                    }
                    return result;
                } finally {
                    _cursor.close();
                    // Release hands the query object back to Room's pool, so an instance in this
                    // mode is good for one call.
                    this.query.release();
                }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only mode 1 releases here, since only that mode skipped release after each query. The
        // other modes have already released it and just defer to the inherited finalizer.
        switch (this.mode) {
            case 1:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
