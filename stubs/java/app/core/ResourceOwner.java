package app.core;

/** Stand-in for appcompat's DrawableContainerCompat, the drawable that owns a container state: only what this app's renamed code needs (the type). */
public class ResourceOwner {
}
