package app.core;

/** Stand-in for a bundled holder that hands out the value it wraps. */
public interface ValueHolder {
    Object getValue();
}
