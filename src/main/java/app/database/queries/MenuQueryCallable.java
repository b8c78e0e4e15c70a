/*
 * Runs one prepared Room query and turns each result row into a model object, with switching_field
 * choosing the row shape. Variant 0 reads the ten wallpaper_menu columns into GetWallpaperEntity
 * objects without a transaction, and releases the query as soon as the cursor is closed. Other
 * variants read seventeen menu-and-wallpaper columns into MenuWithWallpapersView objects inside a
 * transaction and keep the query; for variant 1, finalize() releases it. call() only forwards to
 * query(), so a caller of call() gets the list that query() builds.
 */
package app.database.queries;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity;
import com.solvevio.live.wallpaper4k.core.database.model.MenuWithWallpapersView;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Holds one DAO, one prepared query and one variant; all three are final and are set once by the
 * constructor.
 */
public final class MenuQueryCallable
implements Callable {
    /**
     * Its __db field is the database the cursor is opened on and, for non-zero variants, the
     * database whose transaction query() begins and ends.
     */
    public final GetWallpaperDao_DummyDatabase_Impl dao;
    /**
     * query() binds no arguments itself, so any placeholders in this query must already be bound
     * when call() runs.
     */
    public final RoomSQLiteQuery statement;
    // 0 reads wallpaper_menu rows, any other value reads the menu view inside a transaction
    public final int switching_field;

    public MenuQueryCallable(GetWallpaperDao_DummyDatabase_Impl dao, RoomSQLiteQuery statement, int switching_field) {
        this.switching_field = switching_field;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Both paths end in query(); the variant changes behaviour only inside query() and
        // finalize().
        switch (this.switching_field) {
            default: {
                return this.query();
            }
            case 0: 
        }
        return this.query();
    }

    public final ArrayList query() {
        ArrayList arrayList;
        int variant = this.switching_field;
        RoomSQLiteQuery statement = this.statement;
        GetWallpaperDao_DummyDatabase_Impl dao = this.dao;
        switch (variant) {
            default: {
                // The transaction spans the whole read, and the outer finally ends it even when
                // the query, a column lookup or a row read throws.
                dao.__db.beginTransaction();
                try {
                    // The false leaves the cursor uncopied and the null passes no cancellation
                    // signal, so rows are read straight from the live cursor.
                    Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
                    try {
                        // Indexes are found by name once, before the loop. Each lookup throws if
                        // the result lacks that column, so the SQL must select all seventeen
                        // names.
                        int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                        int downloadsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "downloads");
                        int featuredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
                        int mimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mime");
                        int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int resolutionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
                        int resourceUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resourceUrl");
                        int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                        int tagsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                        int thumbUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "thumbUrl");
                        int updatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
                        int viewsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "views");
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int lastModifiedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedTime");
                        int createdTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                        int filterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "filter");
                        int queryOrderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "queryOrder");
                        // The list is presized to the row count; a result with no rows gives an
                        // empty list rather than null.
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String categoryName = cursor.getString(categoryNameColumn);
                            int downloads = cursor.getInt(downloadsColumn);
                            int featured = cursor.getInt(featuredColumn);
                            String mime = cursor.getString(mimeColumn);
                            String name = cursor.getString(nameColumn);
                            String resolution = cursor.getString(resolutionColumn);
                            String resourceUrl = cursor.getString(resourceUrlColumn);
                            String size = cursor.getString(sizeColumn);
                            String tags = cursor.getString(tagsColumn);
                            String thumbUrl = cursor.getString(thumbUrlColumn);
                            long updated = cursor.getLong(updatedColumn);
                            int views = cursor.getInt(viewsColumn);
                            long id = cursor.getLong(idColumn);
                            long lastModifiedTime = cursor.getLong(lastModifiedTimeColumn);
                            long createdTime = cursor.getLong(createdTimeColumn);
                            String filter = cursor.getString(filterColumn);
                            String queryOrder = cursor.getString(queryOrderColumn);
                            // The constructor takes filter and queryOrder ahead of id,
                            // lastModifiedTime and createdTime, which is not the read order above,
                            // so a change to either side means checking the other.
                            MenuWithWallpapersView menuWithWallpapersView = new MenuWithWallpapersView(categoryName, downloads, featured, mime, name, resolution, resourceUrl, size, tags, thumbUrl, updated, views, filter, queryOrder, id, lastModifiedTime, createdTime);
                            arrayList.add(menuWithWallpapersView);
                        }
                        // The transaction is marked successful only after every row has been read;
                        // if anything above throws, endTransaction runs without this mark and the
                        // transaction is rolled back.
                        dao.__db.setTransactionSuccessful();
                    }
                    finally {
                        // This finally is nested inside the transaction's try, so the cursor is
                        // closed before the transaction ends.
                        cursor.close();
                    }
                }
                finally {
                    dao.__db.endTransaction();
                }
                return arrayList;
            }
            case 0: {
                // Variant 0 opens no transaction of its own.
                Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
                try {
                    // A missing column throws here, before any row is read, and the finally below
                    // still closes the cursor and releases the query.
                    int filterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "filter");
                    int indexInPageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "indexInPage");
                    int pageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                    int queryOrderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "queryOrder");
                    int keywordColumn = CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
                    int updatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
                    int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int wallpaperIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperId");
                    int lastModifiedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedTime");
                    int createdTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String filter = cursor.getString(filterColumn);
                        int indexInPage = cursor.getInt(indexInPageColumn);
                        int page = cursor.getInt(pageColumn);
                        String queryOrder = cursor.getString(queryOrderColumn);
                        String keyword = cursor.getString(keywordColumn);
                        long updated = cursor.getLong(updatedColumn);
                        long categoryId = cursor.getLong(categoryIdColumn);
                        long wallpaperId = cursor.getLong(wallpaperIdColumn);
                        long lastModifiedTime = cursor.getLong(lastModifiedTimeColumn);
                        long createdTime = cursor.getLong(createdTimeColumn);
                        // The arguments follow the read order, which is also the order in which
                        // WallpaperMenuInsertAdapter binds these columns.
                        GetWallpaperEntity entity = new GetWallpaperEntity(filter, indexInPage, page, queryOrder, keyword, updated, categoryId, wallpaperId, lastModifiedTime, createdTime);
                        arrayList.add(entity);
                    }
                    return arrayList;
                }
                finally {
                    // Closing comes before release, and both run on success and on failure, so a
                    // variant-0 instance has handed its query back after one call.
                    cursor.close();
                    statement.release();
                }
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Variant 0 already released its query in query(), and the default path only runs
        // Object.finalize().
        switch (this.switching_field) {
            default: {
                super.finalize();
                return;
            }
            case 1: 
        }
        // Variant 1 does not release its query after running it, so it is released here
        this.statement.release();
    }
}
