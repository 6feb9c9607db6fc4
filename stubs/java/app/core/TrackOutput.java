package app.core;

/**
 * Stand-in for the media library's TrackOutput: receives a track's format, its sample bytes and
 * each sample's time, flags (1 = keyframe), size and offset back from the end of the bytes given.
 */
public interface TrackOutput {
    void format(Format format);

    void sampleData(int length, ParsableByteArray data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
