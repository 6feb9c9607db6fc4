package app.core;

/** Stand-in for a bundled release function: frees the given object. */
public interface Releaser {
    void release(Object obj);
}
