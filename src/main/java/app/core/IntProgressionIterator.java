/*
 * Iterates integers from start toward end by step, with end included. next returns the values
 * boxed, and remove always throws. more records whether a value is still due, and next holds the
 * value to hand out.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator {
    public final int end;
    public boolean more;
    public int next;
    public final int step;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean hasNext;
        if (step > 0) {
            hasNext = start <= end;
        } else {
            hasNext = start >= end;
        }
        this.more = hasNext;
        // For an empty range next is set to end, so the first nextInt call meets end with more
        // already false and throws.
        this.next = true ^ hasNext ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return this.more;
    }

    @Override
    public final Object next() {
        return nextBoxed();
    }

    public final Object nextBoxed() {
        return nextInt();
    }

    public final int nextInt() {
        int value = this.next;
        // Reaching end returns it once and clears more. Example: start 1, end 7 and step 3 yield
        // 1, 4, 7.
        if (value == this.end) {
            if (more) {
                more = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = value + this.step;
        }
        return value;
    }

    @Override
    public final void remove() {
        throwReadOnly();
        throw null;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
