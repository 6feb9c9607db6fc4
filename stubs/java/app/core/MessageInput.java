package app.core;

/** Stand-in for the ads SDK's message reader side of a codec. */
public interface MessageInput {
}
