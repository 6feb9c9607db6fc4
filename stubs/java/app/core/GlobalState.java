package app.core;

/** Stand-in for a library's process-wide state whose data set is refreshed when a host is built. */
public final class GlobalState {
    public static final GlobalState instance = new GlobalState();

    public Object key;
    public Object value;
    public int updates;

    public GlobalState dataset() {
        return this;
    }

    public synchronized void update(Object key, Object value) {
        this.key = key;
        this.value = value;
        updates++;
    }
}
