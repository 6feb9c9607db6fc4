/*
 * Orders values opposite to a wrapped ordering by swapping the arguments of each comparison;
 * reversing it again hands back the wrapped ordering.
 */
package app.core;

import java.io.Serializable;

public final class ReversedOrdering<T> extends Ordering<T> implements Serializable {
    public final Ordering<T> forward;

    public ReversedOrdering(final Ordering<T> forward) {
        this.forward = forward;
    }

    @Override
    public Ordering<T> reverse() {
        return forward;
    }

    @Override
    public int compare(final T a, final T b) {
        // With forward returning -1 for (a, b), this returns forward's result for (b, a), so b now
        // comes first.
        return forward.compare(b, a);
    }

    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReversedOrdering) {
            final ReversedOrdering<?> that = (ReversedOrdering<?>) object;
            // Two reversals are equal exactly when their wrapped orderings are equal.
            return this.forward.equals(that.forward);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Negated so a reversal hashes differently from its forward ordering while staying
        // consistent with equals.
        return -forward.hashCode();
    }

    @Override
    public String toString() {
        return forward + ".reverse()";
    }
}
