package app.core;

/**
 * A worker's result asking WorkManager to run the work again later.
 */
public final class RetryResult {
    @Override
    public String toString() {
        return "Retry";
    }
}
