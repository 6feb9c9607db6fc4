/*
 * Iterator whose behaviour is fixed by kind. Kind 0 walks a holder's items forward as Strings and
 * refuses remove; kinds 1 and 2 walk a ListIterator backward through hasPrevious and previous,
 * casting to ItemBucket or Note, and pass remove on to it.
 */
package app.core;

import java.util.Iterator;
import java.util.ListIterator;

public final class SwitchingIterator implements Iterator {

    public final int kind;
    public final Iterator iterator;

    public SwitchingIterator(IterableHolder source) {

        kind = 0;
        iterator = source.items.iterator();
    }

    /**
     * For a full backward walk, pass a list iterator placed at the end, e.g.
     * list.listIterator(list.size()).
     */
    public SwitchingIterator(Iterable iterable, ListIterator listIterator, int kind) {
        this.kind = kind;

        this.iterator = listIterator;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {

            case 0:
                return iterator.hasNext();

            case 1:
                return ((ListIterator) iterator).hasPrevious();

            default:
                return ((ListIterator) iterator).hasPrevious();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {

            case 0:
                return (String) iterator.next();

            case 1:
                return (ItemBucket) ((ListIterator) iterator).previous();

            default:
                return (Note) ((ListIterator) iterator).previous();
        }
    }

    @Override
    public final void remove() {
        switch (kind) {

            case 0:
                throw new UnsupportedOperationException();

            case 1:
                ((ListIterator) iterator).remove();
                break;

            default:
                ((ListIterator) iterator).remove();
        }
    }


}
