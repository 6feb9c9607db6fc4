package app.core;

import java.io.IOException;

/**
 * Stand-in for the media library's ParserException for malformed container data.
 */
public final class MalformedDataException extends IOException {

    public MalformedDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MalformedDataException create(String message, Throwable cause) {
        return new MalformedDataException(message, cause);
    }
}
