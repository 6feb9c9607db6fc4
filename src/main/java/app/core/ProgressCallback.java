package app.core;

/**
 * Told how far a download is, in percent (0 to 100).
 */
public interface ProgressCallback {
    void set(double percent);
}
