/*
 * Wraps a ListIterator so that stepping backwards returns each element's Enum constant name
 * instead of the element. Index queries and hasPrevious go straight to the wrapped iterator. Both
 * set and add always throw UnsupportedOperationException. Each ListIterator method calls a named
 * helper defined above it, so behaviour changes belong in the helpers.
 */
package app.core;

import java.util.ListIterator;

public final class EnumListIterator extends IteratorWrapper implements ListIterator {
    public EnumListIterator(ListIterator delegate) {
        super(delegate);
    }

    public final Object previousElement() {
        // previous() moves the wrapped cursor before the conversion runs, so a non-Enum element
        // throws ClassCastException after the cursor has already stepped back.
        return toEnumName(((ListIterator) this.iterator).previous());
    }

    public final boolean hasPreviousElement() {
        return ((ListIterator) this.iterator).hasPrevious();
    }

    public final int previousIndexValue() {
        return ((ListIterator) this.iterator).previousIndex();
    }

    public final int nextIndexValue() {
        return ((ListIterator) this.iterator).nextIndex();
    }

    public final void setElement(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final void throwUnsupported(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object toEnumName(Object enumValue) {
        // Throws ClassCastException if the element is not an Enum.
        return ((Enum) enumValue).name();
    }

    @Override
    public final boolean hasPrevious() {
        return hasPreviousElement();
    }

    @Override
    public final int nextIndex() {
        return nextIndexValue();
    }

    @Override
    public final Object previous() {
        return previousElement();
    }

    @Override
    public final int previousIndex() {
        return previousIndexValue();
    }

    @Override
    public final void set(Object obj) {
        setElement(obj);
    }

    @Override
    public final void add(Object obj) {
        throwUnsupported(obj);
    }
}
