package app.core;

import java.io.IOException;

/** Stand-in for firebase-encoders' ValueEncoderContext: takes the single value an encoder writes. */
public interface ValueSink {
    ValueSink writeString(String value) throws IOException;

    ValueSink writeBoolean(boolean value) throws IOException;
}
