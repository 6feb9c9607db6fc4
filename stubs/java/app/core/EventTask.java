package app.core;

/**
 * Stand-in for datatransport's SQLiteEventStore.Function: a step run on the database (in a
 * transaction) or on a cursor, giving a result.
 */
public interface EventTask {
    Object apply(Object input);
}
