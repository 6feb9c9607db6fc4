package app.core;

/**
 * Stand-in for Kotlin's internal MapBuilder: the key and value arrays that an entry view reads
 * and writes, and the read-only flag that guards writes.
 */
public final class ArrayMapBuilder {
    public Object[] keysArray;
    public Object[] valuesArray;
    public boolean isReadOnly;

    public final void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
