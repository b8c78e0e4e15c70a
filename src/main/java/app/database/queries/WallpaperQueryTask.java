/*
 * Runs a prepared Room query for wallpaper rows on the DAO's database as a Callable and maps the
 * cursor into WallpaperEntity objects. queryKind, fixed at construction, decides the shape of the
 * result. call() handles 0 itself and returns the first matching row or null; it sends every other
 * kind to queryWallpapers, which returns all rows as an ArrayList. Every path opens the cursor
 * through DbQuery.query, reads columns by indexes looked up by name, and in a finally block closes
 * the cursor and releases the query, so each instance should be called only once.
 */
package app.database.queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import dbquery.DbQuery;
import util.CursorColumns;

public final class WallpaperQueryTask implements Callable {
    // 0 reads a single wallpaper, any other value reads a list.
    public final int queryKind;
    /**
     * DAO whose __db field supplies the RoomDatabase the query runs against.
     */
    public final WallpaperDao_DummyDatabase_Impl dao;
    /**
     * Prepared query with its arguments already bound. This task releases it after running it, so
     * ownership passes to the task.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores its arguments; nothing runs until call().
     */
    public WallpaperQueryTask(WallpaperDao_DummyDatabase_Impl dao, RoomSQLiteQuery query, int queryKind) {
        this.queryKind = queryKind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (queryKind) {
            case 0: {
                    WallpaperDao_DummyDatabase_Impl dao = this.dao;
                    RoomDatabase db = dao.__db;
                    RoomSQLiteQuery query = this.query;
                    // The cursor is opened before the try, so the finally below only runs once a
                    // cursor exists.
                    Cursor cursor = DbQuery.query(db, query);
                    try {
                        // Column indexes are looked up once by name; the single-row read below
                        // uses them without repeating the lookup.
                        int categoryNameIndex = CursorColumns.columnIndex(cursor, "categoryName");
                        int downloadsIndex = CursorColumns.columnIndex(cursor, "downloads");
                        int featuredIndex = CursorColumns.columnIndex(cursor, "featured");
                        int mimeIndex = CursorColumns.columnIndex(cursor, "mime");
                        int nameIndex = CursorColumns.columnIndex(cursor, "name");
                        int resolutionIndex = CursorColumns.columnIndex(cursor, "resolution");
                        int resourceUrlIndex = CursorColumns.columnIndex(cursor, "resourceUrl");
                        int sizeIndex = CursorColumns.columnIndex(cursor, "size");
                        int tagsIndex = CursorColumns.columnIndex(cursor, "tags");
                        int thumbUrlIndex = CursorColumns.columnIndex(cursor, "thumbUrl");
                        int updatedIndex = CursorColumns.columnIndex(cursor, "updated");
                        int viewsIndex = CursorColumns.columnIndex(cursor, "views");
                        int isFavoriteIndex = CursorColumns.columnIndex(cursor, "isFavorite");
                        int idIndex = CursorColumns.columnIndex(cursor, "id");
                        int lastModifiedTimeIndex = CursorColumns.columnIndex(cursor, "lastModifiedTime");
                        int createdTimeIndex = CursorColumns.columnIndex(cursor, "createdTime");
                        // Stays null when the query matched no rows, and that null is what the
                        // caller receives for a missing wallpaper.
                        WallpaperEntity wallpaper = null;
                        // moveToFirst is false for an empty result, and when several rows match,
                        // only the first is read. For example, an id lookup with no match returns
                        // null, and a query matching three rows returns the first of them in the
                        // SQL's order.
                        if (cursor.moveToFirst()) {
                            String categoryName = cursor.getString(categoryNameIndex);
                            int downloads = cursor.getInt(downloadsIndex);
                            int featured = cursor.getInt(featuredIndex);
                            String mime = cursor.getString(mimeIndex);
                            String name = cursor.getString(nameIndex);
                            String resolution = cursor.getString(resolutionIndex);
                            String resourceUrl = cursor.getString(resourceUrlIndex);
                            String size = cursor.getString(sizeIndex);
                            String tags = cursor.getString(tagsIndex);
                            String thumbUrl = cursor.getString(thumbUrlIndex);
                            long updated = cursor.getLong(updatedIndex);
                            int views = cursor.getInt(viewsIndex);
                            // Nonzero means favourite, matching the 1 or 0 that the insert adapter
                            // binds.
                            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                            long id = cursor.getLong(idIndex);
                            long lastModifiedTime = cursor.getLong(lastModifiedTimeIndex);
                            long createdTime = cursor.getLong(createdTimeIndex);
                            // Same sixteen-argument order as the insert adapter's placeholders,
                            // from categoryName to createdTime.
                            WallpaperEntity found = new WallpaperEntity(categoryName, downloads, featured, mime, name, resolution, resourceUrl, size, tags, thumbUrl, updated, views, isFavorite, id, lastModifiedTime, createdTime);
                            wallpaper = found;
                        }
                        return wallpaper;
                    } finally {
                        cursor.close();
                        // After release the query must not be run again, so call() should not be
                        // invoked a second time on the same instance.
                        query.release();
                    }
                }
            // Kinds 1, 2 and every other non-zero value all return the list from queryWallpapers,
            // which repeats the branching on queryKind itself.
            case 1: {
                    return queryWallpapers();
                }
            case 2: {
                    return queryWallpapers();
                }
            default: {
                    return queryWallpapers();
                }
        }
    }

    /**
     * Reads every row of the query into a new ArrayList, presized with the cursor's count. When
     * reached through call(), queryKind is never 0, so kinds 1 and 2 take their own branches and
     * everything else, negatives included, takes the default. Calling this directly with kind 0
     * also lands in the default. All three branches map columns identically.
     */
    public final ArrayList queryWallpapers() {
        int kind = queryKind;
        RoomSQLiteQuery query = this.query;
        WallpaperDao_DummyDatabase_Impl dao = this.dao;
        switch (kind) {
            case 1: {
                    RoomDatabase db = dao.__db;
                    // As in call(), the cursor is opened before the try so that the finally never
                    // sees an unopened cursor.
                    Cursor cursor = DbQuery.query(db, query);
                    try {
                        int categoryNameIndex = CursorColumns.columnIndex(cursor, "categoryName");
                        int downloadsIndex = CursorColumns.columnIndex(cursor, "downloads");
                        int featuredIndex = CursorColumns.columnIndex(cursor, "featured");
                        int mimeIndex = CursorColumns.columnIndex(cursor, "mime");
                        int nameIndex = CursorColumns.columnIndex(cursor, "name");
                        int resolutionIndex = CursorColumns.columnIndex(cursor, "resolution");
                        int resourceUrlIndex = CursorColumns.columnIndex(cursor, "resourceUrl");
                        int sizeIndex = CursorColumns.columnIndex(cursor, "size");
                        int tagsIndex = CursorColumns.columnIndex(cursor, "tags");
                        int thumbUrlIndex = CursorColumns.columnIndex(cursor, "thumbUrl");
                        int updatedIndex = CursorColumns.columnIndex(cursor, "updated");
                        int viewsIndex = CursorColumns.columnIndex(cursor, "views");
                        int isFavoriteIndex = CursorColumns.columnIndex(cursor, "isFavorite");
                        int idIndex = CursorColumns.columnIndex(cursor, "id");
                        int lastModifiedTimeIndex = CursorColumns.columnIndex(cursor, "lastModifiedTime");
                        int createdTimeIndex = CursorColumns.columnIndex(cursor, "createdTime");
                        // getCount sizes the list up front, so a result of 50 rows allocates room
                        // for 50 entities once.
                        ArrayList wallpapers = new ArrayList(cursor.getCount());
                        // A freshly opened cursor sits before the first row, so moveToNext visits
                        // every row and stops after the last. An empty result therefore returns an
                        // empty list rather than the null that kind 0 gives.
                        while (cursor.moveToNext()) {
                            String categoryName = cursor.getString(categoryNameIndex);
                            int downloads = cursor.getInt(downloadsIndex);
                            int featured = cursor.getInt(featuredIndex);
                            String mime = cursor.getString(mimeIndex);
                            String name = cursor.getString(nameIndex);
                            String resolution = cursor.getString(resolutionIndex);
                            String resourceUrl = cursor.getString(resourceUrlIndex);
                            String size = cursor.getString(sizeIndex);
                            String tags = cursor.getString(tagsIndex);
                            String thumbUrl = cursor.getString(thumbUrlIndex);
                            long updated = cursor.getLong(updatedIndex);
                            int views = cursor.getInt(viewsIndex);
                            // A stored 0 gives false and any other integer gives true.
                            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                            long id = cursor.getLong(idIndex);
                            long lastModifiedTime = cursor.getLong(lastModifiedTimeIndex);
                            long createdTime = cursor.getLong(createdTimeIndex);
                            WallpaperEntity wallpaper = new WallpaperEntity(categoryName, downloads, featured, mime, name, resolution, resourceUrl, size, tags, thumbUrl, updated, views, isFavorite, id, lastModifiedTime, createdTime);
                            wallpapers.add(wallpaper);
                        }
                        // The result keeps the cursor's row order, which is whatever order the SQL
                        // specifies.
                        return wallpapers;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                }
            // Same mapping as case 1; which rows come back is decided by the SQL the caller bound,
            // not by this branch.
            case 2: {
                    RoomDatabase db = dao.__db;
                    Cursor cursor = DbQuery.query(db, query);
                    try {
                        int categoryNameIndex = CursorColumns.columnIndex(cursor, "categoryName");
                        int downloadsIndex = CursorColumns.columnIndex(cursor, "downloads");
                        int featuredIndex = CursorColumns.columnIndex(cursor, "featured");
                        int mimeIndex = CursorColumns.columnIndex(cursor, "mime");
                        int nameIndex = CursorColumns.columnIndex(cursor, "name");
                        int resolutionIndex = CursorColumns.columnIndex(cursor, "resolution");
                        int resourceUrlIndex = CursorColumns.columnIndex(cursor, "resourceUrl");
                        int sizeIndex = CursorColumns.columnIndex(cursor, "size");
                        int tagsIndex = CursorColumns.columnIndex(cursor, "tags");
                        int thumbUrlIndex = CursorColumns.columnIndex(cursor, "thumbUrl");
                        int updatedIndex = CursorColumns.columnIndex(cursor, "updated");
                        int viewsIndex = CursorColumns.columnIndex(cursor, "views");
                        int isFavoriteIndex = CursorColumns.columnIndex(cursor, "isFavorite");
                        int idIndex = CursorColumns.columnIndex(cursor, "id");
                        int lastModifiedTimeIndex = CursorColumns.columnIndex(cursor, "lastModifiedTime");
                        int createdTimeIndex = CursorColumns.columnIndex(cursor, "createdTime");
                        // Presized from the row count exactly as in case 1.
                        ArrayList wallpapers = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String categoryName = cursor.getString(categoryNameIndex);
                            int downloads = cursor.getInt(downloadsIndex);
                            int featured = cursor.getInt(featuredIndex);
                            String mime = cursor.getString(mimeIndex);
                            String name = cursor.getString(nameIndex);
                            String resolution = cursor.getString(resolutionIndex);
                            String resourceUrl = cursor.getString(resourceUrlIndex);
                            String size = cursor.getString(sizeIndex);
                            String tags = cursor.getString(tagsIndex);
                            String thumbUrl = cursor.getString(thumbUrlIndex);
                            long updated = cursor.getLong(updatedIndex);
                            int views = cursor.getInt(viewsIndex);
                            // Same nonzero test for isFavorite as the other branches.
                            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                            long id = cursor.getLong(idIndex);
                            long lastModifiedTime = cursor.getLong(lastModifiedTimeIndex);
                            long createdTime = cursor.getLong(createdTimeIndex);
                            WallpaperEntity wallpaper = new WallpaperEntity(categoryName, downloads, featured, mime, name, resolution, resourceUrl, size, tags, thumbUrl, updated, views, isFavorite, id, lastModifiedTime, createdTime);
                            wallpapers.add(wallpaper);
                        }
                        // An empty result gives an empty list here too.
                        return wallpapers;
                    } finally {
                        cursor.close();
                        // Releases the query after closing the cursor, so this instance must not
                        // run again.
                        query.release();
                    }
                }
            // Taken for every kind except 1 and 2, including 0 when this method is called directly
            // instead of through call().
            default: {
                    RoomDatabase db = dao.__db;
                    Cursor cursor = DbQuery.query(db, query);
                    try {
                        int categoryNameIndex = CursorColumns.columnIndex(cursor, "categoryName");
                        int downloadsIndex = CursorColumns.columnIndex(cursor, "downloads");
                        int featuredIndex = CursorColumns.columnIndex(cursor, "featured");
                        int mimeIndex = CursorColumns.columnIndex(cursor, "mime");
                        int nameIndex = CursorColumns.columnIndex(cursor, "name");
                        int resolutionIndex = CursorColumns.columnIndex(cursor, "resolution");
                        int resourceUrlIndex = CursorColumns.columnIndex(cursor, "resourceUrl");
                        int sizeIndex = CursorColumns.columnIndex(cursor, "size");
                        int tagsIndex = CursorColumns.columnIndex(cursor, "tags");
                        int thumbUrlIndex = CursorColumns.columnIndex(cursor, "thumbUrl");
                        int updatedIndex = CursorColumns.columnIndex(cursor, "updated");
                        int viewsIndex = CursorColumns.columnIndex(cursor, "views");
                        int isFavoriteIndex = CursorColumns.columnIndex(cursor, "isFavorite");
                        int idIndex = CursorColumns.columnIndex(cursor, "id");
                        int lastModifiedTimeIndex = CursorColumns.columnIndex(cursor, "lastModifiedTime");
                        int createdTimeIndex = CursorColumns.columnIndex(cursor, "createdTime");
                        // Presizes from getCount; zero rows give an empty list with no entity
                        // created.
                        ArrayList wallpapers = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String categoryName = cursor.getString(categoryNameIndex);
                            int downloads = cursor.getInt(downloadsIndex);
                            int featured = cursor.getInt(featuredIndex);
                            String mime = cursor.getString(mimeIndex);
                            String name = cursor.getString(nameIndex);
                            String resolution = cursor.getString(resolutionIndex);
                            String resourceUrl = cursor.getString(resourceUrlIndex);
                            String size = cursor.getString(sizeIndex);
                            String tags = cursor.getString(tagsIndex);
                            String thumbUrl = cursor.getString(thumbUrlIndex);
                            long updated = cursor.getLong(updatedIndex);
                            int views = cursor.getInt(viewsIndex);
                            // isFavorite is true for any nonzero value, for example the 1 the
                            // insert adapter writes for a favourite.
                            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                            long id = cursor.getLong(idIndex);
                            long lastModifiedTime = cursor.getLong(lastModifiedTimeIndex);
                            long createdTime = cursor.getLong(createdTimeIndex);
                            // Argument order must stay in step with the other branches and with
                            // WallpaperListQuery, which build the same entity.
                            WallpaperEntity wallpaper = new WallpaperEntity(categoryName, downloads, featured, mime, name, resolution, resourceUrl, size, tags, thumbUrl, updated, views, isFavorite, id, lastModifiedTime, createdTime);
                            wallpapers.add(wallpaper);
                        }
                        // The list is handed back after the finally block has closed the cursor
                        // and released the query; the entities already hold their values and no
                        // longer depend on the cursor.
                        return wallpapers;
                    } finally {
                        cursor.close();
                        // Last step on every path: once released, the query object goes back to
                        // Room and is not touched again here.
                        query.release();
                    }
                }
        }
    }
}
