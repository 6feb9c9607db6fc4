package app.core;

/** Stand-in for the library's exception that carries an error code with its message and cause. */
public class CodedException extends Exception {
    public final int code;

    public CodedException(int code, String message, Exception cause) {
        super(message, cause);
        this.code = code;
    }
}
