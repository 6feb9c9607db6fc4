/*
 * Gson adapter for java.sql.Timestamp that defers to a Date adapter. On write, the Timestamp is
 * passed on as the Date subclass it is. On read, the returned Date is converted into a Timestamp
 * with the same millisecond value.
 */
package app.core;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapter {
    public final TypeAdapter delegate;

    public TimestampAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    public static final ObjectPool pool = new ObjectPool(5);

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A non-Timestamp value throws ClassCastException, while null passes through to the
        // delegate.
        Timestamp timestamp = (Timestamp) value;
        this.delegate.write(out, timestamp);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Date date = (Date) this.delegate.read(in);
        // A null date from the delegate, such as for JSON null, yields null rather than a
        // Timestamp.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }
}
