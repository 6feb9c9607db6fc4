package app.core;

/** Stand-in for the ads SDK's message writer side of a codec. */
public interface MessageOutput {
}
