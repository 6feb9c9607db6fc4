package app.core;

import java.io.IOException;

/**
 * Stand-in for the media library's DataReader: reads up to length bytes into buffer, returning
 * the count or -1 at the end of input.
 */
public interface ReadableSource {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
