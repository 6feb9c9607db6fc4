package app.core;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Converts between Timestamp and the Date handled by the wrapped adapter.
 */
public final class TimestampAdapter extends ValueAdapter {
    public final ValueAdapter delegate;

    public TimestampAdapter(ValueAdapter delegate) {
        this.delegate = delegate;
    }

    public static final ObjectPool pool = new ObjectPool(5);

    @Override
    public final void write(JsonOutput out, Object value) {
        Timestamp timestamp = (Timestamp) value;
        // Timestamp extends Date, so the delegate writes it directly.
        this.delegate.write(out, timestamp);
    }

    @Override
    public final Object read(JsonInput in) {
        Date date = (Date) this.delegate.read(in);
        if (date != null) {
            // Converts back at millisecond precision; null input returns null.
            return new Timestamp(date.getTime());
        }
        return null;
    }
}
