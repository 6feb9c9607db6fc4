package app.core;

import java.util.Set;

/** Stand-in for one of the ads SDK's listener sets: listeners with their executors. */
public final class SynchronizedSetWrapper extends ForwardingSetBase {
    public SynchronizedSetWrapper(Set listeners) {
        super(listeners);
    }
}
