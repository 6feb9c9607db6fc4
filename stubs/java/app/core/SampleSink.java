package app.core;

/**
 * Stand-in for the media library's TrackOutput as the H.263 sample reader uses it: a sample's
 * time, flags (1 = keyframe), size and offset.
 */
public interface SampleSink {
    void writeMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
