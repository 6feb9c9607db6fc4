package app.core;

import java.util.HashMap;

/**
 * The stored work requests by id.
 */
public final class WorkSpecStore {
    public final HashMap specs = new HashMap();

    public synchronized WorkSpecRecord getWorkSpec(String id) {
        return (WorkSpecRecord) specs.get(id);
    }
}
