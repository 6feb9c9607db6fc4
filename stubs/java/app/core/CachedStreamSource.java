package app.core;

/** Stand-in for the ads SDK's caching video source: user agent, listener (may be null), timeouts (ms) and buffer bounds. */
public final class CachedStreamSource implements StreamSource {
    public final String userAgent;
    public final StreamPlayer listener;
    public final int connectTimeout;
    public final int readTimeout;
    public final int minBufferSize;
    public final int maxBufferSize;

    public CachedStreamSource(String userAgent, StreamPlayer listener, int connectTimeout, int readTimeout, int minBufferSize, int maxBufferSize) {
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.minBufferSize = minBufferSize;
        this.maxBufferSize = maxBufferSize;
    }
}
