package app.core;

/** Stand-in for the UMP SDK's request error: an error code and message. */
public final class ConsentException extends Exception {
    public final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }
}
