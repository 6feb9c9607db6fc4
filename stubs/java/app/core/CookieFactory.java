package app.core;

/** Stand-in for the ads SDK's dagger factory of a request's cookie part: the module it reads. */
public final class CookieFactory {
    public final Context module;

    public CookieFactory(Context module) {
        this.module = module;
    }
}
