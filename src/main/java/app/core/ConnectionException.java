/*
 * Adds no behaviour; passes its code, message and cause straight to CodedException.
 */
package app.core;

public final class ConnectionException extends CodedException {
    public ConnectionException(int code, String message, Exception cause) {
        super(code, message, cause);
    }
}
