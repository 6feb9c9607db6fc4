/*
 * Behaviour-free holder for a format, offset, count, timestamp, read buffer, sample queue and
 * eight scratch bytes.
 */
package app.core;

import java.util.ArrayDeque;

public final class SampleReader {
    public SampleFormat format;
    public int offset;
    public int count;
    public long timestamp;
    public final ReadBuffer dataBuffer = new ReadBuffer();
    public final ArrayDeque sampleQueue = new ArrayDeque();
    public final byte[] scratch = new byte[8];

    public SampleReader() {
    }
}
