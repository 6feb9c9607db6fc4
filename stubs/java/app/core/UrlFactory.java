package app.core;

/** Stand-in for the ads SDK's dagger factory of a request's URL part: the module it reads. */
public final class UrlFactory {
    public final Context module;

    public UrlFactory(Context module) {
        this.module = module;
    }
}
