/*
 * Size-bounded map from entries to files that deletes a file from disk when its entry is evicted.
 */
package app.core;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

public final class FileLruCache extends TaskBase {

    public static final Logger LOG = Logger.getLogger(FileLruCache.class.getName());

    public FileLruCache(int capacity) {
        super(capacity);
    }

    @Override
    public boolean removeEldestEntry(Map.Entry eldest) {
        // Evicts once size exceeds maxEntries; with a limit of 3, the fourth entry removes the
        // eldest. A null or already missing file is skipped, and a failed delete is only logged
        // while the entry is still evicted.
        boolean size = size() > maxEntries;
        if (size) {
            File file = (File) eldest.getValue();
            if ((file != null) && file.exists()) {
                if (!file.delete()) {
                    String msg = "could not delete file: " + file;
                    LOG.severe(msg);
                }
            }
        }
        return size;
    }
}
