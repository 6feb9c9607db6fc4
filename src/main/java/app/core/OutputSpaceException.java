/*
 * IOException for a CodedOutputStream that ran out of room in its flat byte array. It can carry no
 * message, or wrap the IndexOutOfBoundsException cause, optionally with detail text appended.
 */
package app.core;

import java.io.IOException;

public final class OutputSpaceException extends IOException {
    public OutputSpaceException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public OutputSpaceException() {
    }

    public OutputSpaceException(int kind, String detail, IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(detail)), cause);
    }
}
