/*
 * Builds a TimeWindow ending at endMs in two steps picked by the operation code. Code 0 queries
 * last_metrics_upload_ms and passes the cursor to SQLiteEventStore.t together with a new code-1
 * instance carrying the same endMs. That code-1 instance reads the window's start from the cursor.
 */
package app.eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class TimeWindowFunction implements SyncCriticalSection {
    public final int operation;
    public final long endMs;

    public TimeWindowFunction(long endMs, int operation) {
        this.operation = operation;
        this.endMs = endMs;
    }

    @Override
    public final Object apply(Object obj) {
        int operation = this.operation;
        long endMs = this.endMs;
        switch (operation) {
            case 0: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Encoding encoding = SQLiteEventStore.O;
                return (TimeWindow) SQLiteEventStore.t(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        new String[0]), new TimeWindowFunction(endMs, 1));
            }
            default: {
                Cursor cursor = (Cursor) obj;
                Encoding encoding = SQLiteEventStore.O;
                // The result of moveToNext is not checked, so the table is expected to hold a row;
                // column 0 of that first row becomes startMs.
                cursor.moveToNext();
                long startMs = cursor.getLong(0);
                return TimeWindow.newBuilder().setStartMs(startMs).setEndMs(endMs).build();
            }
        }
    }
}
