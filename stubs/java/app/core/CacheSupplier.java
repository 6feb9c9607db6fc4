package app.core;

/** Stand-in for the ads SDK's dagger factory of the request cache over its header, URL, config, cookie and settings bindings. */
public final class CacheSupplier implements SourceSupplier {
    public final PreferencesSupplier headers;
    public final UrlFactory urls;
    public final Provider2 config;
    public final CookieFactory cookies;
    public final Provider2 settings;

    public CacheSupplier(PreferencesSupplier headers, UrlFactory urls, Provider2 config, CookieFactory cookies, Provider2 settings) {
        this.headers = headers;
        this.urls = urls;
        this.config = config;
        this.cookies = cookies;
        this.settings = settings;
    }

    @Override
    public Cache get() {
        return new Cache(config.get(), settings.get());
    }
}
