package app.core;

/** Stand-in for firebase-encoders' built @Protobuf property value. */
public final class FieldTagImpl implements FieldTag {
    private final int tag;

    public FieldTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
