package app.core;

/** Stand-in for datatransport's TransportBackend: a backend events are sent to (the uploader uses the CCT one). */
public interface TransportBackend {
}
