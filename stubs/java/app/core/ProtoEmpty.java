package app.core;

import java.util.AbstractList;

/** Stand-in for protobuf-lite's shared empty repeated field: immutable, so messages can share it. */
public final class ProtoEmpty<E> extends AbstractList<E> implements ProtoList<E> {
    public static final ProtoEmpty EMPTY = new ProtoEmpty();

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
