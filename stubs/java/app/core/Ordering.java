package app.core;

import java.util.Comparator;

/**
 * Stand-in for Guava's Ordering: a comparator that can be reversed.
 */
public abstract class Ordering<T> implements Comparator<T> {

    public Ordering<T> reverse() {
        Ordering<T> forward = this;
        return new Ordering<T>() {
            @Override
            public int compare(T a, T b) {
                return forward.compare(b, a);
            }

            @Override
            public Ordering<T> reverse() {
                return forward;
            }
        };
    }
}
