package app.core;

/** Stand-in for the ads SDK's callback failure: a code and a message. */
public final class CallbackError {
    public final int code;
    public final String message;

    public CallbackError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
