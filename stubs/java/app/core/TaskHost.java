package app.core;

/** Stand-in for the library object whose cached result ClearTask drops. */
public final class TaskHost {
    public Object cachedResult;
}
