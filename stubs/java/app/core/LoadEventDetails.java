package app.core;

/**
 * Stand-in for the media library's LoadEventInfo: which data a load read, and how much and how
 * long.
 */
public final class LoadEventDetails {
    public final DataSpec dataSpec;
    public final long bytesLoaded;
    public final long loadDurationMs;

    public LoadEventDetails(DataSpec dataSpec, long bytesLoaded, long loadDurationMs) {
        this.dataSpec = dataSpec;
        this.bytesLoaded = bytesLoaded;
        this.loadDurationMs = loadDurationMs;
    }
}
