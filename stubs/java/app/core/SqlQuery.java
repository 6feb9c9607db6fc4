package app.core;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for Room's pooled query (RoomSQLiteQuery, final in the served library): the SQL and its
 * 1-based bindings, bound when the database runs the query.
 */
public final class SqlQuery implements SupportSQLiteQuery {
    public final String sql;
    public final Object[] bindings;

    private SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.bindings = new Object[argCount + 1];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    public void bindNull(int index) {
        bindings[index] = null;
    }

    public void bindString(int index, String value) {
        bindings[index] = value;
    }

    public void bindLong(int index, long value) {
        bindings[index] = value;
    }

    /** Nothing is pooled, so there is nothing to give back. */
    public void release() {
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return bindings.length - 1;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 1; i < bindings.length; i++) {
            Object value = bindings[i];
            if (value == null) {
                program.bindNull(i);
            } else if (value instanceof Long) {
                program.bindLong(i, (Long) value);
            } else {
                program.bindString(i, (String) value);
            }
        }
    }
}
