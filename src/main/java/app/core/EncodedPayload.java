package app.core;

/**
 * An event's payload bytes and the name of their encoding.
 */
public final class EncodedPayload {
    public final NonNullName encoding;
    public final byte[] bytes;

    public EncodedPayload(NonNullName encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
