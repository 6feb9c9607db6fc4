package app.core;

/** Stand-in for the ads SDK's dagger module of the shared scheduler: every caller gets the same one, made on first use. */
public final class SharedSchedulerModule implements ValueProvider {
    private static SharedScheduler scheduler;

    public SharedScheduler provide() {
        synchronized (SharedSchedulerModule.class) {
            if (scheduler == null) {
                scheduler = new SharedScheduler();
            }
            return scheduler;
        }
    }

    @Override
    public Object get() {
        return provide();
    }
}
