package app.core;

/** Stand-in for the ads SDK's ad request handed to a loader. */
public interface RequestSource {
}
