package app.core;

/** Stand-in for the ads SDK's dagger module of an ad request: the app component, the request's sink, its settings and the app context's holder. */
public final class Context {
    public final ByteSource app;
    public final ByteSink sink;
    public final SettingsStore settings;
    public final Object context1;

    public Context(ByteSource app, ByteSink sink, SettingsStore settings) {
        this.app = app;
        this.sink = sink;
        this.settings = settings;
        this.context1 = AppContextHolder.getInstance();
    }
}
