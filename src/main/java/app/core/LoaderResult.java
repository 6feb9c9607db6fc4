package app.core;

/**
 * The outcome of a background load: a value, or the error that stopped it.
 */
public final class LoaderResult {
    public final Object value;
    public final Exception error;

    public LoaderResult(Object value, Exception error) {
        this.value = value;
        this.error = error;
    }

    public boolean isSuccessful() {
        return error == null;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
