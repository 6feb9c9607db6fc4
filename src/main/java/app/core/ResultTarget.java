package app.core;

/**
 * A screen that takes the place found by an address search.
 */
public interface ResultTarget {
}
