package app.core;

import java.util.Iterator;

/** Stand-in for protobuf's byte iterator base: next() boxes nextByte(); bytes cannot be removed. */
public abstract class AbstractIterator implements Iterator<Byte> {
    // Selects the variant of the merged iterator class; only the byte iterator is used here.
    public final int kind;

    public AbstractIterator(int kind) {
        this.kind = kind;
    }

    public abstract byte nextByte();

    @Override
    public final Byte next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
