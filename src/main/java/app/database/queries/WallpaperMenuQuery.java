package app.database.queries;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity;
import com.solvevio.live.wallpaper4k.core.database.model.MenuWithWallpapersView;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import U3.H_2;
import p.f_2;

// ── GetWallpaperDao reads: kind 0 loads wallpaper_menu rows, other kinds load MenuWithWallpapersView rows in a transaction ──
public final class WallpaperMenuQuery
        implements Callable {

    /**
     * Picks the read path and decides whether finalize releases the statement. 0 reads plain
     * wallpaper_menu rows; any other value reads the view.
     */
    public final int kind;

    public final GetWallpaperDao_WallpaperRoomDatabase_Impl dao;
    public final RoomSQLiteQuery statement;

    /**
     * Kind 0 releases the statement after reading it. Kind 1 releases it in finalize.
     */
    public WallpaperMenuQuery(GetWallpaperDao_WallpaperRoomDatabase_Impl dao, RoomSQLiteQuery statement, int i) {
        this.kind = i;
        this.dao       = dao;
        this.statement = statement;
    }

    public final ArrayList queryAllRows() {
        switch (this.kind) {
            case 0: {
                final Cursor cursor = f_2.c0(
                        this.dao.__db,
                        this.statement);

                ArrayList<GetWallpaperEntity> entities;
                try {
                    // Each index is taken once, before the loop, and reused for every row.
                    int _cursorIndexOfFilter = H_2.d0(cursor, "filter");
                    int _cursorIndexOfIndex = H_2.d0(cursor, "indexInPage");
                    int _cursorIndexOfPage = H_2.d0(cursor, "page");
                    int _cursorIndexOfQueryOrder = H_2.d0(cursor, "queryOrder");
                    int _cursorIndexOfKeyword = H_2.d0(cursor, "keyword");
                    int _cursorIndexOfUpdated = H_2.d0(cursor, "updated");
                    int _cursorIndexOfCategoryId = H_2.d0(cursor, "categoryId");
                    int _cursorIndexOfWallpaperId = H_2.d0(cursor, "wallpaperId");
                    int _cursorIndexOfLastModifiedTime = H_2.d0(cursor, "lastModifiedTime");
                    int _cursorIndexOfCreatedTime = H_2.d0(cursor, "createdTime");
                    // Capacity comes from the row count, so the list does not grow while it fills.
                    // An empty result gives an empty list, never null.
                    entities = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String _tmpFilter = cursor.getString(_cursorIndexOfFilter);
                        int _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
                        int _tmpPage = cursor.getInt(_cursorIndexOfPage);
                        String _tmpQueryOrder = cursor.getString(_cursorIndexOfQueryOrder);
                        String _tmpKeyword = cursor.getString(_cursorIndexOfKeyword);
                        long _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
                        long _tmpCategoryId = cursor.getLong(_cursorIndexOfCategoryId);
                        long _tmpWallpaperId = cursor.getLong(_cursorIndexOfWallpaperId);
                        long _tmpLastModifiedTime = cursor.getLong(_cursorIndexOfLastModifiedTime);
                        long _tmpCreatedTime = cursor.getLong(_cursorIndexOfCreatedTime);
                        entities.add(new GetWallpaperEntity(_tmpFilter, _tmpIndex, _tmpPage, _tmpQueryOrder, _tmpKeyword, _tmpUpdated, _tmpCategoryId, _tmpWallpaperId, _tmpLastModifiedTime, _tmpCreatedTime));
                    }
                } finally {
                    // Runs even when a read throws. The cursor is closed before the statement is
                    // released, so kind 0 never needs finalize.
                    cursor.close();
                    this.statement.release();
                }

                return entities;
            }
            default: {
                // Reads the whole view inside one transaction, so every row comes from the same
                // state of the database.
                dao.__db.beginTransaction();
                try {
                    Cursor cursor = f_2.c0(dao.__db, statement);
                    try {
                        int col_categoryName = H_2.d0(cursor, "categoryName");
                        int col_downloads    = H_2.d0(cursor, "downloads");
                        int col_featured     = H_2.d0(cursor, "featured");
                        int col_mime         = H_2.d0(cursor, "mime");
                        int col_name         = H_2.d0(cursor, "name");
                        int col_resolution   = H_2.d0(cursor, "resolution");
                        int col_resourceUrl  = H_2.d0(cursor, "resourceUrl");
                        int col_size         = H_2.d0(cursor, "size");
                        int col_tags         = H_2.d0(cursor, "tags");
                        int col_thumbUrl     = H_2.d0(cursor, "thumbUrl");
                        int col_updated      = H_2.d0(cursor, "updated");
                        int col_views        = H_2.d0(cursor, "views");
                        int col_id           = H_2.d0(cursor, "id");
                        int col_lastModified = H_2.d0(cursor, "lastModifiedTime");
                        int col_createdTime  = H_2.d0(cursor, "createdTime");
                        int col_filter       = H_2.d0(cursor, "filter");
                        int col_queryOrder   = H_2.d0(cursor, "queryOrder");

                        ArrayList<MenuWithWallpapersView> result =
                                new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Constructor order differs from the lookup order above: filter and
                            // queryOrder come before id, lastModifiedTime and createdTime.
                            result.add(new MenuWithWallpapersView(
                                    cursor.getString(col_categoryName),
                                    cursor.getInt   (col_downloads),
                                    cursor.getInt   (col_featured),
                                    cursor.getString(col_mime),
                                    cursor.getString(col_name),
                                    cursor.getString(col_resolution),
                                    cursor.getString(col_resourceUrl),
                                    cursor.getString(col_size),
                                    cursor.getString(col_tags),
                                    cursor.getString(col_thumbUrl),
                                    cursor.getLong  (col_updated),
                                    cursor.getInt   (col_views),
                                    cursor.getString(col_filter),
                                    cursor.getString(col_queryOrder),
                                    cursor.getLong  (col_id),
                                    cursor.getLong  (col_lastModified),
                                    cursor.getLong  (col_createdTime)
                            ));
                        }
                        // Marked successful only after every row is read. If a read throws,
                        // endTransaction runs without this mark and the transaction rolls back.
                        dao.__db.setTransactionSuccessful();
                        return result;
                    } finally {
                        // The inner finally runs first, so the cursor closes before the
                        // transaction ends. This path leaves the statement unreleased.
                        cursor.close();
                    }
                } finally {
                    dao.__db.endTransaction();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // Both branches are the same; kind only matters inside queryAllRows.
        switch (this.kind) {
            case 0:
                return queryAllRows();
            default:
                return queryAllRows();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 1 releases here, because the view path keeps the statement after reading. Kind
        // 0 already released it and goes straight to the superclass.
        switch (this.kind) {
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
        }
    }
}
