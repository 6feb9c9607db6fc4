package app.core;

/** Stand-in for the ads SDK's listener made of a source and its options. */
public final class PairedListener {
    public final PairedListenerSource source;
    public final PairedListenerOptions options;

    public PairedListener(PairedListenerSource source, PairedListenerOptions options) {
        this.source = source;
        this.options = options;
    }
}
