package app.core;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

/**
 * Stand-in for WorkManager's IdGenerator (its database and id helper are private in the served
 * library): hands out the next id kept under a key of the Preference table.
 */
public final class AlarmIdHolder {
    public final WorkDatabase source;

    public AlarmIdHolder(WorkDatabase source) {
        this.source = source;
    }

    /** The stored id (0 when none), storing the one after it; it starts at 0 again past Integer.MAX_VALUE. */
    public static int nextId(WorkDatabase database, String key) {
        Long stored = database.preferenceDao().getLongValue(key);
        int id = stored != null ? stored.intValue() : 0;
        database.preferenceDao().insertPreference(new Preference(key, Long.valueOf(id == Integer.MAX_VALUE ? 0 : id + 1)));
        return id;
    }
}
