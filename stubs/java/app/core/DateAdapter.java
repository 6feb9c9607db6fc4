package app.core;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Stand-in for firebase-encoders-json's Date encoder: writes the date as an RFC 3339 UTC timestamp. */
public final class DateAdapter implements ObjectEncoder {
    @Override
    public void encode(Object value, Object context) throws IOException {
        // SimpleDateFormat is not thread-safe, so each call makes its own.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        ((ValueSink) context).writeString(format.format((Date) value));
    }
}
