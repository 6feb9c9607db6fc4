package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the uploader's two store queries (critical sections): kind 0 answers whether the
 * context has stored events, kind 1 loads a batch of them with their metadata.
 */
public final class PendingEventsQuery implements StoreTaskOwner {
    // datatransport's load batch size
    private static final int BATCH_SIZE = 200;

    public final CctTransportUploader uploader;
    public final TransportContext context;
    public final int kind;

    public PendingEventsQuery(CctTransportUploader uploader, TransportContext context, int kind) {
        this.uploader = uploader;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object storeEvent() {
        SQLiteEventStore store = (SQLiteEventStore) uploader.eventStore;
        SQLiteDatabase db = store.getDatabase();
        Long contextId = SQLiteEventStore.findContextId(db, context);
        if (kind == 0) {
            return contextId != null && (Boolean) SQLiteEventStore.withCursor(db.rawQuery(
                    "SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                    c -> ((Cursor) c).moveToNext());
        }
        List<PersistedEvent> events = new ArrayList<>();
        if (contextId == null) {
            return events;
        }
        SQLiteEventStore.withCursor(db.query("events", new String[]{"_id", "transport_name", "timestamp_ms",
                "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?",
                new String[]{contextId.toString()}, null, null, null, String.valueOf(BATCH_SIZE)),
                new MultiTaskRunner(store, events, context, 6));
        for (PersistedEvent event : events) {
            SQLiteEventStore.withCursor(db.query("event_metadata", new String[]{"name", "value"}, "event_id = ?",
                    new String[]{String.valueOf(event.id)}, null, null, null), c -> {
                Cursor cursor = (Cursor) c;
                while (cursor.moveToNext()) {
                    event.event.autoMetadata.put(cursor.getString(0), cursor.getString(1));
                }
                return null;
            });
        }
        return events;
    }
}
