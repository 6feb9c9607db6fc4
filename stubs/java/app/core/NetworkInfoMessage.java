package app.core;

/** Stand-in for the ads SDK's protobuf network-info sub-message that AdConfigMessage holds as a field; nothing reads its fields. */
public final class NetworkInfoMessage {
}
