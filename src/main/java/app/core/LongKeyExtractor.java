package app.core;

import java.util.function.ToLongFunction;

/**
 * The id a station index sorts by.
 */
public final class LongKeyExtractor implements ToLongFunction<Object> {
    public final int kind;

    public LongKeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(Object o) {
        return ((Entry) o).getNumericId();
    }
}
