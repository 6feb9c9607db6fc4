package app.core;

/** Stand-in for a protobuf sub-message that SdkConfigMessage holds as a field; nothing reads its fields. */
public final class ProtoField {
}
