package app.core;

/** Stand-in for osmdroid's "stop loading tiles" exception (thrown when memory runs out). */
public final class TileLoadAbortException extends Exception {
    public TileLoadAbortException(Throwable cause) {
        super(cause);
    }
}
