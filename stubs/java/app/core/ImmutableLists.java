package app.core;

/**
 * Stand-in for Guava's ImmutableList.copyOf as the bundled code calls it: an immutable copy of
 * an array, whose elements must not be null.
 */
public final class ImmutableLists {

    public static ImmutableList copyOf(Object[] elements) {
        if (elements.length == 0) {
            return ArrayBackedList.EMPTY;
        }
        Object[] copy = elements.clone();
        for (int i = 0; i < copy.length; i++) {
            if (copy[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new ArrayBackedList(copy);
    }
}
