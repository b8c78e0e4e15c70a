/*
 * Paging source that turns each page of wallpaper query results into WallpaperEntity objects.
 * Room's LimitOffsetPagingSource runs the given query against db in limit/offset pages, and tables
 * names the tables whose changes invalidate the source. This subclass supplies only convertRows,
 * which maps the rows of one page's cursor. queryKind, set once, picks one of three mappings that
 * differ only in the order columns are looked up and read. Every branch builds the same
 * sixteen-field entity.
 */
package app.database.queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import java.util.ArrayList;

import util.CursorColumns;

public final class WallpaperListQuery extends LimitOffsetPagingSource {
    // Selects which of the row mappings below this paging source uses.
    public final int queryKind;

    /**
     * Passes query, db and tables straight to the base class; queryKind only affects convertRows.
     */
    public WallpaperListQuery(RoomSQLiteQuery query, RoomDatabase db, String[] tables, int queryKind) {
        super(query, db, tables);
        this.queryKind = queryKind;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Switches on the constructor-time queryKind, so a given instance uses the same mapping
        // for every page it loads.
        switch (queryKind) {
            case 0: {
                    // Each column index is resolved once by name before the loop and reused for
                    // every row, so the per-row work is just the typed getters.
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
                    // getCount presizes the list to the page's row count, for example 20 for a
                    // page of 20, so adding rows never grows the backing array.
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
                        // Any nonzero stored value counts as favourite: 1, which the insert
                        // adapter writes for true, gives true, and 0 gives false.
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        long id = cursor.getLong(idIndex);
                        long lastModifiedTime = cursor.getLong(lastModifiedTimeIndex);
                        long createdTime = cursor.getLong(createdTimeIndex);
                        // Arguments go in the same order the insert adapter binds its
                        // placeholders: categoryName first, createdTime sixteenth.
                        WallpaperEntity wallpaper = new WallpaperEntity(categoryName, downloads, featured, mime, name, resolution, resourceUrl, size, tags, thumbUrl, updated, views, isFavorite, id, lastModifiedTime, createdTime);
                        // Rows are appended in cursor order, so the list keeps whatever ordering
                        // the query's SQL imposes.
                        wallpapers.add(wallpaper);
                    }
                    // A new list is built on each call, so pages never share a list.
                    return wallpapers;
                }
            // Looks up and reads updated, lastModifiedTime and createdTime before the other
            // columns. The resulting entities equal those from case 0, because the values are
            // still passed to the constructor in its fixed argument order.
            case 1: {
                    int updatedIndex = CursorColumns.columnIndex(cursor, "updated");
                    int lastModifiedTimeIndex = CursorColumns.columnIndex(cursor, "lastModifiedTime");
                    int createdTimeIndex = CursorColumns.columnIndex(cursor, "createdTime");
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
                    int viewsIndex = CursorColumns.columnIndex(cursor, "views");
                    int isFavoriteIndex = CursorColumns.columnIndex(cursor, "isFavorite");
                    int idIndex = CursorColumns.columnIndex(cursor, "id");
                    // Same presizing and forward-only loop as case 0.
                    ArrayList wallpapers = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Read first here, but updated is still passed as the eleventh constructor
                        // argument and the two times as the last two.
                        long updated = cursor.getLong(updatedIndex);
                        long lastModifiedTime = cursor.getLong(lastModifiedTimeIndex);
                        long createdTime = cursor.getLong(createdTimeIndex);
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
                        int views = cursor.getInt(viewsIndex);
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        long id = cursor.getLong(idIndex);
                        // Argument order matches case 0, so any change to the entity constructor
                        // has to be made in every branch.
                        WallpaperEntity wallpaper = new WallpaperEntity(categoryName, downloads, featured, mime, name, resolution, resourceUrl, size, tags, thumbUrl, updated, views, isFavorite, id, lastModifiedTime, createdTime);
                        wallpapers.add(wallpaper);
                    }
                    return wallpapers;
                }
            // Any queryKind other than 0 and 1, negatives included, uses this mapping, which reads
            // columns in the same order as case 0.
            default: {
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
                    // As in the other branches, the list holds one entity per remaining cursor
                    // row, in cursor order.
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
                        // isFavorite uses the same nonzero test as case 0, so a stored 5 still
                        // reads as true.
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        long id = cursor.getLong(idIndex);
                        long lastModifiedTime = cursor.getLong(lastModifiedTimeIndex);
                        long createdTime = cursor.getLong(createdTimeIndex);
                        // Same sixteen-argument construction as the other branches; a new column
                        // has to be added in all three.
                        WallpaperEntity wallpaper = new WallpaperEntity(categoryName, downloads, featured, mime, name, resolution, resourceUrl, size, tags, thumbUrl, updated, views, isFavorite, id, lastModifiedTime, createdTime);
                        wallpapers.add(wallpaper);
                    }
                    return wallpapers;
                }
        }
    }
}
