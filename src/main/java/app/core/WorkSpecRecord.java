package app.core;

/**
 * A stored work request: its id and the constraints it waits for.
 */
public final class WorkSpecRecord {
    public final String id;
    public boolean requiresNetwork;
    public boolean requiresCharging;

    public WorkSpecRecord(String id) {
        this.id = id;
    }
}
