package app.core;

import java.io.IOException;

/** Stand-in for protobuf's InvalidProtocolBufferException. */
public class InvalidMessageException extends IOException {
    // Set when the failure came from reading a stream rather than from the data itself.
    public boolean fromInputStream;

    public InvalidMessageException(String message) {
        super(message);
    }

    public InvalidMessageException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
