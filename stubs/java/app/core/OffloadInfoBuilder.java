package app.core;

/**
 * Stand-in for the builder of the media library's audio offload support.
 */
public final class OffloadInfoBuilder {
    public boolean formatSupported;
    public boolean gaplessSupported;
    public boolean speedChangeSupported;

    public OffloadInfo build() {
        // Gapless and speed change only count when the format itself is supported.
        if (!formatSupported && (gaplessSupported || speedChangeSupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new OffloadInfo(this);
    }
}
