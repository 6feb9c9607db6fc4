package app.core;

/** Stand-in for the ads SDK's bundled Guava Function over signal values. */
public interface ValueFunction {
    Object apply(Object input);
}
