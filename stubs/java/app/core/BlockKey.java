package app.core;

/** Stand-in for the map-file reader's index cache key: one block of one sub-file. */
public final class BlockKey {
    public final IndexedSection section;
    public final long block;

    public BlockKey(IndexedSection section, long block) {
        this.section = section;
        this.block = block;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BlockKey)) {
            return false;
        }
        BlockKey other = (BlockKey) obj;
        return section == other.section && block == other.block;
    }

    @Override
    public int hashCode() {
        return 31 * System.identityHashCode(section) + Long.hashCode(block);
    }
}
