package app.core;

/**
 * Shows the progress of a map download on screen, in percent (0 to 100). Called on the
 * download's worker thread.
 */
public interface DownloadListener {
    void onProgress(double percent);
}
