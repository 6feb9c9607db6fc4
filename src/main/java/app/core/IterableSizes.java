package app.core;

import java.util.Collection;

public abstract class IterableSizes extends Preconditions2 {

    /**
     * Returns the number of elements in this iterable if it is a collection, or 10 otherwise.
     */
    public static final int sizeOrDefault(Iterable iterable) {
        // Throws on a null iterable. Non-collections are never iterated; 10 is returned without
        // counting.
        Preconditions2.checkNotNullParameter("<this>", iterable);
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
