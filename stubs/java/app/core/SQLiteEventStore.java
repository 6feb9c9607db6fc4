package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for datatransport's SQLiteEventStore: the event database with its limits, clock and
 * session id, and the helpers the store's tasks (MultiTaskRunner, DroppedEventRecord ...) use.
 */
public final class SQLiteEventStore implements RequestStore, RequestMonitor, MetricsProvider {
    /** Encoding of stored payloads that carry no encoding name. */
    public static final NonNullName DEFAULT_TRANSPORT = new NonNullName("proto");

    public final SQLiteOpenHelper schema;
    /** The wall clock (a Clock). */
    public final Object clock;
    public final EventStoreConfig config;
    /** Gives the session id (a String) sent with client metrics. */
    public final Provider2 sessionIdSupplier;

    public SQLiteEventStore(SQLiteOpenHelper schema, Object clock, EventStoreConfig config, Provider2 sessionIdSupplier) {
        this.schema = schema;
        this.clock = clock;
        this.config = config;
        this.sessionIdSupplier = sessionIdSupplier;
    }

    public SQLiteDatabase getDatabase() {
        return schema.getWritableDatabase();
    }

    /** Runs the critical section under the store's guard: one transaction. */
    @Override
    public Object execute(Object section) {
        return runInTransaction(db -> ((StoreTaskOwner) section).storeEvent());
    }

    public void recordNextCallTime(NextCallTimeRecord record) {
        runInTransaction(record);
    }

    @Override
    public EventBatch loadClientMetrics() {
        ObjectHolder holder = new ObjectHolder(null, new ArrayList<>(), null, null);
        return (EventBatch) runInTransaction(db -> withCursor(((SQLiteDatabase) db).rawQuery(
                "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                new MultiTaskRunner(this, new HashMap<>(), holder, 7)));
    }

    @Override
    public void resetClientMetrics() {
        runInTransaction(db -> {
            ((SQLiteDatabase) db).execSQL("DELETE FROM log_event_dropped");
            ((SQLiteDatabase) db).execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms = ?", new Object[]{((Clock) clock).now()});
            return null;
        });
    }

    /** The row ids of the events, as SQL arguments. */
    public static String[] idsOf(Iterable<PersistedEvent> events) {
        ArrayList<String> ids = new ArrayList<>();
        for (PersistedEvent event : events) {
            ids.add(String.valueOf(event.id));
        }
        return ids.toArray(new String[0]);
    }

    public static String placeholders(int count) {
        return String.join(",", java.util.Collections.nCopies(count, "?"));
    }

    /** Runs the task on the database in one transaction; it is rolled back if the task throws. */
    public Object runInTransaction(EventTask task) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = task.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Hands the cursor to the task and closes it afterwards. */
    public static Object withCursor(Cursor cursor, EventTask task) {
        try {
            return task.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Row id of the stored context with the same backend, priority and extras, or null. */
    public static Long findContextId(SQLiteDatabase db, TransportContext context) {
        StringBuilder where = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(context.backendName);
        args.add(String.valueOf(PriorityMapper.toValue(context.priority)));
        if (context.extras != null) {
            where.append(" and extras = ?");
            args.add(Base64.encodeToString(context.extras, 0));
        } else {
            where.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, where.toString(),
                args.toArray(new String[0]), null, null, null);
        return (Long) withCursor(cursor, c -> ((Cursor) c).moveToNext() ? Long.valueOf(((Cursor) c).getLong(0)) : null);
    }
}
