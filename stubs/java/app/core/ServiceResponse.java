package app.core;

/** Stand-in for a Play-services call's response: a status code (0 = success) and the result. */
public final class ServiceResponse {
    public final int status;
    public final Object result;

    public ServiceResponse(int status, Object result) {
        this.status = status;
        this.result = result;
    }
}
