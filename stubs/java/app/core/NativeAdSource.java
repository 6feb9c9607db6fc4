package app.core;

/** Stand-in for the ads SDK's source of a native ad's assets. */
public interface NativeAdSource {
}
