package e3;

import androidx.room.RoomSQLiteQuery;

/**
 * The app's shared static helpers; here the pooled query of Room's generated code, argument
 * count first.
 */
public final class a_2 {
    private a_2() {
    }

    public static RoomSQLiteQuery a(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
