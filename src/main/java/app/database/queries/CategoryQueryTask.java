/*
 * Runs a prepared category SELECT on the dummy database's DAO and turns the rows into
 * CategoryEntity objects. With mode 0, call() reads only the first row and returns it or null. Any
 * other mode goes through queryList(), which reads every row into an ArrayList. The two paths
 * differ in when the RoomSQLiteQuery is released: queryList() releases it in its finally block
 * right after closing the cursor, while mode 0 only closes the cursor and leaves the release to
 * finalize(). Both paths look up the column indexes by name once, then read each row by index.
 */
package app.database.queries;

import android.database.Cursor;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity;

import compose.ComposeLayoutHelper;
import dbutil.QueryHelper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CategoryQueryTask implements Callable {
    /**
     * Chooses between reading one row (0) and reading a list, and also decides whether finalize()
     * releases the query.
     */
    public final int mode;
    public final CategoryDao_DummyDatabase_Impl dao;
    /**
     * Holds the prepared query with its bound arguments. In modes other than 0, queryList()
     * releases it at the end of the read.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    public CategoryQueryTask(CategoryDao_DummyDatabase_Impl dao, androidx.room.RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = statement;
    }

    // Reads all category rows and releases the query afterwards.
    public final ArrayList queryList() {
        int i = this.mode;
        androidx.room.RoomSQLiteQuery query = this.statement;
        CategoryDao_DummyDatabase_Impl categoryDao_DummyDatabase_Impl = this.dao;
        // Case 1 and the default branch run the same steps, so modes 1 and 2 return the same list
        // for the same data.
        switch (i) {
            case 1: {
                Cursor cursor = QueryHelper.query(categoryDao_DummyDatabase_Impl.__db, query);
                try {
                    // Indexes are resolved once per query, so the row loop below reads by position
                    // instead of by name.
                    int nameIndex = ComposeLayoutHelper.getColumnIndex(cursor, "name");
                    int thumbUrlIndex = ComposeLayoutHelper.getColumnIndex(cursor, "thumbUrl");
                    int totalWallpaperIndex = ComposeLayoutHelper.getColumnIndex(cursor, "totalWallpaper");
                    int updatedIndex = ComposeLayoutHelper.getColumnIndex(cursor, "updated");
                    int idIndex = ComposeLayoutHelper.getColumnIndex(cursor, "id");
                    int lastModifiedTimeIndex = ComposeLayoutHelper.getColumnIndex(cursor, "lastModifiedTime");
                    int createdTimeIndex = ComposeLayoutHelper.getColumnIndex(cursor, "createdTime");
                    // The list is presized to the row count. An empty result gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // totalWallpaper is read as an int, and the other numeric columns as long.
                        arrayList.add(new CategoryEntity(cursor.getString(nameIndex), cursor.getString(thumbUrlIndex), cursor.getInt(totalWallpaperIndex), cursor.getLong(updatedIndex), cursor.getLong(idIndex), cursor.getLong(lastModifiedTimeIndex), cursor.getLong(createdTimeIndex)));
                    }
                    return arrayList;
                } finally {
                    // Both steps run even when a row read throws, so the cursor and the query are
                    // freed on errors as well.
                    cursor.close();
                    query.release();
                }
            }
            default: {
                Cursor cursor = QueryHelper.query(categoryDao_DummyDatabase_Impl.__db, query);
                try {
                    int nameIndex = ComposeLayoutHelper.getColumnIndex(cursor, "name");
                    int thumbUrlIndex = ComposeLayoutHelper.getColumnIndex(cursor, "thumbUrl");
                    int totalWallpaperIndex = ComposeLayoutHelper.getColumnIndex(cursor, "totalWallpaper");
                    int updatedIndex = ComposeLayoutHelper.getColumnIndex(cursor, "updated");
                    int idIndex = ComposeLayoutHelper.getColumnIndex(cursor, "id");
                    int lastModifiedTimeIndex = ComposeLayoutHelper.getColumnIndex(cursor, "lastModifiedTime");
                    int createdTimeIndex = ComposeLayoutHelper.getColumnIndex(cursor, "createdTime");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new CategoryEntity(cursor.getString(nameIndex), cursor.getString(thumbUrlIndex), cursor.getInt(totalWallpaperIndex), cursor.getLong(updatedIndex), cursor.getLong(idIndex), cursor.getLong(lastModifiedTimeIndex), cursor.getLong(createdTimeIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    // Mode 0 reads a single category or null; the query is released in finalize().
    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                CategoryDao_DummyDatabase_Impl categoryDao_DummyDatabase_Impl = dao;
                Cursor cursor = QueryHelper.query(categoryDao_DummyDatabase_Impl.__db, statement);
                try {
                    int nameIndex = ComposeLayoutHelper.getColumnIndex(cursor, "name");
                    int thumbUrlIndex = ComposeLayoutHelper.getColumnIndex(cursor, "thumbUrl");
                    int totalWallpaperIndex = ComposeLayoutHelper.getColumnIndex(cursor, "totalWallpaper");
                    int updatedIndex = ComposeLayoutHelper.getColumnIndex(cursor, "updated");
                    int idIndex = ComposeLayoutHelper.getColumnIndex(cursor, "id");
                    int lastModifiedTimeIndex = ComposeLayoutHelper.getColumnIndex(cursor, "lastModifiedTime");
                    int createdTimeIndex = ComposeLayoutHelper.getColumnIndex(cursor, "createdTime");
                    CategoryEntity categoryEntity = null;
                    // moveToFirst() returns false on an empty result, which leaves null as the
                    // return value. Any rows after the first are not read.
                    if (cursor.moveToFirst()) {
                        categoryEntity = new CategoryEntity(cursor.getString(nameIndex), cursor.getString(thumbUrlIndex), cursor.getInt(totalWallpaperIndex), cursor.getLong(updatedIndex), cursor.getLong(idIndex), cursor.getLong(lastModifiedTimeIndex), cursor.getLong(createdTimeIndex));
                    }
                    return categoryEntity;
                } finally {
                    // Only the cursor is closed here. In this mode the query stays bound until
                    // finalize() releases it.
                    cursor.close();
                }
            case 1:
                // Mode 1 and every other non-zero mode read the full list.
                return queryList();
            default:
                return queryList();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (mode) {
            case 0:
                // Mode 0 releases the query here instead of calling super.finalize(). The other
                // modes only call super, because queryList() has already released their query.
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
