package app.core;

/** Stand-in for the ads SDK's request context: the request's info, which carries its response. */
public final class AdRequestContext {
    public final Info info;

    public AdRequestContext(Info info) {
        this.info = info;
    }

    /** The request info; response is set once the server answered. */
    public static final class Info {
        public Object response;
    }
}
