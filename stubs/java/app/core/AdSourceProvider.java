package app.core;

/** Stand-in for the ads SDK's dagger provider of a signal source's state: a new state on each call. */
public final class AdSourceProvider implements Provider2 {
    public SignalsState build() {
        return new SignalsState();
    }

    @Override
    public Object get() {
        return build();
    }
}
