package app.core;

/** Stand-in for a dagger provider of the UMP SDK's graph: one value. */
public interface ValueAccessor {
    Object value();
}
