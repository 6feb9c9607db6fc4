package app.core;

/** Stand-in for the ads SDK's local store of the signal client: one per process, handed out by its own instance factory. */
public final class LocalStore implements InstanceFactory {
    public static final LocalStore value = new LocalStore();

    @Override
    public Object get() {
        return this;
    }
}
