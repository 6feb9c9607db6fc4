package app.core;

import java.util.Set;

/**
 * Told which database tables changed.
 */
public interface TableObserver {
    void onInvalidated(Set tables);
}
