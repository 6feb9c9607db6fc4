package app.core;

/** Stand-in for the protobuf message of AdConfigMessage's repeated field, named in its schema objects; nothing reads its fields. */
public final class RepeatedItemMessage {
}
