package app.core;

/**
 * Stand-in for Guava's RegularImmutableList: an immutable list over an array it owns.
 */
public final class ArrayBackedList extends ImmutableList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);

    public final Object[] array;

    public ArrayBackedList(Object[] array) {
        this.array = array;
    }

    @Override
    public final Object get(int index) {
        Checks.checkIndex(index, array.length);
        return array[index];
    }

    @Override
    public final int size() {
        return array.length;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        System.arraycopy(array, 0, objArr, 0, array.length);
        return array.length;
    }

    @Override
    public final Object[] h() {
        return array;
    }

    @Override
    public final int f() {
        return 0;
    }

    @Override
    public final int d() {
        return array.length;
    }
}
