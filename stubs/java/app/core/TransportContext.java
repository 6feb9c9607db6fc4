package app.core;

/**
 * Stand-in for datatransport's TransportContext: the backend an event goes to, its priority and
 * the backend's optional extras.
 */
public final class TransportContext {
    /** Priorities in the order of their stored values (0, 1, 2). */
    public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
