package app.core;

/** Stand-in for Gson's allocator used when the runtime offers none: it refuses. */
public final class FallbackInstanceCreator implements InstanceCreator {
    @Override
    public Object newInstance(Class type) {
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }
}
