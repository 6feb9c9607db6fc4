package app.core;

/**
 * Stand-in for Guava's Function as a catching future uses it: the value to use instead of a
 * failure.
 */
public interface FallbackFunction {
    Object apply(Object input);
}
