package app.core;

import android.database.Cursor;

/**
 * Stand-in for datatransport's retry clean-up step: each row (count, transport name) of events that
 * reached the attempt limit is recorded as dropped with MAX_RETRIES_REACHED.
 */
public final class CursorRowConsumer implements EventTask {
    public final SQLiteEventStore store;
    public final int kind;

    public CursorRowConsumer(SQLiteEventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            store.runInTransaction(new DroppedEventRecord(cursor.getInt(0), cursor.getString(1), EventDropReason.MAX_RETRIES_REACHED));
        }
        return null;
    }
}
