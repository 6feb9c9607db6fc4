package app.core;

import androidx.room.RoomDatabase;

/** Stand-in for WorkManager's internal Room database: the served RoomDatabase under the name its DAO code uses. */
public abstract class JobDatabase extends RoomDatabase {
}
