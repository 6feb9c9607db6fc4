package app.core;

/** Stand-in for datatransport's PriorityMapping: the int a context's priority is stored as. */
public final class PriorityMapper {
    public static int toValue(TransportContext.Priority priority) {
        return priority.ordinal();
    }
}
