/*
 * Runs a prepared Room query against the DAO's database and maps rows of remote_keys columns into
 * WallpaperRemoteKey objects. The variant decides the shape of the result: variants 0 and 1 return
 * the first row as a single key, or null, and any other variant collects every row into a list.
 * The variant also decides when the RoomSQLiteQuery is released. Variant 0 and the list path
 * release it in finally right after reading, while variant 1 releases it only when the task is
 * finalized.
 */
package app.database.queries;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey;

import androidx.room.util.CursorUtil;
import dbutil.DbUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WallpaperRemoteKeyQueryTask implements Callable {
    public final int variant;
    public final WallpaperRemoteKeyDao_DummyDatabase_Impl database;
    /**
     * Variant 0 and the list path release this query after a single call(), so a task of those
     * variants should be run only once.
     */
    public final RoomSQLiteQuery query;

    public WallpaperRemoteKeyQueryTask(WallpaperRemoteKeyDao_DummyDatabase_Impl database, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.database = database;
        this.query = query;
    }

    /**
     * Reads only the first row. If the query matches several rows, the result is whichever row the
     * cursor returns first, and an empty result yields null.
     */
    public final WallpaperRemoteKey queryKey() {
        WallpaperRemoteKey wallpaperRemoteKey;
        switch (this.variant) {
            case 0: {
                Cursor cursor = DbUtil.query(this.database.__db, this.query);
                try {
                    // Each column is resolved by name, so the query may select its columns in any
                    // order.
                    int keywordIndex = CursorUtil.getColumnIndex(cursor, "keyword");
                    int menuIndex = CursorUtil.getColumnIndex(cursor, "menu");
                    int categoryIdIndex = CursorUtil.getColumnIndex(cursor, "categoryId");
                    int filterIndex = CursorUtil.getColumnIndex(cursor, "filter");
                    int sortIndex = CursorUtil.getColumnIndex(cursor, "sort");
                    int nextPageIndex = CursorUtil.getColumnIndex(cursor, "nextPage");
                    int totalIndex = CursorUtil.getColumnIndex(cursor, "total");
                    int refreshTimeIndex = CursorUtil.getColumnIndex(cursor, "refreshTime");
                    // moveToFirst returns false on an empty cursor, which is the case that returns
                    // null.
                    if (cursor.moveToFirst()) {
                        String keyword = cursor.getString(keywordIndex);
                        String menu = cursor.getString(menuIndex);
                        long categoryId = cursor.getLong(categoryIdIndex);
                        String filter = cursor.getString(filterIndex);
                        String sort = cursor.getString(sortIndex);
                        int nextPage = cursor.getInt(nextPageIndex);
                        int total = cursor.getInt(totalIndex);
                        long refreshTime = cursor.getLong(refreshTimeIndex);
                        wallpaperRemoteKey = new WallpaperRemoteKey(keyword, menu, categoryId, filter, sort, nextPage, total, refreshTime);
                    } else {
                        wallpaperRemoteKey = null;
                    }
                    return wallpaperRemoteKey;
                } finally {
                    // The cursor is closed and the query released in finally, so both happen even
                    // when a getter throws partway through the row.
                    cursor.close();
                    this.query.release();
                }
            }
            default: {
                // The query is released in finalize() for this variant.
                Cursor cursor = DbUtil.query(this.database.__db, this.query);
                try {
                    int keywordIndex = CursorUtil.getColumnIndex(cursor, "keyword");
                    int menuIndex = CursorUtil.getColumnIndex(cursor, "menu");
                    int categoryIdIndex = CursorUtil.getColumnIndex(cursor, "categoryId");
                    int filterIndex = CursorUtil.getColumnIndex(cursor, "filter");
                    int sortIndex = CursorUtil.getColumnIndex(cursor, "sort");
                    int nextPageIndex = CursorUtil.getColumnIndex(cursor, "nextPage");
                    int totalIndex = CursorUtil.getColumnIndex(cursor, "total");
                    int refreshTimeIndex = CursorUtil.getColumnIndex(cursor, "refreshTime");
                    if (cursor.moveToFirst()) {
                        String keyword = cursor.getString(keywordIndex);
                        String menu = cursor.getString(menuIndex);
                        long categoryId = cursor.getLong(categoryIdIndex);
                        String filter = cursor.getString(filterIndex);
                        String sort = cursor.getString(sortIndex);
                        int nextPage = cursor.getInt(nextPageIndex);
                        int total = cursor.getInt(totalIndex);
                        long refreshTime = cursor.getLong(refreshTimeIndex);
                        return new WallpaperRemoteKey(keyword, menu, categoryId, filter, sort, nextPage, total, refreshTime);
                    }
                    return null;
                } finally {
                    // The cursor is closed on every exit, including the early return inside the
                    // if, but this finally does not release the query.
                    cursor.close();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Variants 0 and 1 differ only in when the query is released, so both delegate to
        // queryKey(). Every other value builds a list in the branch below.
        switch (this.variant) {
            case 0:
                return queryKey();
            case 1:
                return queryKey();
            default:
                Cursor cursor = DbUtil.query(this.database.__db, this.query);
                try {
                    int keywordIndex = CursorUtil.getColumnIndex(cursor, "keyword");
                    int menuIndex = CursorUtil.getColumnIndex(cursor, "menu");
                    int categoryIdIndex = CursorUtil.getColumnIndex(cursor, "categoryId");
                    int filterIndex = CursorUtil.getColumnIndex(cursor, "filter");
                    int sortIndex = CursorUtil.getColumnIndex(cursor, "sort");
                    int nextPageIndex = CursorUtil.getColumnIndex(cursor, "nextPage");
                    int totalIndex = CursorUtil.getColumnIndex(cursor, "total");
                    int refreshTimeIndex = CursorUtil.getColumnIndex(cursor, "refreshTime");
                    // getCount() sizes the list to the row count in advance, and an empty result
                    // returns an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so the loop visits every row exactly
                    // once, in cursor order.
                    while (cursor.moveToNext()) {
                        String keyword = cursor.getString(keywordIndex);
                        String menu = cursor.getString(menuIndex);
                        long categoryId = cursor.getLong(categoryIdIndex);
                        String filter = cursor.getString(filterIndex);
                        String sort = cursor.getString(sortIndex);
                        int nextPage = cursor.getInt(nextPageIndex);
                        int total = cursor.getInt(totalIndex);
                        long refreshTime = cursor.getLong(refreshTimeIndex);
                        arrayList.add(new WallpaperRemoteKey(keyword, menu, categoryId, filter, sort, nextPage, total, refreshTime));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Released once the full read is done, so this path, like variant 0, leaves
                    // the task unusable for another call().
                    this.query.release();
                }
        }
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        // Variant 1 releases the query only here, when the task is collected, because queryKey()
        // never releases it for that variant. Other variants have already released it in call()
        // and just defer to Object.finalize().
        switch (this.variant) {
            case 1:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
