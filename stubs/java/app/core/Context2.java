package app.core;

/** Stand-in for the ads SDK's ad-loader context: its parameters, event reporter and listener holder. */
public final class Context2 {
    public final AdLoaderParams params;
    public final Poster poster;
    public final AdListenerHolder listenerHolder = new AdListenerHolder();

    public Context2(AdLoaderParams params, Poster poster) {
        this.params = params;
        this.poster = poster;
    }
}
