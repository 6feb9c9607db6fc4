package app.core;

import java.util.Set;

/** Stand-in for the ads SDK's holder of a set binding's values (the adapters, the plugins and tasks) that the signal client takes. */
public final class Repository {
    public final Set entries;

    public Repository(Set entries) {
        this.entries = entries;
    }
}
