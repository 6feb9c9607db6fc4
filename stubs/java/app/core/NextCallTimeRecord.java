package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Stand-in for datatransport's next-call-time update: stores when the context may upload again (run on the database). */
public final class NextCallTimeRecord implements EventTask {
    public final long timestampMs;
    public final TransportContext context;

    public NextCallTimeRecord(long timestampMs, TransportContext context) {
        this.timestampMs = timestampMs;
        this.context = context;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", timestampMs);
        String priority = String.valueOf(PriorityMapper.toValue(context.priority));
        if (db.update("transport_contexts", values, "backend_name = ? and priority = ?",
                new String[]{context.backendName, priority}) < 1) {
            values.put("backend_name", context.backendName);
            values.put("priority", priority);
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}
