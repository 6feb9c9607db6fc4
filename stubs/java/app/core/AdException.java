package app.core;

/** Stand-in for the ads SDK's failure to load one of its modules. */
public final class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }

    public AdException(Throwable cause) {
        super(cause);
    }
}
