package app.core;

/** Stand-in for the ads SDK's ad-response source type (adapter response). */
public interface ByteSource {
}
