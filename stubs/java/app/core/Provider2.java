package app.core;

/** Stand-in for the bundled dagger's Provider: hands out an instance on each get(). */
public interface Provider2 {
    Object get();

    /** The same call under the name the service factories use. */
    default Object create() {
        return get();
    }
}
