package app.core;

import java.util.Iterator;

/**
 * Stand-in for Guava's UnmodifiableIterator: an iterator whose remove always throws.
 */
public abstract class SingletonIteratorBase implements Iterator {

    // kind only selects this constructor in the bundled code; it carries no state.
    public SingletonIteratorBase(int kind) {
    }

    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
