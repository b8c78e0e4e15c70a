/*
 * Acts as a Room limit-offset paging source that turns each page's cursor into a list of entity
 * objects. The paging base class runs the query over the given tables and passes each page's
 * cursor to convertRows(). convertRows() picks a mapping by the mode fixed at construction: modes
 * 0 and 1 build CategoryEntity objects from seven columns, and mode 2 and every other mode build
 * WallpaperEntity objects from sixteen columns. In each branch the column indexes are looked up by
 * name once, then every row is read by index into a list presized to the page's row count.
 */
package app.database.queries;

import android.database.Cursor;

import com.solvevio.live.wallpaper4k.core.database.dao.BaseDao;
import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity;
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import compose.ComposeLayoutHelper;

import java.util.ArrayList;

public final class EntityListMapper extends androidx.room.paging.LimitOffsetPagingSource {
    /**
     * Fixes the row type for the whole source, so it must match the query's columns. Modes 0 and 1
     * expect the category columns, and all other values expect the wallpaper columns.
     */
    public final int mode;
    public final BaseDao dao;

    public EntityListMapper(BaseDao dao, androidx.room.RoomSQLiteQuery query, androidx.room.RoomDatabase database, String[] tables, int mode) {
        // The base class gets the query, the database and the table names. It watches those tables
        // and invalidates the source when any of them changes.
        super(query, database, tables);
        this.mode = mode;
        this.dao = dao;
    }

    // Modes 0 and 1 read category rows, the others read wallpaper rows.
    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Each mapping appears as two identical copies, so cases 0 and 1 give the same result for
        // the same cursor, and so do case 2 and the default.
        switch (mode) {
            case 0: {
                // Indexes are looked up once per page rather than once per row.
                int idxName = ComposeLayoutHelper.getColumnIndex(cursor, "name");
                int idxThumbUrl = ComposeLayoutHelper.getColumnIndex(cursor, "thumbUrl");
                int idxTotalWallpaper = ComposeLayoutHelper.getColumnIndex(cursor, "totalWallpaper");
                int idxUpdated = ComposeLayoutHelper.getColumnIndex(cursor, "updated");
                int idxId = ComposeLayoutHelper.getColumnIndex(cursor, "id");
                int idxLastModifiedTime = ComposeLayoutHelper.getColumnIndex(cursor, "lastModifiedTime");
                int idxCreatedTime = ComposeLayoutHelper.getColumnIndex(cursor, "createdTime");
                // getCount() is the number of rows in this page, so the list never has to grow
                // during the loop. An empty page yields an empty list.
                ArrayList items = new ArrayList(cursor.getCount());
                // The loop reads from the cursor's current position to its end and adds one entity
                // per row.
                while (cursor.moveToNext()) {
                    String name = cursor.getString(idxName);
                    String thumbUrl = cursor.getString(idxThumbUrl);
                    // totalWallpaper is the only int column in this branch; the remaining numeric
                    // columns are read as long.
                    int totalWallpaper = cursor.getInt(idxTotalWallpaper);
                    long updated = cursor.getLong(idxUpdated);
                    long id = cursor.getLong(idxId);
                    long lastModifiedTime = cursor.getLong(idxLastModifiedTime);
                    long createdTime = cursor.getLong(idxCreatedTime);
                    // The values are passed in the order they were read, which has to match the
                    // CategoryEntity constructor.
                    items.add(new CategoryEntity(name, thumbUrl, totalWallpaper, updated, id, lastModifiedTime, createdTime));
                }
                return items;
            }
            // This branch uses the same seven-column mapping as case 0.
            case 1: {
                int idxName = ComposeLayoutHelper.getColumnIndex(cursor, "name");
                int idxThumbUrl = ComposeLayoutHelper.getColumnIndex(cursor, "thumbUrl");
                int idxTotalWallpaper = ComposeLayoutHelper.getColumnIndex(cursor, "totalWallpaper");
                int idxUpdated = ComposeLayoutHelper.getColumnIndex(cursor, "updated");
                int idxId = ComposeLayoutHelper.getColumnIndex(cursor, "id");
                int idxLastModifiedTime = ComposeLayoutHelper.getColumnIndex(cursor, "lastModifiedTime");
                int idxCreatedTime = ComposeLayoutHelper.getColumnIndex(cursor, "createdTime");
                ArrayList items = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String name = cursor.getString(idxName);
                    String thumbUrl = cursor.getString(idxThumbUrl);
                    int totalWallpaper = cursor.getInt(idxTotalWallpaper);
                    long updated = cursor.getLong(idxUpdated);
                    long id = cursor.getLong(idxId);
                    long lastModifiedTime = cursor.getLong(idxLastModifiedTime);
                    long createdTime = cursor.getLong(idxCreatedTime);
                    items.add(new CategoryEntity(name, thumbUrl, totalWallpaper, updated, id, lastModifiedTime, createdTime));
                }
                return items;
            }
            case 2: {
                // Sixteen columns are resolved for a wallpaper row. name and thumbUrl share their
                // names with the category columns but are looked up again for this cursor.
                int idxCategoryName = ComposeLayoutHelper.getColumnIndex(cursor, "categoryName");
                int idxDownloads = ComposeLayoutHelper.getColumnIndex(cursor, "downloads");
                int idxFeatured = ComposeLayoutHelper.getColumnIndex(cursor, "featured");
                int idxMime = ComposeLayoutHelper.getColumnIndex(cursor, "mime");
                int idxName = ComposeLayoutHelper.getColumnIndex(cursor, "name");
                int idxResolution = ComposeLayoutHelper.getColumnIndex(cursor, "resolution");
                int idxResourceUrl = ComposeLayoutHelper.getColumnIndex(cursor, "resourceUrl");
                int idxSize = ComposeLayoutHelper.getColumnIndex(cursor, "size");
                int idxTags = ComposeLayoutHelper.getColumnIndex(cursor, "tags");
                int idxThumbUrl = ComposeLayoutHelper.getColumnIndex(cursor, "thumbUrl");
                int idxUpdated = ComposeLayoutHelper.getColumnIndex(cursor, "updated");
                int idxViews = ComposeLayoutHelper.getColumnIndex(cursor, "views");
                int idxIsFavorite = ComposeLayoutHelper.getColumnIndex(cursor, "isFavorite");
                int idxId = ComposeLayoutHelper.getColumnIndex(cursor, "id");
                int idxLastModifiedTime = ComposeLayoutHelper.getColumnIndex(cursor, "lastModifiedTime");
                int idxCreatedTime = ComposeLayoutHelper.getColumnIndex(cursor, "createdTime");
                // The list is presized to the page's row count, as in the category branches.
                ArrayList items = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Text columns such as size, tags and resolution are kept as strings, without
                    // any parsing.
                    String categoryName = cursor.getString(idxCategoryName);
                    // downloads, featured and views are read as int, while updated, id and the two
                    // time columns are read as long.
                    int downloads = cursor.getInt(idxDownloads);
                    int featured = cursor.getInt(idxFeatured);
                    String mime = cursor.getString(idxMime);
                    String name = cursor.getString(idxName);
                    String resolution = cursor.getString(idxResolution);
                    String resourceUrl = cursor.getString(idxResourceUrl);
                    String size = cursor.getString(idxSize);
                    String tags = cursor.getString(idxTags);
                    String thumbUrl = cursor.getString(idxThumbUrl);
                    long updated = cursor.getLong(idxUpdated);
                    int views = cursor.getInt(idxViews);
                    // The flag is stored as an integer. 1 gives true, 0 gives false, and any other
                    // non-zero value also gives true.
                    boolean isFavorite = cursor.getInt(idxIsFavorite) != 0;
                    long id = cursor.getLong(idxId);
                    long lastModifiedTime = cursor.getLong(idxLastModifiedTime);
                    long createdTime = cursor.getLong(idxCreatedTime);
                    // The sixteen values are passed in the order they were read, which must match
                    // the WallpaperEntity constructor.
                    items.add(new WallpaperEntity(categoryName, downloads, featured, mime, name, resolution, resourceUrl, size, tags, thumbUrl, updated, views, isFavorite, id, lastModifiedTime, createdTime));
                }
                return items;
            }
            // Mode 3 and any other value, negatives included, map wallpaper rows exactly as case 2
            // does.
            default: {
                int idxCategoryName = ComposeLayoutHelper.getColumnIndex(cursor, "categoryName");
                int idxDownloads = ComposeLayoutHelper.getColumnIndex(cursor, "downloads");
                int idxFeatured = ComposeLayoutHelper.getColumnIndex(cursor, "featured");
                int idxMime = ComposeLayoutHelper.getColumnIndex(cursor, "mime");
                int idxName = ComposeLayoutHelper.getColumnIndex(cursor, "name");
                int idxResolution = ComposeLayoutHelper.getColumnIndex(cursor, "resolution");
                int idxResourceUrl = ComposeLayoutHelper.getColumnIndex(cursor, "resourceUrl");
                int idxSize = ComposeLayoutHelper.getColumnIndex(cursor, "size");
                int idxTags = ComposeLayoutHelper.getColumnIndex(cursor, "tags");
                int idxThumbUrl = ComposeLayoutHelper.getColumnIndex(cursor, "thumbUrl");
                int idxUpdated = ComposeLayoutHelper.getColumnIndex(cursor, "updated");
                int idxViews = ComposeLayoutHelper.getColumnIndex(cursor, "views");
                int idxIsFavorite = ComposeLayoutHelper.getColumnIndex(cursor, "isFavorite");
                int idxId = ComposeLayoutHelper.getColumnIndex(cursor, "id");
                int idxLastModifiedTime = ComposeLayoutHelper.getColumnIndex(cursor, "lastModifiedTime");
                int idxCreatedTime = ComposeLayoutHelper.getColumnIndex(cursor, "createdTime");
                ArrayList items = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String categoryName = cursor.getString(idxCategoryName);
                    int downloads = cursor.getInt(idxDownloads);
                    int featured = cursor.getInt(idxFeatured);
                    String mime = cursor.getString(idxMime);
                    String name = cursor.getString(idxName);
                    String resolution = cursor.getString(idxResolution);
                    String resourceUrl = cursor.getString(idxResourceUrl);
                    String size = cursor.getString(idxSize);
                    String tags = cursor.getString(idxTags);
                    String thumbUrl = cursor.getString(idxThumbUrl);
                    long updated = cursor.getLong(idxUpdated);
                    int views = cursor.getInt(idxViews);
                    // This uses the same integer-to-boolean rule as case 2, so 0 is the only value
                    // read as false.
                    boolean isFavorite = cursor.getInt(idxIsFavorite) != 0;
                    long id = cursor.getLong(idxId);
                    long lastModifiedTime = cursor.getLong(idxLastModifiedTime);
                    long createdTime = cursor.getLong(idxCreatedTime);
                    items.add(new WallpaperEntity(categoryName, downloads, featured, mime, name, resolution, resourceUrl, size, tags, thumbUrl, updated, views, isFavorite, id, lastModifiedTime, createdTime));
                }
                // The returned list becomes the data for the page being loaded.
                return items;
            }
        }
    }
}
