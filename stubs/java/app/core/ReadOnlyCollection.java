package app.core;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Stand-in for Guava's ImmutableCollection: every mutator throws, and elements may sit in a
 * shared backing array (h() from f() to d(), g() when this is a view of a larger one).
 */
public abstract class ReadOnlyCollection extends AbstractCollection {

    @Deprecated
    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies the elements into objArr from index 0 and returns how many were written.
     */
    public int copyIntoArray(Object[] objArr) {
        int i = 0;
        for (Object element : this) {
            objArr[i++] = element;
        }
        return i;
    }

    // The backing array, or null when the elements are not kept in one.
    public Object[] h() {
        return null;
    }

    // Start of the elements in h(), inclusive.
    public int f() {
        throw new UnsupportedOperationException();
    }

    // End of the elements in h(), exclusive.
    public int d() {
        throw new UnsupportedOperationException();
    }

    // True when this collection is a view of a larger one.
    public boolean g() {
        return false;
    }

    // True when the elements are read by index (ImmutableEntryList's entry list).
    public boolean isRandomAccess() {
        return false;
    }
}
