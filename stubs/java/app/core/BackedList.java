package app.core;

import java.util.List;

/**
 * Stand-in for Guava's multimap WrappedList: the values of one key as a list, written through
 * to the multimap and its total size.
 */
public class BackedList extends BackedCollection implements List {

    public BackedList(MultimapBase multimap, Object key, List delegate, BackedCollection ancestor) {
        super(multimap, key, delegate, ancestor);
    }

    private List list() {
        return (List) delegate;
    }

    @Override
    public Object get(int index) {
        return list().get(index);
    }

    @Override
    public Object set(int index, Object element) {
        return list().set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        list().add(index, element);
        multimap.totalSize++;
    }

    @Override
    public boolean addAll(int index, java.util.Collection c) {
        int before = size();
        boolean changed = list().addAll(index, c);
        multimap.totalSize += size() - before;
        return changed;
    }

    @Override
    public Object remove(int index) {
        Object removed = list().remove(index);
        multimap.totalSize--;
        return removed;
    }

    @Override
    public int indexOf(Object o) {
        return list().indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return list().lastIndexOf(o);
    }

    // Iterators and sub lists read the values; changes through them are not counted.
    @Override
    public java.util.ListIterator listIterator() {
        return java.util.Collections.unmodifiableList(list()).listIterator();
    }

    @Override
    public java.util.ListIterator listIterator(int index) {
        return java.util.Collections.unmodifiableList(list()).listIterator(index);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return java.util.Collections.unmodifiableList(list().subList(fromIndex, toIndex));
    }
}
