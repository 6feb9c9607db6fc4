package app.core;

/** Stand-in for the ads SDK's dagger module that holds a content source. */
public final class ContentModule implements Provider2 {
    public final Object source;

    public ContentModule(Object source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source;
    }
}
