package app.core;

/**
 * Stand-in for the uploader's failure step (a critical section): counts one more attempt for each
 * event, drops those that reached the limit, and records the context's next call time.
 */
public final class RetryEventsAction implements StoreTaskOwner {
    public final CctTransportUploader uploader;
    public final Iterable<PersistedEvent> events;
    public final TransportContext context;
    public final long waitMillis;

    public RetryEventsAction(CctTransportUploader uploader, Iterable<PersistedEvent> events, TransportContext context,
            long waitMillis) {
        this.uploader = uploader;
        this.events = events;
        this.context = context;
        this.waitMillis = waitMillis;
    }

    @Override
    public Object storeEvent() {
        SQLiteEventStore store = (SQLiteEventStore) uploader.eventStore;
        String[] ids = SQLiteEventStore.idsOf(events);
        if (ids.length > 0) {
            store.getDatabase().execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ("
                    + SQLiteEventStore.placeholders(ids.length) + ")", ids);
            SQLiteEventStore.withCursor(store.getDatabase().rawQuery("SELECT COUNT(*), transport_name FROM events"
                    + " WHERE num_attempts >= 16 GROUP BY transport_name", null), new CursorRowConsumer(store, 2));
            store.getDatabase().execSQL("DELETE FROM events WHERE num_attempts >= 16");
        }
        store.recordNextCallTime(new NextCallTimeRecord(((Clock) uploader.wallClock).now() + waitMillis, context));
        return null;
    }
}
