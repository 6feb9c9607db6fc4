/*
 * Base for read-only random-access lists. Subclasses supply size and get, and every query,
 * comparison and iterator here is built from those two calls. The indexed add, addAll, remove and
 * set throw UnsupportedOperationException. subList returns this for the full range, the shared
 * empty list for a zero-length range, and an OffsetList view otherwise.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ReadOnlyCollection implements List, RandomAccess {
    /**
     * One iterator serves every empty list, because it has no elements or position to track.
     */
    public static final IndexedListIterator EMPTY_LIST_ITERATOR = new ImmutableListIterator(ArrayBackedList.EMPTY, 0);

    @Deprecated
    public final void add(int i, Object e) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared by index; any other list is walked with two iterators
        // so it is not indexed repeatedly.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!Checks2.objectsEqual(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        } else {
            IndexedListIterator listIterator = listIterator(0);
            Iterator it = list.iterator();
            do {
                if (listIterator.hasNext()) {
                    if (!it.hasNext() || !Checks2.objectsEqual(listIterator.next(), it.next())) {
                        return false;
                    }
                } else {
                    // When this list runs out, the lists match only if the other has no elements
                    // left either.
                    return !it.hasNext();
                }
            } while (true);
        }
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int index = 0; index < size; index++) {
            // Uses the List.hashCode formula, so equal lists of other types hash alike: elements
            // hashing to 2 and 3 give (31 + 2) * 31 + 3 = 1026.
            i = (i * 31) + get(index).hashCode();
        }
        return i;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        // The range is checked against size() before any view is built.
        Checks.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ArrayBackedList.EMPTY;
        }
        return new OffsetList(this, fromIndex, length);
    }

    @Override
    public final int indexOf(Object obj) {
        // null is never reported as present, so contains(null) is false without calling get.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final Object set(int i, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        // Writes from index 0 and returns the count, so the caller must supply an array at least
        // size() long.
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final IndexedListIterator listIterator(int i) {
        int size = size();
        // A start of size is allowed and gives an iterator already at the end; any position
        // outside 0..size throws.
        if (i >= 0 && i <= size) {
            if (isEmpty()) {
                return EMPTY_LIST_ITERATOR;
            }
            return new ImmutableListIterator(this, i);
        }
        throw new IndexOutOfBoundsException(Checks.positionIndexMessage(i, size, "index"));
    }
}
