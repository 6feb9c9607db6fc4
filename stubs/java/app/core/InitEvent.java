package app.core;

/** Stand-in for the ads SDK's one-time initialization call: each registered listener is run once. */
public final class InitEvent implements ListenerAction {
    public static final InitEvent INSTANCE = new InitEvent();

    @Override
    public void run(Object listener) {
        ((Runnable) listener).run();
    }
}
