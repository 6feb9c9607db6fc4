package app.core;

/** Stand-in for datatransport's WorkScheduler as RequestConfig holds it; no member is called here. */
public interface RequestScheduler {
}
