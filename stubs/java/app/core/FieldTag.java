package app.core;

/** Stand-in for firebase-encoders' @Protobuf field property: the field's protobuf tag. */
public interface FieldTag {
    int tag();
}
