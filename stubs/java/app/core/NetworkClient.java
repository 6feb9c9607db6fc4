package app.core;

/** Stand-in for Volley's Network (performs one request for a queue and returns its response), also the type a click check holds. */
public interface NetworkClient {
    Object performRequest(QueuedRequest request) throws Exception;
}
