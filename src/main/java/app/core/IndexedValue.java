/*
 * Immutable pairing of a message with its integer index.
 */
package app.core;

public final class IndexedValue
{
    public final Object value;
    public final int index;
    
    public IndexedValue(final int index, final GeneratedMessageBase value) {
        super();
        this.value = value;
        this.index = index;
    }
}
