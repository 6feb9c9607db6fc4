package app.core;

/** Stand-in for an ads SDK runnable merged under one kind: kind 6 ends the cache manager's service connection when it runs. */
public final class TimeoutTask implements Runnable {
    public final int kind;
    public final Object target;

    public TimeoutTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        AdCacheManager.disconnectClient((AdCacheManager) target);
    }
}
