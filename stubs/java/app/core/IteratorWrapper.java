package app.core;

import java.util.Iterator;

/**
 * Stand-in for Guava's TransformedIterator: passes each element of the wrapped iterator
 * through toEnumName.
 */
public abstract class IteratorWrapper implements Iterator {
    public final Iterator iterator;

    public IteratorWrapper(Iterator iterator) {
        iterator.getClass();
        this.iterator = iterator;
    }

    public abstract Object toEnumName(Object element);

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return toEnumName(iterator.next());
    }

    @Override
    public final void remove() {
        iterator.remove();
    }
}
