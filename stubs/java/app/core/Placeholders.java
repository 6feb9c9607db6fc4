package app.core;

/** Stand-in for the library's shared placeholder object that Defaults touches. */
public final class Placeholders implements Sentinel {
    public static final Placeholders INSTANCE = new Placeholders();
}
