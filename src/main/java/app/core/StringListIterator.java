/*
 * Read-only ListIterator over the delegate list of a ReadOnlyStringList, starting at the given
 * index. Navigation calls pass through to the delegate's iterator and cast elements to String.
 * add, remove and set always throw UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator
{
    public final ListIterator iterator;

    public StringListIterator(ReadOnlyStringList source, int index) {
        this.iterator = source.delegate.listIterator(index);
    }

    @Override
    public final void add(Object element) {
        // The cast runs first, so a non-String argument throws ClassCastException instead of
        // UnsupportedOperationException; set behaves the same way.
        String value = (String)element;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        // A non-String element in the delegate fails here with ClassCastException.
        return (String)this.iterator.next();
    }

    @Override
    public final int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String)this.iterator.previous();
    }

    @Override
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        String value = (String)element;
        throw new UnsupportedOperationException();
    }
}
