package app.core;

import java.util.Map;

/**
 * Stand-in for the uploader's store updates after a send (critical sections): kind 7 deletes the
 * sent events, kind 8 records the events of a rejected batch as dropped for an invalid payload.
 */
public final class StoreUpdate implements StoreTaskOwner {
    public final CctTransportUploader uploader;
    public final int kind;
    public final Object data;

    public StoreUpdate(CctTransportUploader uploader, int kind, Object data) {
        this.uploader = uploader;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object storeEvent() {
        SQLiteEventStore store = (SQLiteEventStore) uploader.eventStore;
        if (kind == 7) {
            String[] ids = SQLiteEventStore.idsOf((Iterable<PersistedEvent>) data);
            if (ids.length > 0) {
                store.getDatabase().execSQL("DELETE FROM events WHERE _id in (" + SQLiteEventStore.placeholders(ids.length) + ")", ids);
            }
            return null;
        }
        for (Map.Entry<String, Integer> entry : ((Map<String, Integer>) data).entrySet()) {
            store.runInTransaction(new DroppedEventRecord(entry.getValue(), entry.getKey(), EventDropReason.INVALID_PAYLOD));
        }
        return null;
    }
}
