package app.core;

import java.io.Serializable;

/**
 * Stand-in for Guava's NaturalOrdering: compares Comparables by compareTo, rejecting null.
 */
public final class NaturalOrdering extends Ordering implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @SuppressWarnings("unchecked")
    @Override
    public final int compare(Object left, Object right) {
        if (left == null || right == null) {
            throw new NullPointerException();
        }
        return ((Comparable) left).compareTo(right);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
