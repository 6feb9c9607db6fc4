package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for the media library's AudioProcessor: configured with an input format, then fed
 * input buffers and drained of output buffers.
 */
public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    PcmFormat configure(PcmFormat format) throws UnhandledFormatException;

    boolean isActive();

    void queueInput(ByteBuffer buffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
