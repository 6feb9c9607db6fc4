/*
 * Walks a ByteSequence from index 0 up to its size, which is read once at construction, returning
 * one byte per nextByte call.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ByteIterator extends AbstractIterator {
    public final ByteSequence source;
    public final int size;
    public int position = 0;

    public ByteIterator(ByteSequence source) {
        super(3);
        this.source = source;
        this.size = source.size();
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        // Reading past the end throws NoSuchElementException instead of returning a default byte;
        // hasNext turns false at the same point.
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.source.byteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }
}
