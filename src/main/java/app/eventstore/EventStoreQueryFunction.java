/*
 * Runs one of two read steps of SQLiteEventStore against a TransportContext, picked by the
 * operation code. Code 0 takes the list from store.l for the context's own priority and fills it
 * up to loadBatchSize with the other priorities. It then queries event_metadata for those ids and
 * rebuilds each event that has metadata. Every other code answers whether the events table holds a
 * row whose context_id equals the value returned by SQLiteEventStore.d.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import app.callbacks.CallbackAdapter;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import cursors.CursorFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class EventStoreQueryFunction implements SyncCriticalSection {
    public final int operation;
    public final SQLiteEventStore store;
    public final TransportContext context;

    public EventStoreQueryFunction(SQLiteEventStore store, TransportContext context, int operation) {
        this.operation = operation;
        this.store = store;
        this.context = context;
    }

    @Override
    public final Object apply(Object object) {
        int operation = this.operation;
        TransportContext context = this.context;
        SQLiteEventStore store = this.store;
        switch (operation) {
            case 0: {
                SQLiteDatabase database = (SQLiteDatabase) object;
                EventStoreConfig config = (EventStoreConfig) store.M;
                ArrayList events = store.l(database, context, config.loadBatchSize);
                Priority[] values = Priority.values();
                int i = 0;
                // Fill the remaining batch with events of the other priorities.
                for (Priority priority : values) {
                    if (priority != context.getPriority()) {
                        int size = events.size();
                        // remaining is how much is still missing from the batch. With
                        // loadBatchSize 200 and 150 events already listed, the next priority is
                        // asked for 50; once remaining reaches 0 the loop stops.
                        int remaining = config.loadBatchSize - size;
                        if (remaining <= 0) {
                            break;
                        }
                        events.addAll(store.l(database, context.withPriority(priority), remaining));
                    }
                }
                HashMap metadata = new HashMap<>();
                // Builds a comma-separated IN list of the event ids with no comma after the last
                // one, so ids 4 and 7 give event_id IN (4,7).
                StringBuilder builder = new StringBuilder("event_id IN (");
                for (; i < events.size(); i++) {
                    builder.append(((PersistedEvent) events.get(i)).getId());
                    if (i < events.size() - 1) {
                        builder.append(',');
                    }
                }
                StringBuilder selection = builder.append(')');
                // The code below reads metadata as a map from event id to a Set of EventMetadata,
                // keyed the same way as event.getId().
                SQLiteEventStore.t(database.query("event_metadata", new String[]{"event_id", "name", "value"},
                        selection.toString(), null, null, null, null), new CallbackAdapter(metadata, 26));
                // Attach the loaded metadata to the matching events.
                ListIterator iterator = events.listIterator();
                while (iterator.hasNext()) {
                    PersistedEvent event = (PersistedEvent) iterator.next();
                    // An event with no metadata entry is left untouched in the list.
                    if (!metadata.containsKey(event.getId())) {
                        continue;
                    }
                    EventInternal.Builder eventBuilder = event.getEvent().toBuilder();
                    for (EventMetadata entry : (Set<EventMetadata>) metadata.get(event.getId())) {
                        eventBuilder.addMetadata(entry.name, entry.value);
                    }
                    // ListIterator.set swaps the rebuilt event in place, so the list keeps its
                    // order and each event keeps its original id and TransportContext.
                    iterator.set(PersistedEvent.create(event.getId(), event.getTransportContext(), eventBuilder.build()));
                }
                return events;
            }
            default: {
                SQLiteDatabase database = (SQLiteDatabase) object;
                Encoding encoding = SQLiteEventStore.O;
                Long contextId = SQLiteEventStore.d(database, context);
                // A null from SQLiteEventStore.d short-circuits to FALSE without running the
                // query. Otherwise the query needs at most one row, so LIMIT 1 stops at the first
                // match.
                return contextId == null ? Boolean.FALSE
                        : (Boolean) SQLiteEventStore.t(store.a()
                        .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                        new CursorFunction(2));
            }
        }
    }
}
