package queries;

import androidx.room.RoomSQLiteQuery;

/**
 * The app's shared static helpers; here the pooled query of Room's generated code, argument
 * count first.
 */
public final class QueryPool {
    private QueryPool() {
    }

    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
