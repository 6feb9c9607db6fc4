package app.core;

/**
 * Stand-in for the media library's ElementaryStreamReader: reads one elementary stream of a
 * transport stream, packet by packet.
 */
public interface ElementaryStreamReader {
    void seek();

    void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator);

    // Bit 2 of packetFlags marks a random access point; pesTimeUs may be unknown.
    void packetStarted(int packetFlags, long pesTimeUs);

    void consume(ParsableByteArray data);

    void finishSample(boolean endOfInput);
}
