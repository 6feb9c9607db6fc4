package app.core;

/** Stand-in for osmdroid's per-URL backoff state: failures so far and when to try again. */
public final class BackoffEntry {
    public int failures;
    /** On the System.nanoTime() clock, in ms. */
    public long retryAfterMillis;
}
