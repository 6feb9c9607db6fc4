/*
 * Declares byte-level input over a ReadableSource. It covers reads, full reads, skips and a
 * separate peek position that can be advanced, reset and read through, and the allowEndOfStream
 * variants report their outcome as a boolean.
 */
package app.core;

import java.io.IOException;

public interface StreamInput extends ReadableSource {
    int read(byte[] data, int offset, int length) throws IOException;

    boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfStream) throws IOException;

    void readFully(byte[] buffer, int offset, int length) throws IOException;

    int readUnsignedByte() throws IOException;

    long getPeekPosition();

    long getLength();

    void skipFully(int bytes) throws IOException;

    long getPosition();

    void advancePeekPosition(int bytes) throws IOException;

    void resetPeekPosition();

    boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfStream) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;
}
