package app.core;

/** Stand-in for a bundled object that holds resources until released. */
public interface Releasable {
    void release();
}
