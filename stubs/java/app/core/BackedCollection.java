package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Stand-in for Guava's multimap WrappedCollection: the values of one key, written through to the
 * multimap and its total size.
 */
public class BackedCollection extends AbstractCollection {
    public final MultimapBase multimap;
    public final Object key;
    public final Collection delegate;
    // The collection this one is a view of, or null.
    public final BackedCollection ancestor;

    public BackedCollection(MultimapBase multimap, Object key, Collection delegate, BackedCollection ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Iterator iterator() {
        Iterator values = delegate.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return values.hasNext();
            }

            @Override
            public Object next() {
                return values.next();
            }

            @Override
            public void remove() {
                values.remove();
                multimap.totalSize--;
            }
        };
    }

    @Override
    public boolean add(Object value) {
        boolean wasEmpty = delegate.isEmpty();
        boolean changed = delegate.add(value);
        if (changed) {
            multimap.totalSize++;
            // A key whose values were all removed is added back to the map.
            if (wasEmpty && ancestor == null) {
                multimap.map.put(key, delegate);
            }
        }
        return changed;
    }

    @Override
    public boolean remove(Object value) {
        boolean changed = delegate.remove(value);
        if (changed) {
            multimap.totalSize--;
        }
        return changed;
    }
}
