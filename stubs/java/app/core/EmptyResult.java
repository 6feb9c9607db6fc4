package app.core;

/** Stand-in for the ads SDK's signal that contributes nothing. */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
