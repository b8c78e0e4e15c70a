/*
 * Groups three database steps of SQLiteEventStore maintenance, chosen by the operation code given
 * at construction. Code 0 works on an open SQLiteDatabase. Code 1 and every other code read a
 * cursor of count and log-source rows and record each row as dropped events; they differ only in
 * the reason they report.
 */
package app.eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class EventStoreMaintenanceFunction implements SyncCriticalSection {
    public final int operation;
    public final SQLiteEventStore store;

    public EventStoreMaintenanceFunction(SQLiteEventStore store, int operation) {
        this.operation = operation;
        this.store = store;
    }

    @Override
    public final Object apply(Object object) {
        int operation = this.operation;
        SQLiteEventStore store = this.store;
        switch (operation) {
            case 0: {
                SQLiteDatabase database = (SQLiteDatabase) object;
                Encoding encoding = SQLiteEventStore.O;
                // Dropped-event rows are deleted before the upload time is stamped.
                // TimeWindowFunction later reads last_metrics_upload_ms as the start of its
                // window, so the dropped counts and the window restart together.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                        + store.K.getTime()).execute();
                return null;
            }
            case 1: {
                Cursor cursor = (Cursor) object;
                Encoding encoding = SQLiteEventStore.O;
                while (cursor.moveToNext()) {
                    // Column 0 must hold the count and column 1 the log source; a query with
                    // another column order would record the wrong values.
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    store.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource);
                }
                return null;
            }
            default: {
                Cursor cursor = (Cursor) object;
                Encoding encoding = SQLiteEventStore.O;
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    store.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, logSource);
                }
                return null;
            }
        }
    }
}
