package app.core;

/** Stand-in for the ads SDK's wrapper of a content feature handed to a task. */
public final class ContentWrapper {
    public final Object feature;

    public ContentWrapper(Object feature) {
        this.feature = feature;
    }
}
