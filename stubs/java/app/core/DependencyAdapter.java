package app.core;

import androidx.room.RoomDatabase;

/** Stand-in for WorkManager's insertion adapter of the dependency table: kept with its database. */
public final class DependencyAdapter {
    public final Object owner;
    public final RoomDatabase database;
    public final int kind;

    public DependencyAdapter(Object owner, RoomDatabase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
