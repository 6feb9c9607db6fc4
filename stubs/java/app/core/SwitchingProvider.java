package app.core;

/** Stand-in for dagger's switching provider of an ad request's component: binding id of the component the holder built. */
public final class SwitchingProvider implements Provider2 {
    public final ComponentHolder holder;
    public final ByteSource source;
    public final ByteSink sink;
    public final int id;

    public SwitchingProvider(ComponentHolder holder, ByteSource source, ByteSink sink, int id) {
        this.holder = holder;
        this.source = source;
        this.sink = sink;
        this.id = id;
    }

    @Override
    public Object get() {
        // The only binding asked for here is the request's component itself.
        return holder.component;
    }
}
