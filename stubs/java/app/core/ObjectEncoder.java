package app.core;

import java.io.IOException;

/** Stand-in for firebase-encoders' ObjectEncoder: writes one value's fields into an encoder context. */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
