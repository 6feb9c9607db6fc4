package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for protobuf-lite's repeated-field list (AbstractProtobufList over an array list):
 * a list of its own that refuses edits once it is not mutable.
 */
public class AbstractProtoList<E> extends AbstractList<E> implements ProtoList<E> {
    public boolean mutable = true;
    private final ArrayList<E> items;

    public AbstractProtoList(Collection<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        return items.set(index, element);
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        modCount++;
        return items.remove(index);
    }

    private void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
