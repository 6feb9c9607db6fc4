package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the ads SDK's bundled ImmutableSet: a copy of the set that cannot be changed. */
public final class ImmutableSetWrapper {
    public final Set set;

    public ImmutableSetWrapper(Set set) {
        this.set = Collections.unmodifiableSet(new LinkedHashSet(set));
    }
}
