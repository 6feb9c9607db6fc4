package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for osmdroid's URL backoff: a tile URL that failed is not tried again for a while, the
 * wait growing with each failure.
 */
public final class DownloadLock {
    private static final long[] DELAYS_MS = {5000, 15000, 30000, 60000, 300000};
    public final Map<String, BackoffEntry> entries = new HashMap<>();

    public void next(String url) {
        synchronized (entries) {
            BackoffEntry entry = entries.get(url);
            if (entry == null) {
                entry = new BackoffEntry();
                entries.put(url, entry);
            }
            long delay = DELAYS_MS[Math.min(entry.failures, DELAYS_MS.length - 1)];
            entry.failures++;
            entry.retryAfterMillis = System.nanoTime() / 1000000L + delay;
        }
    }

    public void remove(String url) {
        synchronized (entries) {
            entries.remove(url);
        }
    }
}
