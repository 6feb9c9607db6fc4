package app.core;

/**
 * An error answer from a provider's API: its message and status code.
 */
public final class RemoteError extends RuntimeException {
    public final Integer code;

    public RemoteError(String message, Integer code) {
        super(message);
        this.code = code;
    }
}
