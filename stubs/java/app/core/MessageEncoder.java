package app.core;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for firebase-encoders' DataEncoder: writes a value to a stream. */
public interface MessageEncoder {
    void encode(Object value, OutputStream stream) throws IOException;
}
