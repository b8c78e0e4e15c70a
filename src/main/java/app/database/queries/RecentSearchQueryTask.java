/*
 * Runs a prepared RoomSQLiteQuery against the recent-search dao's database and maps each cursor
 * row to a RecentSearchEntity, returning them as an ArrayList. kind decides when the query is
 * released. For 0, the cursor is closed after each read, but the query is released only in
 * finalize(), so call() can run again on the same query. For any other value, the query is
 * released in the same finally that closes the cursor. call() delegates to queryEntities() for
 * every kind.
 */
package app.database.queries;

import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity;

import compose.ComposeLayoutHelper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecentSearchQueryTask implements Callable {
    public final RecentSearchDao_WallpaperRoomDatabase_Impl dao;
    public final RoomSQLiteQuery query;
    // 0 releases the query on finalization, any other value releases it right after reading.
    public final int kind;
    public RecentSearchQueryTask(RecentSearchDao_WallpaperRoomDatabase_Impl wallpaperDao, RoomSQLiteQuery roomQuery, int kind) {
        this.kind = kind;
        this.dao = wallpaperDao;
        this.query = roomQuery;
    }

    @Override
    public final void finalize() throws Throwable {
        int kind = this.kind;
        switch (kind) {
            default: {
                // For kinds other than 0 the query was already released after reading, so finalize
                // only defers to Object.finalize.
                super.finalize();
                return;
            }
            case 0: 
        }
        this.query.release();
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                return this.queryEntities();
            }
            case 0: 
        }
        return this.queryEntities();
    }

    public final ArrayList queryEntities() {
        int kind = this.kind;
        RoomSQLiteQuery roomQuery = this.query;
        RecentSearchDao_WallpaperRoomDatabase_Impl recentSearchDao_WallpaperRoomDatabase_Impl = this.dao;
        switch (kind) {
            default: {
                Cursor cursor = DBUtil.query(recentSearchDao_WallpaperRoomDatabase_Impl.__db, roomQuery, false, null);
                try {
                    // Columns are looked up by name once, before the loop, so the loop reads by
                    // index and the column order of the query's result does not matter.
                    int phraseIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "searchPhrase");
                    int totalResultIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "totalResult");
                    int updatedIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "updated");
                    int typeIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "type");
                    // Pre-sized to the row count; a query with no rows yields an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList<RecentSearchEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new RecentSearchEntity(cursor.getString(phraseIndex), cursor.getInt(totalResultIndex), cursor.getLong(updatedIndex), cursor.getInt(typeIndex)));
                    }
                    return arrayList;
                }
                finally {
                    // The cursor is closed before the query is released, and both steps run even
                    // if a column lookup or a row read throws.
                    cursor.close();
                    roomQuery.release();
                }
            }
            case 0: 
        }
        Cursor cursor = DBUtil.query(recentSearchDao_WallpaperRoomDatabase_Impl.__db, roomQuery, false, null);
        try {
            int phraseIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "searchPhrase");
            int totalResultIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "totalResult");
            int updatedIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "updated");
            int typeIndex = ComposeLayoutHelper.getColumnIndexOrThrow(cursor, "type");
            ArrayList arrayList = new ArrayList<RecentSearchEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new RecentSearchEntity(cursor.getString(phraseIndex), cursor.getInt(totalResultIndex), cursor.getLong(updatedIndex), cursor.getInt(typeIndex)));
            }
            return arrayList;
        }
        finally {
            // Only the cursor is closed here; the query stays held for later calls until
            // finalize() releases it.
            cursor.close();
        }
    }

}
