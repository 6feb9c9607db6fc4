package app.core;

/** Stand-in for Volley's response cache as RequestQueue hands it to its workers; this stand-in keeps no responses. */
public interface RequestCache {
}
