package app.core;

import java.util.function.ToDoubleFunction;

/**
 * The coordinate a station index sorts by: kinds 5 and 6 the latitude, 4 and 7 the longitude, of a
 * station or of a RangeKey bound.
 */
public final class KeyExtractor implements ToDoubleFunction<Object> {
    public final int kind;

    public KeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final double applyAsDouble(Object o) {
        boolean latitude = kind == 5 || kind == 6;
        if (o instanceof RangeKey) {
            return latitude ? ((RangeKey) o).latitude : ((RangeKey) o).longitude;
        }
        return latitude ? ((Entry) o).getLatitude() : ((Entry) o).getLongitude();
    }
}
