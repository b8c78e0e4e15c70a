/*
 * Executes a prepared RoomSQLiteQuery for GetWallpaperDao and maps the result set to model
 * objects, returned from call as an ArrayList. Kind 0 reads the ten wallpaper_menu columns into
 * GetWallpaperEntity and releases the statement as soon as reading ends. Other kinds read
 * seventeen named columns into MenuWithWallpapersView inside a transaction, and for kind 1 the
 * statement is released in finalize. Both paths resolve column indexes by name before iterating,
 * so the query may order its columns freely but must return every named one.
 */
package app.database.queries;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity;
import com.solvevio.live.wallpaper4k.core.database.model.MenuWithWallpapersView;

import java.util.ArrayList;
import java.util.concurrent.Callable;


// ── GetWallpaperDao reads: kind 0 loads wallpaper_menu rows, other kinds load MenuWithWallpapersView rows in a transaction ──
public final class WallpaperMenuQuery
        implements Callable {

    public final int kind;

    /**
     * Supplies the database that both paths query and whose transaction the default path opens.
     */
    public final GetWallpaperDao_WallpaperRoomDatabase_Impl dao;
    /**
     * Bound before call runs. Kind 0 releases it inside queryAllRows and kind 1 releases it in
     * finalize.
     */
    public final RoomSQLiteQuery statement;

    public WallpaperMenuQuery(GetWallpaperDao_WallpaperRoomDatabase_Impl dao, RoomSQLiteQuery statement, int i) {
        this.kind = i;
        this.dao       = dao;
        this.statement = statement;
    }

    public final ArrayList queryAllRows() {
        switch (this.kind) {
            case 0: {
                // The false argument tells DBUtil not to copy the cursor, and null passes no
                // cancellation signal. Rows are read straight from the open cursor.
                final Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);

                ArrayList<GetWallpaperEntity> entities;
                try {
                    // Any column missing from the result throws here, before the list exists, so
                    // nothing partial is returned.
                    int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(cursor, "filter");
                    int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indexInPage");
                    int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                    int _cursorIndexOfQueryOrder = CursorUtil.getColumnIndexOrThrow(cursor, "queryOrder");
                    int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
                    int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
                    int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int _cursorIndexOfWallpaperId = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperId");
                    int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedTime");
                    int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    // Pre-sized to the row count. An empty result yields an empty list, never
                    // null.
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
                        // Arguments follow GetWallpaperEntity's constructor order, which is the
                        // same column order the insertion adapter binds.
                        entities.add(new GetWallpaperEntity(_tmpFilter, _tmpIndex, _tmpPage, _tmpQueryOrder, _tmpKeyword, _tmpUpdated, _tmpCategoryId, _tmpWallpaperId, _tmpLastModifiedTime, _tmpCreatedTime));
                    }
                } finally {
                    cursor.close();
                    // Runs in the finally after close, so the statement goes back to Room's pool
                    // even when a row fails to map.
                    this.statement.release();
                }

                return entities;
            }
            default: {
                // Begun before the outer try so the outer finally only ends a transaction that
                // started. The inner finally closes the cursor before the outer one ends the
                // transaction.
                dao.__db.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
                    try {
                        int col_categoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                        int col_downloads    = CursorUtil.getColumnIndexOrThrow(cursor, "downloads");
                        int col_featured     = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
                        int col_mime         = CursorUtil.getColumnIndexOrThrow(cursor, "mime");
                        int col_name         = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int col_resolution   = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
                        int col_resourceUrl  = CursorUtil.getColumnIndexOrThrow(cursor, "resourceUrl");
                        int col_size         = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                        int col_tags         = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                        int col_thumbUrl     = CursorUtil.getColumnIndexOrThrow(cursor, "thumbUrl");
                        int col_updated      = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
                        int col_views        = CursorUtil.getColumnIndexOrThrow(cursor, "views");
                        // id is looked up here but passed to the constructor after filter and
                        // queryOrder. The constructor's order, not this lookup order, decides
                        // where each value lands.
                        int col_id           = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int col_lastModified = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedTime");
                        int col_createdTime  = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                        int col_filter       = CursorUtil.getColumnIndexOrThrow(cursor, "filter");
                        int col_queryOrder   = CursorUtil.getColumnIndexOrThrow(cursor, "queryOrder");

                        ArrayList<MenuWithWallpapersView> result =
                                new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Argument order follows MenuWithWallpapersView's constructor:
                            // categoryName through views (twelve values), then filter and
                            // queryOrder, then id, lastModifiedTime and createdTime.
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
                        // Marked successful only after every row is mapped. An exception while
                        // reading ends the transaction without success, and no data changes either
                        // way because this path only reads.
                        dao.__db.setTransactionSuccessful();
                        // The list is fixed when return is reached. The cursor then closes and the
                        // transaction ends, in that order, before the caller receives it.
                        return result;
                    } finally {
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
        // Both kinds go through queryAllRows, which holds the kind-dependent logic. The list is
        // returned typed as Object.
        switch (this.kind) {
            case 0:
                return queryAllRows();
            default:
                return queryAllRows();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
        }
    }
}
