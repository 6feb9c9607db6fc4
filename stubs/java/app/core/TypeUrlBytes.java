package app.core;

/** Stand-in for Tink's serialized key type id: the type URL as bytes. */
public final class TypeUrlBytes {
    public final ByteSequence bytes;

    public TypeUrlBytes(String typeUrl) {
        this.bytes = ByteSequence.copyFrom(typeUrl.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }
}
