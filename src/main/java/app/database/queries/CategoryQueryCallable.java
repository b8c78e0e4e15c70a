/*
 * Runs a prepared category query against the DAO's database and turns the cursor rows into
 * CategoryEntity objects, with the mode fixed at construction deciding the shape of the result.
 * Mode 0 reads only the first row and returns one entity or null. Mode 1 and any other mode go
 * through queryCategories and return a list of every row. Column positions are looked up by name
 * once per run and reused for each row, so the query's column order does not matter as long as the
 * names are present. The cursor is closed after every run; the query is released right after the
 * run in the list modes, but only at finalization in mode 0.
 */
package app.database.queries;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import cursors.CursorColumns;
import dbquery.QueryRunner;

public final class CategoryQueryCallable implements Callable {
    // selects which query variant this instance runs
    public final int mode;
    /**
     * Used only for its database handle, which every query in this class runs against.
     */
    public final CategoryDao_WallpaperRoomDatabase_Impl dao;
    /**
     * Prepared query whose release this class owns; when it is released depends on the mode, as
     * call and finalize show.
     */
    public final RoomSQLiteQuery query;

    public CategoryQueryCallable(final CategoryDao_WallpaperRoomDatabase_Impl dao, final RoomSQLiteQuery query, final int mode) {
        this.mode = mode;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Reads every row into a new list. The two branches are the same, so mode 1 and any other mode
     * give equal results, and an empty result gives an empty list, never null.
     */
    public final ArrayList queryCategories() {
        final int mode = this.mode;
        final RoomSQLiteQuery query = this.query;
        final CategoryDao_WallpaperRoomDatabase_Impl dao = this.dao;
        switch (mode) {
            case 1: {
                final Cursor cursor = QueryRunner.query(dao.__db, query);
                final ArrayList<CategoryEntity> list;
                try {
                    final int nameIndex = CursorColumns.columnIndex(cursor, "name");
                    final int thumbUrlIndex = CursorColumns.columnIndex(cursor, "thumbUrl");
                    final int totalWallpaperIndex = CursorColumns.columnIndex(cursor, "totalWallpaper");
                    final int updatedIndex = CursorColumns.columnIndex(cursor, "updated");
                    final int idIndex = CursorColumns.columnIndex(cursor, "id");
                    final int lastModifiedTimeIndex = CursorColumns.columnIndex(cursor, "lastModifiedTime");
                    final int createdTimeIndex = CursorColumns.columnIndex(cursor, "createdTime");
                    // Sizing the list by getCount avoids regrowth while one entity is added per
                    // row: for 3 rows the loop runs three times and the list ends with 3 entities.
                    list = new ArrayList<CategoryEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String name = cursor.getString(nameIndex);
                        final String thumbUrl = cursor.getString(thumbUrlIndex);
                        final int totalWallpaper = cursor.getInt(totalWallpaperIndex);
                        final long updated = cursor.getLong(updatedIndex);
                        final long id = cursor.getLong(idIndex);
                        final long lastModifiedTime = cursor.getLong(lastModifiedTimeIndex);
                        final long createdTime = cursor.getLong(createdTimeIndex);
                        list.add(new CategoryEntity(name, thumbUrl, totalWallpaper, updated, id, lastModifiedTime, createdTime));
                    }
                }
                finally {
                    // The cursor is closed and the query released whether or not reading throws,
                    // so in these modes the instance's query is finished after this one run.
                    cursor.close();
                    query.release();
                }
                return list;
            }
            default: {
                final Cursor cursor = QueryRunner.query(dao.__db, query);
                final ArrayList<CategoryEntity> list;
                try {
                    final int nameIndex = CursorColumns.columnIndex(cursor, "name");
                    final int thumbUrlIndex = CursorColumns.columnIndex(cursor, "thumbUrl");
                    final int totalWallpaperIndex = CursorColumns.columnIndex(cursor, "totalWallpaper");
                    final int updatedIndex = CursorColumns.columnIndex(cursor, "updated");
                    final int idIndex = CursorColumns.columnIndex(cursor, "id");
                    final int lastModifiedTimeIndex = CursorColumns.columnIndex(cursor, "lastModifiedTime");
                    final int createdTimeIndex = CursorColumns.columnIndex(cursor, "createdTime");
                    list = new ArrayList<CategoryEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String name = cursor.getString(nameIndex);
                        final String thumbUrl = cursor.getString(thumbUrlIndex);
                        final int totalWallpaper = cursor.getInt(totalWallpaperIndex);
                        final long updated = cursor.getLong(updatedIndex);
                        final long id = cursor.getLong(idIndex);
                        final long lastModifiedTime = cursor.getLong(lastModifiedTimeIndex);
                        final long createdTime = cursor.getLong(createdTimeIndex);
                        list.add(new CategoryEntity(name, thumbUrl, totalWallpaper, updated, id, lastModifiedTime, createdTime));
                    }
                }
                finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                // the query itself is released in finalize()
                final Cursor cursor = QueryRunner.query(this.dao.__db, this.query);
                final CategoryEntity entity;
                try {
                    final int nameIndex = CursorColumns.columnIndex(cursor, "name");
                    final int thumbUrlIndex = CursorColumns.columnIndex(cursor, "thumbUrl");
                    final int totalWallpaperIndex = CursorColumns.columnIndex(cursor, "totalWallpaper");
                    final int updatedIndex = CursorColumns.columnIndex(cursor, "updated");
                    final int idIndex = CursorColumns.columnIndex(cursor, "id");
                    final int lastModifiedTimeIndex = CursorColumns.columnIndex(cursor, "lastModifiedTime");
                    final int createdTimeIndex = CursorColumns.columnIndex(cursor, "createdTime");
                    // Only the first row is read: a query that matches several rows still yields
                    // just that one, and an empty result yields null.
                    if (cursor.moveToFirst()) {
                        final String name = cursor.getString(nameIndex);
                        final String thumbUrl = cursor.getString(thumbUrlIndex);
                        final int totalWallpaper = cursor.getInt(totalWallpaperIndex);
                        final long updated = cursor.getLong(updatedIndex);
                        final long id = cursor.getLong(idIndex);
                        final long lastModifiedTime = cursor.getLong(lastModifiedTimeIndex);
                        final long createdTime = cursor.getLong(createdTimeIndex);
                        entity = new CategoryEntity(name, thumbUrl, totalWallpaper, updated, id, lastModifiedTime, createdTime);
                    }
                    else {
                        entity = null;
                    }
                }
                finally {
                    // Only the cursor is closed here. Keeping the query alive lets the same
                    // instance run call again and re-read current data.
                    cursor.close();
                }
                return entity;
            }
            case 1: {
                return this.queryCategories();
            }
            default: {
                return this.queryCategories();
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.mode) {
            case 0: {
                this.query.release();
                return;
            }
            default: {
                super.finalize();
                return;
            }
        }
    }
}
