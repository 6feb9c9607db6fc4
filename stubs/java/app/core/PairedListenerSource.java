package app.core;

/** Stand-in for the ads SDK's source of a paired listener. */
public interface PairedListenerSource {
}
