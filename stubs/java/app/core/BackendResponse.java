package app.core;

/** Stand-in for datatransport's BackendResponse: 1 ok, 2 transient error, 3 fatal error, 4 invalid payload; and the server's wait. */
public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
