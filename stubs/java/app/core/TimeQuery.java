package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for datatransport's metrics time-window query: on the database, gives the TimeWindow
 * from the last metrics upload (global_log_event_state) to now.
 */
public final class TimeQuery implements EventTask {
    public final long now;
    public final int kind;

    public TimeQuery(long now, int kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        return SQLiteEventStore.withCursor(db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), c -> {
            Cursor cursor = (Cursor) c;
            // no row yet: the window starts now
            long start = cursor.moveToNext() ? cursor.getLong(0) : now;
            return new TimeWindow(start, now);
        });
    }
}
