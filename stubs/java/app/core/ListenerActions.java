package app.core;

/** Stand-in for the ads SDK's fixed listener calls. */
public final class ListenerActions {
    public static final ListenerAction DONE = listener -> ((AdEventListener) listener).onDone();
}
