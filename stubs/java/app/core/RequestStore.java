package app.core;

/** Stand-in for datatransport's EventStore as RequestConfig holds it; no member is called here. */
public interface RequestStore {
}
