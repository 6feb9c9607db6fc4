package app.core;

/** Stand-in for mapsforge's way closure of theme rules: whether a way is a closed area. */
public enum Closed {
    NO,
    YES
}
