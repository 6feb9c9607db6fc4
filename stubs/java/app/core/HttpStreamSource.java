package app.core;

/** Stand-in for the media library's DefaultHttpDataSource: user agent, timeouts (ms), cross-protocol redirects, default headers. */
public final class HttpStreamSource extends TransferSource {
    public final String userAgent;
    public final int connectTimeout;
    public final int readTimeout;
    public final boolean allowCrossProtocolRedirects;
    public final RequestHeaders headers;

    public HttpStreamSource(String userAgent, int connectTimeout, int readTimeout, boolean allowCrossProtocolRedirects, RequestHeaders headers) {
        this.userAgent = userAgent;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.headers = headers;
    }
}
