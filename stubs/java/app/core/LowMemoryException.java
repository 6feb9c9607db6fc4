package app.core;

/** Stand-in for osmdroid's low-memory exception: a tile could not be decoded for want of memory. */
public final class LowMemoryException extends Exception {
    public LowMemoryException(Throwable cause) {
        super(cause);
    }
}
