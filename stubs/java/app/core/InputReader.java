package app.core;

/** Stand-in for protobuf's CodedInputStream over a byte array. */
public final class InputReader {
    public final byte[] data;
    public InputReaderAdapter adapter;
    // The last tag read; reading stops at tag 0 (end of input).
    public int lastTag;

    public InputReader(byte[] data) {
        this.data = data;
    }

    public void checkLastTag(int value) throws InvalidMessageException {
        if (lastTag != value) {
            throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
        }
    }
}
