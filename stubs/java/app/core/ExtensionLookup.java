package app.core;

/** Stand-in for protobuf-lite's extension registry: this app registers no extensions. */
public final class ExtensionLookup {
    public static final ExtensionLookup EMPTY = new ExtensionLookup();
}
