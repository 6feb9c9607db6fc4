package app.core;

/** Stand-in for the protobuf message of AdConfigMessage's map field, named in its schema objects; nothing reads its fields. */
public final class MapEntryMessage {
}
