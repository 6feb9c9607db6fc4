package app.core;

/** Stand-in for mapsforge's reference count: each holder retains, and releases when done. */
public interface RefCounted {
    void retain();

    void release();
}
