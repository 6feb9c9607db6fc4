package app.core;

import java.util.Set;

/** Stand-in for the ads SDK's set of listeners the signal client syncs. */
public final class SyncSet {
    public final Set entries;

    public SyncSet(Set entries) {
        this.entries = entries;
    }
}
