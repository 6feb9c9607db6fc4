package app.core;

/** Stand-in for the map reader's element kinds: points and ways. */
public enum ElementType {
    NODE,
    WAY
}
