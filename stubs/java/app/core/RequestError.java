package app.core;

/** Stand-in for the library's request error that RequestFailedException carries as its cause. */
public class RequestError extends Exception {
    public RequestError(String message) {
        super(message);
    }
}
