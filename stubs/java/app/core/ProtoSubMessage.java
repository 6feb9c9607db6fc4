package app.core;

/** Stand-in for a protobuf sub-message that ProtoMessage3 holds as a field; nothing reads its fields. */
public final class ProtoSubMessage {
}
