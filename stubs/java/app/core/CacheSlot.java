package app.core;

/**
 * Stand-in for the media library's Allocation: one slot of a shared buffer pool.
 */
public final class CacheSlot {
    public final byte[] data;
    public final int offset;

    public CacheSlot(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
