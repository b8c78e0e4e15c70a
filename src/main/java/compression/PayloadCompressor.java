package compression;

import androidx.room.RoomSQLiteQuery;

/**
 * The app's shared static helpers; here the pooled query of Room's generated code, argument
 * count first.
 */
public final class PayloadCompressor {
    private PayloadCompressor() {
    }

    public static RoomSQLiteQuery acquireQuery(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
