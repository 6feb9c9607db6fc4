package app.core;

/**
 * Stand-in for a bundled library's checked failure of a malformed message or remote answer.
 */
public class InvalidProtocolException extends Exception {
    public InvalidProtocolException(Throwable cause) {
        super(cause);
    }
}
