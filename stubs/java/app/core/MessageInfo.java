package app.core;

/** Stand-in for protobuf-lite's MessageInfo: what a message's schema hook hands out. */
public interface MessageInfo {
}
