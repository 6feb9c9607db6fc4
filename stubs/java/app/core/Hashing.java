package app.core;

/**
 * Stand-in for Guava's internal Hashing: hash spreading and table sizing of the immutable
 * hash collections.
 */
public final class Hashing {
    private static final int MAX_TABLE_SIZE = 1 << 30;

    // Spreads the bits of a hash code so that low bits differ for nearby codes.
    public static int smear(int hashCode) {
        int h = hashCode * 0x9e3779b9;
        return h ^ (h >>> 16);
    }

    // Power of two table size that keeps the load factor at or below 1.2.
    public static int tableSize(int expectedEntries) {
        expectedEntries = Math.max(expectedEntries, 2);
        int tableSize = Integer.highestOneBit(expectedEntries);
        if (expectedEntries > (int) (1.2 * tableSize)) {
            tableSize <<= 1;
            return tableSize > 0 ? tableSize : MAX_TABLE_SIZE;
        }
        return tableSize;
    }
}
