package app.core;

import java.nio.ByteBuffer;

/**
 * Stand-in for the flat-buffer table base of the emoji metadata reader: a table at a position in a
 * buffer, whose fields are found through its vtable.
 */
public class FlatBufferTable {
    public ByteBuffer buffer;
    public int position;

    public final void init(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        this.position = position;
    }

    /**
     * Returns the offset of the field at vtableOffset from the table start, or 0 when the vtable
     * is too short to hold it (the field is absent).
     */
    public final int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
