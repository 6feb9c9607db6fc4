package app.core;

import java.io.IOException;

/** Stand-in for protobuf-lite's message Schema: reads fields into a message and freezes it. */
public interface Schema {
    void mergeFrom(Object message, InputReaderAdapter reader, ExtensionLookup registry) throws IOException;

    void makeImmutable(Object message);
}
