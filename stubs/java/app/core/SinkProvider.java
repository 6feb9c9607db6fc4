package app.core;

/** Stand-in for the ads SDK's dagger module that holds a byte sink. */
public final class SinkProvider implements Provider2 {
    public final ByteSink sink;

    public SinkProvider(ByteSink sink) {
        this.sink = sink;
    }

    public ByteSink getSink() {
        return sink;
    }

    @Override
    public Object get() {
        return sink;
    }
}
