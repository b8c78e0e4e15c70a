package dbutil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.util.DBUtil;

/**
 * The app's shared static helpers; here the query runner of Room's generated code.
 */
public final class DatabaseQueryHelper {
    private DatabaseQueryHelper() {
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }
}
