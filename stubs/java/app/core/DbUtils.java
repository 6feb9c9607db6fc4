package app.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;

/** Stand-in for Room's query helper: runs a query on the database without cancellation. */
public final class DbUtils {
    public static Cursor query(RoomDatabase database, SqlQuery query) {
        return database.query(query, null);
    }
}
