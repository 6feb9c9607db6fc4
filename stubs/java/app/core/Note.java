package app.core;

/** Stand-in for the library's list element type that SwitchingIterator yields for its kind 2; no member is used. */
public final class Note {
}
