package app.core;

/** Stand-in for the ads SDK's error relay: keeps the last error delivered to it. */
public final class ResultRelay {
    public ErrorInfo lastError;

    public void deliver(ErrorInfo error) {
        lastError = error;
    }
}
