/*
 * Holds a read-only map whose keys and values sit side by side in one array, with a separate probe
 * table of key positions. buildTable validates the input pairs, picks a byte, short or int table
 * according to the table size, inserts each key by linear probing and compacts the pairs in place
 * when keys repeat. Duplicates either throw or, with a builder, are recorded and dropped, the
 * later value winning. get repeats the same probe sequence on the chosen table type, and maps of
 * zero or one entry skip the table entirely.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

/**
 * Immutable map backed by an open-addressing hash table over alternating keys and values.
 */
public final class ImmutableHashMap extends ImmutableMap {

    /** Hash table of key indices: a byte[], short[] or int[], or null for maps with at most one entry. */
    public final transient Object table;

    /**
     * Key and value pairs, stored in array in pairs: the i-th key object is at index {@code i*2},
     * and the corresponding value object is located at {@code i*2+1}.
     */
    public final transient Object[] entries;

    /** Number of key-value mappings. */
    public final transient int size;

    /**
     * Stores its arguments without checks; the table must hold even indices into entries that
     * match the probe sequence get uses.
     */
    public ImmutableHashMap(int size, Object table, Object[] entries) {
        this.table = table;
        this.entries = entries;
        this.size = size;
    }

    /**
     * Makes a new map from the contents of keyValues, which may overwrite the first half
     * with repeated keys.
     */
    public static ImmutableHashMap buildTable(int size, Object[] keyValues, ImmutableMapBuilder flagDef) {
        Object[] entries = keyValues;
        // Every empty build returns the shared EMPTY instance.
        if (size == 0) {
            return EMPTY;
        }
        Object table = null;
        // A single pair needs no table: get compares the key directly, and keyValues is kept as is
        // even if it is longer than two.
        if (size == 1) {
            Objects.requireNonNull(keyValues[0]);
            Objects.requireNonNull(keyValues[1]);
            return new ImmutableHashMap(1, null, keyValues);
        }
        // size counts pairs, so it must not exceed half the array length; for example, an array of
        // length 6 allows at most 3.
        Checks.checkPositionIndex(size, keyValues.length >> 1);
        int tableSize = Hashing.tableSize(size);
        if (size == 1) {
            Objects.requireNonNull(keyValues[0]);
            Objects.requireNonNull(keyValues[1]);
        } else {
            // Masking stands in for a modulo, which requires tableSize to be a power of two.
            int mask = tableSize - 1;
            EntryTriple duplicate = null;
            // The narrowest type that can address the table is used: byte up to 128 slots, short
            // up to 32768, int beyond, which keeps small maps compact.
            if (tableSize <= 128) {
                byte[] byteTable = new byte[tableSize];
                // -1 marks an empty slot; read back unsigned it is 255, so a stored key index can
                // never equal 255.
                Arrays.fill(byteTable, (byte) -1);
                int entryIndex = 0;
                int outIndex = 0;
                // entryIndex walks the input pairs and outIndex counts distinct keys written; they
                // differ only after a duplicate, for example with keys A, B, A, where entryIndex
                // reaches 3 but outIndex stays 2.
                while (entryIndex < size) {
                    int outKeyIndex = outIndex + outIndex;
                    int keyIndex = entryIndex + entryIndex;
                    Object key = Objects.requireNonNull(keyValues[keyIndex]);
                    // keyIndex is always even, so XOR with 1 is the following slot, the key's
                    // value.
                    Object value = Objects.requireNonNull(keyValues[keyIndex ^ 1]);
                    int bucket = Hashing.smear(key.hashCode());
                    while (true) {
                        // Linear probing: a taken slot with a different key moves to the next
                        // bucket, wrapping to 0 through the mask.
                        bucket &= mask;
                        int tableIndex = byteTable[bucket] & 0xff;
                        if (tableIndex == 255) {
                            byteTable[bucket] = (byte) outKeyIndex;
                            // Pairs are copied down only once a duplicate has opened a gap;
                            // without duplicates the array is left untouched.
                            if (outIndex < entryIndex) {
                                keyValues[outKeyIndex] = key;
                                keyValues[outKeyIndex ^ 1] = value;
                            }
                            outIndex++;
                        } else {
                            if (!key.equals(keyValues[tableIndex])) {
                                bucket++;
                                continue;
                            }
                            // Repeated key: the later value wins, the collision is remembered
                            int valueIndex = tableIndex ^ 1;
                            // Records the key, the new value and the replaced value; each
                            // duplicate overwrites the previous record, so only the last one is
                            // kept.
                            duplicate = new EntryTriple(key, value, Objects.requireNonNull(keyValues[valueIndex]));
                            keyValues[valueIndex] = value;
                        }
                        entryIndex++;
                        break;
                    }
                }
                // Equal counts mean no duplicate was found and the bare table is used; otherwise
                // the table, the distinct count and the duplicate are bundled for the step after
                // the branches.
                if (outIndex == size) {
                    table = byteTable;
                } else {
                    table = new Object[]{byteTable, outIndex, duplicate};
                }
            } else if (tableSize <= 32768) {
                short[] shortTable = new short[tableSize];
                Arrays.fill(shortTable, (short) -1);
                int entryIndex = 0;
                int outIndex = 0;
                while (entryIndex < size) {
                    int outKeyIndex = outIndex + outIndex;
                    int keyIndex = entryIndex + entryIndex;
                    Object key = Objects.requireNonNull(keyValues[keyIndex]);
                    Object value = Objects.requireNonNull(keyValues[keyIndex ^ 1]);
                    int bucket = Hashing.smear(key.hashCode());
                    while (true) {
                        bucket &= mask;
                        // The char cast reads the slot unsigned, so the filled -1 appears as
                        // 0xFFFF and indices up to 65534 stay positive.
                        char tableIndex = (char) shortTable[bucket];
                        if (tableIndex == '\uffff') {
                            shortTable[bucket] = (short) outKeyIndex;
                            if (outIndex < entryIndex) {
                                keyValues[outKeyIndex] = key;
                                keyValues[outKeyIndex ^ 1] = value;
                            }
                            outIndex++;
                        } else {
                            if (!key.equals(keyValues[tableIndex])) {
                                bucket++;
                                continue;
                            }
                            int valueIndex = tableIndex ^ 1;
                            duplicate = new EntryTriple(key, value, Objects.requireNonNull(keyValues[valueIndex]));
                            keyValues[valueIndex] = value;
                        }
                        entryIndex++;
                        break;
                    }
                }
                if (outIndex != size) {
                    table = new Object[]{shortTable, outIndex, duplicate};
                } else {
                    table = shortTable;
                }
            } else {
                // The int table stores key indices directly, with -1 as the empty marker.
                int[] intTable = new int[tableSize];
                Arrays.fill(intTable, -1);
                int entryIndex = 0;
                int outIndex = 0;
                while (entryIndex < size) {
                    int outKeyIndex = outIndex + outIndex;
                    int keyIndex = entryIndex + entryIndex;
                    Object key = Objects.requireNonNull(keyValues[keyIndex]);
                    Object value = Objects.requireNonNull(keyValues[keyIndex ^ 1]);
                    int bucket = Hashing.smear(key.hashCode());
                    while (true) {
                        bucket &= mask;
                        int tableIndex = intTable[bucket];
                        if (tableIndex == -1) {
                            intTable[bucket] = outKeyIndex;
                            if (outIndex < entryIndex) {
                                keyValues[outKeyIndex] = key;
                                keyValues[outKeyIndex ^ 1] = value;
                            }
                            outIndex++;
                        } else {
                            if (!key.equals(keyValues[tableIndex])) {
                                bucket++;
                                continue;
                            }
                            int valueIndex = tableIndex ^ 1;
                            duplicate = new EntryTriple(key, value, Objects.requireNonNull(keyValues[valueIndex]));
                            keyValues[valueIndex] = value;
                        }
                        entryIndex++;
                        break;
                    }
                }
                if (outIndex != size) {
                    table = new Object[]{intTable, outIndex, duplicate};
                } else {
                    table = intTable;
                }
            }
        }
        // An Object[] holds the table, the reduced size and the last duplicate key found
        if (table instanceof Object[]) {
            Object[] result = (Object[]) table;
            EntryTriple duplicate = (EntryTriple) result[2];
            // Without a builder a repeated key is an error; with one, the duplicate is recorded on
            // it and a smaller map is built.
            if (flagDef == null) {
                throw duplicate.newDuplicateKeyException();
            }
            flagDef.duplicateKeyException = duplicate;
            table = result[0];
            size = (Integer) result[1];
            // Drops the tail left behind by compaction: for input A=1, B=2, A=3 the entries become
            // [A, 3, B, 2] with size 2.
            entries = Arrays.copyOf(keyValues, size + size);
        }
        return new ImmutableHashMap(size, table, entries);
    }

    @Override
    public final Object get(Object key) {
        // Null keys are rejected at build time, so a null lookup can only miss.
        if (key == null) {
            return null;
        }
        Object[] entries = this.entries;
        // Single-entry maps have no table and are answered by direct comparison.
        if (size == 1) {
            Object onlyKey = Objects.requireNonNull(entries[0]);
            if (onlyKey.equals(key)) {
                return Objects.requireNonNull(entries[1]);
            }
            return null;
        }
        Object table = this.table;
        // A null table here means an empty map.
        if (table == null) {
            return null;
        }
        if (table instanceof byte[]) {
            byte[] byteTable = (byte[]) table;
            int mask = byteTable.length - 1;
            int bucket = Hashing.smear(key.hashCode());
            while (true) {
                bucket &= mask;
                // Follows the same probe sequence as buildTable; reaching an empty slot proves the
                // key is absent.
                int tableIndex = byteTable[bucket] & 0xff;
                if (tableIndex == 255) {
                    return null;
                }
                if (key.equals(entries[tableIndex])) {
                    return entries[tableIndex ^ 1];
                }
                bucket++;
            }
        }
        if (table instanceof short[]) {
            short[] shortTable = (short[]) table;
            int mask = shortTable.length - 1;
            int bucket = Hashing.smear(key.hashCode());
            while (true) {
                bucket &= mask;
                char tableIndex = (char) shortTable[bucket];
                if (tableIndex == '\uffff') {
                    return null;
                }
                if (key.equals(entries[tableIndex])) {
                    return entries[tableIndex ^ 1];
                }
                bucket++;
            }
        }
        int[] intTable = (int[]) table;
        int mask = intTable.length - 1;
        int bucket = Hashing.smear(key.hashCode());
        while (true) {
            bucket &= mask;
            int tableIndex = intTable[bucket];
            if (tableIndex == -1) {
                return null;
            }
            if (key.equals(entries[tableIndex])) {
                return entries[tableIndex ^ 1];
            }
            bucket++;
        }
    }

    @Override
    public final int size() {
        return size;
    }

    /**
     * Shared instance returned by every build of size 0.
     */
    public static final ImmutableHashMap EMPTY = new ImmutableHashMap(0, null, new Object[0]);
}
