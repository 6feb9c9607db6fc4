package app.core;

/** Stand-in for the ads SDK's state of one signal source: when it was made. */
public final class SignalsState {
    public final long createdMillis = System.currentTimeMillis();
}
