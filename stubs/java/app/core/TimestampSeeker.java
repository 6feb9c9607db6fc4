package app.core;

/**
 * Stand-in for the media library's timestamp seekers of binary-search seeking: what each reads
 * timestamps with (the clock adjuster of a program stream, the PCR pid of a transport stream,
 * or a FLAC stream's metadata and frame start marker).
 */
public final class TimestampSeeker {
    public final ClockAdjuster adjuster;
    public final int pid;
    public final StreamMetadata metadata;
    public final int frameStartMarker;

    public TimestampSeeker(ClockAdjuster adjuster) {
        this(adjuster, -1, null, 0);
    }

    public TimestampSeeker(int pid, ClockAdjuster adjuster) {
        this(adjuster, pid, null, 0);
    }

    public TimestampSeeker(StreamMetadata metadata, int frameStartMarker) {
        this(null, -1, metadata, frameStartMarker);
    }

    private TimestampSeeker(ClockAdjuster adjuster, int pid, StreamMetadata metadata, int frameStartMarker) {
        this.adjuster = adjuster;
        this.pid = pid;
        this.metadata = metadata;
        this.frameStartMarker = frameStartMarker;
    }
}
