package app.core;

/** Stand-in for the ads SDK's video source whose reads its player tracks: user agent, listener (may be null), timeouts (ms), buffer size. */
public final class TrackedStreamSource implements StreamSource {
    public final String userAgent;
    public final StreamPlayer listener;
    public final int connectTimeout;
    public final int readTimeout;
    public final int bufferSize;

    public TrackedStreamSource(String userAgent, StreamPlayer listener, int connectTimeout, int readTimeout, int bufferSize) {
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.bufferSize = bufferSize;
    }
}
