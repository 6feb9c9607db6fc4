package app.core;

/** Stand-in for the ads library's callback of a floating ad placer; the placer keeps it for its subclasses. */
public interface AdPlacerCallback {
}
