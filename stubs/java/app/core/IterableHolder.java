package app.core;

import java.util.List;

/** Stand-in for the library's read-only string list wrapper whose items SwitchingIterator walks. */
public final class IterableHolder {
    public final List items;

    public IterableHolder(List items) {
        this.items = items;
    }
}
