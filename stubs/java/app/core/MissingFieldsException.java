package app.core;

/** Stand-in for protobuf's UninitializedMessageException. */
public final class MissingFieldsException extends RuntimeException {
}
