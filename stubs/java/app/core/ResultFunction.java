package app.core;

/** Stand-in for the ads SDK's bundled Guava Function: maps a value (or failure) to a result. */
public interface ResultFunction {
    Object apply(Object input);
}
