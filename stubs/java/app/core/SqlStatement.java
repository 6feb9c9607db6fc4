package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Stand-in for WorkManager's generated shared Room statements of the SystemIdInfo DAO: kind 0
 * removes the row of a work id and generation, kind 1 every row of a work id.
 */
public final class SqlStatement extends SharedSQLiteStatement {
    public final Object owner;
    public final int kind;

    public SqlStatement(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 0
                ? "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?"
                : "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
