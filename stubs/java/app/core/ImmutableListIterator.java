package app.core;

/**
 * Stand-in for Guava's ImmutableList iterator: reads the list by index.
 */
public final class ImmutableListIterator extends IndexedListIterator {
    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList list, int index) {
        // list is null only for ImmutableList's shared empty iterator when ArrayBackedList is
        // loaded first: its EMPTY is not set yet while the superclass initialises.
        super(list == null ? 0 : list.size(), index);
        this.list = list;
    }

    @Override
    public final Object elementAt(int index) {
        return list.get(index);
    }
}
