package app.core;

/** Stand-in for the ads SDK's bundled Guava Function over loaded image data. */
public interface ValueTransform {
    Object apply(Object input);
}
