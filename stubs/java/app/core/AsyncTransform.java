package app.core;

/** Stand-in for the ads SDK's bundled Guava AsyncFunction: turns a value into a (future) result. */
public interface AsyncTransform {
    Object apply(Object input) throws Exception;
}
