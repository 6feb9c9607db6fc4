package app.core;

/**
 * Takes one result.
 */
public interface ResultCallback3 {
    void accept(Object value);
}
