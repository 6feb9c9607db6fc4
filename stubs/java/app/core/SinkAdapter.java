package app.core;

/** Stand-in for the ads SDK's adapter over a byte sink: the sink it writes to. */
public final class SinkAdapter {
    public final ByteSink sink;

    public SinkAdapter(ByteSink sink) {
        this.sink = sink;
    }
}
