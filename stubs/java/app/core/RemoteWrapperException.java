package app.core;

/** Stand-in for the unchecked exception the bundled libraries wrap a checked failure in. */
public final class RemoteWrapperException extends RuntimeException {
    public RemoteWrapperException(String message, Throwable cause) {
        super(message, cause);
    }

    /** A failed remote (binder) call. */
    public RemoteWrapperException(Throwable cause) {
        super(cause);
    }
}
