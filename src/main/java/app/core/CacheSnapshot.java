/*
 * Holds eight final values: two objects, a private copy of a byte array, index, offset, length, a
 * label and a ByteTransformer.
 */
package app.core;

import java.util.Arrays;

public final class CacheSnapshot {

    public final Object first;
    public final Object second;
    public final byte[] bytes;
    public final int index;
    public final int offset;
    public final int length;
    public final String label;
    public final ByteTransformer source;

    public CacheSnapshot(Object first, Object second, byte[] data, int index, int offset, int length, String label, ByteTransformer source) {
        this.first = first;
        this.second = second;
        // Later writes to the caller's array don't reach this copy; a null array throws here.
        this.bytes = Arrays.copyOf(data, data.length);
        this.index = index;
        this.offset = offset;
        this.length = length;
        this.label = label;
        this.source = source;
    }
}
