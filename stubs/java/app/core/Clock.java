package app.core;

/** Stand-in for datatransport's Clock: the current time in milliseconds. */
public interface Clock {
    long now();
}
