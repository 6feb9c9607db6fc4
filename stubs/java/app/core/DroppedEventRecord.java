package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for datatransport's drop-count update: adds count dropped events of a log source and
 * reason to log_event_dropped (run on the database by SQLiteEventStore.runInTransaction).
 */
public final class DroppedEventRecord implements EventTask {
    public final long count;
    public final String transportName;
    public final EventDropReason reason;

    public DroppedEventRecord(long count, String transportName, EventDropReason reason) {
        this.count = count;
        this.transportName = transportName;
        this.reason = reason;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        String[] args = {transportName, Integer.toString(reason.number)};
        boolean known = (Boolean) SQLiteEventStore.withCursor(
                db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args),
                c -> ((Cursor) c).getCount() > 0);
        if (known) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, transportName, reason.number});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", transportName);
            values.put("reason", reason.number);
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
        return null;
    }
}
