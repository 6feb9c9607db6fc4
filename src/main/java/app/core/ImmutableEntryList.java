/*
 * Presents the entries of a backing ImmutableHashMap as a random-access list. Keys and values are
 * read from the map's flat entries array, where entry i sits at positions 2i and 2i+1.
 */
package app.core;

import java.util.AbstractMap;

public final class ImmutableEntryList extends ImmutableList {
    public final ImmutableHashMap backing;

    public ImmutableEntryList(ImmutableHashMap backing) {
        this.backing = backing;
    }

    @Override
    public final Object get(int index) {
        ImmutableHashMap entries = this.backing;
        Checks.checkIndex(index, entries.size);
        // For example, index 3 is checked against the size and then reads the key from slot 6 and
        // the value from slot 7.
        int keyIndex = index + index;
        Object key = entries.entries[keyIndex];
        // These getClass calls throw NullPointerException if the key or the value slot is null.
        key.getClass();
        Object value = entries.entries[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final boolean isRandomAccess() {
        return true;
    }

    @Override
    public final int size() {
        return this.backing.size;
    }
}
