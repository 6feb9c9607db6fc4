/*
 * Sets up the shared seeker with a seek converter, a timestamp seeker, a duration and an input
 * range, plus two tuning values, in three ways.
 */
package app.core;

public final class TsExtractor extends SearchSeeker {
    public TsExtractor(ClockAdjuster adjuster, long duration, long inputLength) {
        super(new SeekConverter(0), new TimestampSeeker(adjuster), duration, duration + 1, 0L, inputLength, 188L, 1000);
    }

    /**
     * Reads four bytes from offset as a big-endian int; masking with 255 stops sign extension, so
     * bytes 0, 0, 1, 2 give 258.
     */
    public static int readInt(int offset, byte[] bytes) {
        return (bytes[offset + 3] & 255) | ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8);
    }

    public TsExtractor(ClockAdjuster adjuster, long duration, long inputLength, int streamId) {
        super(new SeekConverter(0), new TimestampSeeker(streamId, adjuster), duration, duration + 1, 0L, inputLength, 188L, 940);
    }

    /**
     * With maxFrameSize 1000 and minFrameSize 200 the estimate is 601; otherwise 4096 samples, 2
     * channels and 16 bits give 16448, and the final value is at least 6.
     */
    public TsExtractor(StreamMetadata metadata, int marker, long startPosition, long inputLength) {
        super(new MetadataConverter(1, metadata), new TimestampSeeker(metadata, marker), metadata.getDurationUs(), metadata.totalSamples, startPosition, inputLength,
                // approximate number of bytes per frame
                metadata.maxFrameSize > 0
                        ? ((long) metadata.maxFrameSize + metadata.minFrameSize) / 2L + 1L
                        : (metadata.minBlockSize == metadata.maxBlockSize && metadata.minBlockSize > 0 ? metadata.minBlockSize : 4096L) * metadata.channelCount * metadata.bitsPerSample / 8L + 64L,
                Math.max(6, metadata.minFrameSize));
    }
}
