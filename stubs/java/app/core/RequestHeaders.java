package app.core;

import java.util.HashMap;

/** Stand-in for the media library's HttpDataSource.RequestProperties: the headers sent with each request. */
public final class RequestHeaders {
    public final HashMap<String, String> headers;

    public RequestHeaders(int capacity) {
        headers = new HashMap<>(capacity);
    }
}
