/*
 * Loads one page of rows for the paging library by wrapping a Room query in an outer LIMIT/OFFSET
 * query. The integer key is a row offset, and for prepends it marks where the earlier page ends.
 * The caller supplies the total row count and a mapper from cursor to list.
 */
package paging;

import kotlin.NoWhenBranchMatchedException;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.wallpaper.data2.WallpaperUtils;

import queries.QueryPool;

import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

public abstract class QueryPager {
    public static final PagingSource.LoadResult.Invalid invalidResult = new PagingSource.LoadResult.Invalid<>();

    // Loads one page by wrapping the source query in a LIMIT/OFFSET query.
    public static PagingSource.LoadResult.Page loadPage(PagingSource.LoadParams params,
                                                        RoomSQLiteQuery sourceQuery,
                                                        RoomDatabase db,
                                                        int countQuery,
                                                        Function1 mapper
    ) {
        WallpaperUtils.checkParameterNotNull(params, "params");
        WallpaperUtils.checkParameterNotNull(sourceQuery, "sourceQuery");
        WallpaperUtils.checkParameterNotNull(db, "db");
        Integer key = (Integer) params.getKey();
        int offset;
        if (key != null) {
            offset = key.intValue();
        } else {
            offset = 0;
        }
        // A prepend with key 5 and load size 20 loads only 5 rows, so the page stops exactly where
        // the next page starts instead of overlapping it.
        int loadSize = (params instanceof PagingSource.LoadParams.Prepend) && offset < params.getLoadSize() ? offset : params.getLoadSize();
        if (params instanceof PagingSource.LoadParams.Prepend) {
            // In that example the offset becomes 0, while key 50 gives offset 30.
            offset = offset < params.getLoadSize() ? 0 : offset - params.getLoadSize();
        } else if (!(params instanceof PagingSource.LoadParams.Append)) {
            if (!(params instanceof PagingSource.LoadParams.Refresh)) {
                throw new NoWhenBranchMatchedException();
            }
            // A refresh key past the end restarts on the last full page: key 100, count 90 and
            // load size 20 give offset 70.
            if (offset >= countQuery) {
                offset = Math.max(0, countQuery - params.getLoadSize());
            }
        }
        String sql = "SELECT * FROM ( " + sourceQuery.getSql() + " ) LIMIT " + loadSize + " OFFSET " + offset;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery sqLiteQuery = QueryPool.acquire(sourceQuery.getArgCount(), sql);
        sqLiteQuery.copyArgumentsFrom(sourceQuery);
        Cursor query = db.query(sqLiteQuery, null);
        try {
            List list = (List) mapper.invoke(query);
            query.close();
            sqLiteQuery.release();
            int size = offset + list.size();
            Integer prevKey = (Integer) null;
            // There is no next key once a page comes back empty or short, or once the rows reach
            // the total count.
            Integer nextKey = (list.isEmpty() || list.size() < loadSize || size >= countQuery) ? null : Integer.valueOf(size);
            if (offset > 0 && !list.isEmpty()) {
                prevKey = Integer.valueOf(offset);
            }
            // The last two arguments count the rows before and after this page, with the after
            // count floored at zero.
            return new PagingSource.LoadResult.Page(list, prevKey, nextKey, offset, Math.max(0, countQuery - size));
        } catch (Throwable th) {
            // The cursor and pooled query are released when the mapper fails too, then the error
            // is rethrown.
            query.close();
            sqLiteQuery.release();
            throw th;
        }
    }
}
