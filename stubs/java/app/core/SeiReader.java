package app.core;

/**
 * Stand-in for the media library's SeiReader. Simpler than the library: each SEI payload is
 * passed on whole as one sample of a caption track, without decoding the messages.
 */
public final class SeiReader {
    public TrackOutput output;

    public void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
        trackIdGenerator.generateNewId();
        output = extractorOutput.track(trackIdGenerator.trackId, 3);
        FormatBuilder builder = new FormatBuilder();
        builder.id = trackIdGenerator.formatId;
        builder.sampleMimeType = "application/cea-608";
        output.format(new Format(builder));
    }

    public void consume(long pesTimeUs, ParsableByteArray seiBuffer) {
        int size = seiBuffer.limit - seiBuffer.position;
        if (output == null || size <= 0 || pesTimeUs == -9223372036854775807L) {
            return;
        }
        output.sampleData(size, seiBuffer);
        output.sampleMetadata(pesTimeUs, 1, size, 0, null);
    }
}
