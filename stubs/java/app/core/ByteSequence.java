package app.core;

/** Stand-in for protobuf's ByteString: an immutable run of bytes. */
public abstract class ByteSequence {
    public static final ByteArraySequence EMPTY = new ByteArraySequence(new byte[0]);

    public static ByteSequence copyFrom(byte[] bytes) {
        return new ByteArraySequence(bytes.clone());
    }

    public abstract int size();

    public abstract byte byteAt(int index);

    public abstract byte[] toByteArray();

    public final InputReader newInput() {
        return new InputReader(toByteArray());
    }
}
