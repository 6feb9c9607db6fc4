package app.core;

/** Stand-in for firebase-encoders' AtProtobuf builder: set tag, then build(). */
public final class FieldTagBuilder {
    public int tag;

    public static FieldTagBuilder builder() {
        return new FieldTagBuilder();
    }

    public FieldTagImpl build() {
        return new FieldTagImpl(tag);
    }
}
