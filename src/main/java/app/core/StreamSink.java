package app.core;

import java.io.IOException;

/**
 * Interface to seek in milliseconds, read samples from a StreamInput, and write sized samples.
 */
public interface StreamSink {

    void seekTo(long positionMs);

    boolean readSample(StreamInput input, long time) throws IOException;

    void writeSample(int size, long presentationTimeUs);

}
