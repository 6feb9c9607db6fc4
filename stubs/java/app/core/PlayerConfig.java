package app.core;

/** Stand-in for the ads SDK's video player settings: timeouts in ms and buffer sizes in bytes. */
public final class PlayerConfig {
    public int connectTimeout = 8000;
    public int readTimeout = 8000;
    public int bufferSize = 65536;
    public int minBufferSize = 65536;
    public int maxBufferSize = 1048576;
}
