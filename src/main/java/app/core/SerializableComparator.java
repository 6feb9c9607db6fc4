/*
 * An Ordering that hands compare, equals, hashCode and toString to one wrapped Comparator, so two
 * instances are equal exactly when their comparators are equal and their hash codes match.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;

public final class SerializableComparator extends Ordering<Object> implements Serializable {
    public final Comparator comparator;

    public SerializableComparator(final Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(final Object a, final Object b) {
        // Results and exceptions of the wrapped comparator pass through unchanged.
        return comparator.compare(a, b);
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        // Because the class is final, instanceof matches only this exact class and returns false
        // for null.
        if (object instanceof SerializableComparator) {
            final SerializableComparator that = (SerializableComparator) object;
            return this.comparator.equals(that.comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return comparator.hashCode();
    }

    @Override
    public final String toString() {
        return comparator.toString();
    }
}
