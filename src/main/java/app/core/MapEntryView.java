/*
 * Exposes one slot of an ArrayMapBuilder as a live Map.Entry. It reads through to the builder's
 * parallel key and value arrays at a fixed index, and it writes values back into the builder.
 * Equality and hashing follow the Map.Entry contract, so the view compares equal to any entry with
 * equal key and value.
 */
package app.core;

import java.util.Map;

public final class MapEntryView implements Map.Entry {
    public final ArrayMapBuilder map;

    public final int index;

    public MapEntryView(ArrayMapBuilder map, int index) {
        Preconditions2.requireParameter("map", map);
        this.map = map;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Preconditions2.areEqual(entry.getKey(), getKey()) && Preconditions2.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        // The index is not bounds-checked here; it must be a valid slot in keysArray.
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        Object[] objArr = this.map.valuesArray;
        // Reading a value requires the builder to already have a values array; a builder holding
        // only keys fails here.
        Preconditions2.checkNotNull(objArr);
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // XOR of the key and value hashes, with null counting as 0, as Map.Entry requires.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        ArrayMapBuilder builder = this.map;
        // Writes go through the builder's mutability check before touching any array.
        builder.checkIsMutable();
        Object[] objArr = builder.valuesArray;
        if (objArr == null) {
            // The values array is created on first write, sized to the keys array, so every valid
            // key index also indexes a value slot.
            objArr = Checks.newValueArray(builder.keysArray.length);
            builder.valuesArray = objArr;
        }
        int i = this.index;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
