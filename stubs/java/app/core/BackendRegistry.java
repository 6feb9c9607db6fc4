package app.core;

/** Stand-in for datatransport's BackendRegistry: the transport backend registered under a name, or null. */
public interface BackendRegistry {
    TransportBackend get(String name);
}
