package app.core;

/** Stand-in for a bundled library's network client type (performs requests for a queue or a click check). */
public interface NetworkClient {
}
