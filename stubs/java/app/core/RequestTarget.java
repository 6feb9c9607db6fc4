package app.core;

/** Stand-in for the ads SDK's ad-response buffer a loader fills. */
public interface RequestTarget {
}
