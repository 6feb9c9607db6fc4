package app.core;

/** Stand-in for the map reader's element filter: whether elements of a type take the fast path. */
public interface ElementTypeFilter {
    boolean isFastPath(ElementType elementType);
}
