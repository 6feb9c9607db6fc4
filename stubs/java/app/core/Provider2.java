package app.core;

/** Stand-in for the bundled dagger's Provider: hands out an instance on each get(). */
public interface Provider2 {
    Object get();
}
