package app.core;

/** Stand-in for the ads SDK's protobuf metadata sub-message that ClientSignalConfig holds as a field; nothing reads its fields. */
public final class SignalMetadata {
}
