/*
 * Provides a read-only list iterator whose cursor runs over positions 0 to size, fetching elements
 * through the abstract elementAt. next and previous move the cursor and look up the element at the
 * matching position, while add and set always throw UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only ListIterator over the positions {@code 0..size}, backed by an indexed element accessor.
 */
public abstract class IndexedListIterator extends SingletonIteratorBase implements ListIterator {

    public final int size;

    public int index;

    public IndexedListIterator(int size, int index) {
        super(2);
        // The index may equal size, which places the cursor after the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Checks.positionIndexMessage(index, size, "index"));
        }
        this.size = size;
        this.index = index;
    }

    @Override
    public final void add(Object e) {
        unsupportedAdd(e);
        throw null;
    }

    /**
     * @throws UnsupportedOperationException always
     */
    public final void unsupportedAdd(Object e) {
        throw new UnsupportedOperationException();
    }

    public final void unsupportedSet(Object e) {
        throw new UnsupportedOperationException();
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the cursor, then advances it: with index 0 it returns
        // elementAt(0) and leaves index at 1.
        return elementAt(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back first, then returns: with size 3 and index 3 it returns elementAt(2) and
        // leaves index at 2.
        return elementAt(--index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void set(Object e) {
        unsupportedSet(e);
        throw null;
    }
}
