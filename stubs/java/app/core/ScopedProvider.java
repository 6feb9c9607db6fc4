package app.core;

/** Stand-in for the bundled dagger's Lazy: a value that is made once and then kept. */
public interface ScopedProvider {
    Object get();
}
