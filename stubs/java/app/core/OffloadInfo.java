package app.core;

/**
 * Stand-in for the media library's audio offload support: whether a format can be played
 * offloaded, gaplessly, and with speed changes.
 */
public final class OffloadInfo {
    public static final OffloadInfo UNSUPPORTED = new OffloadInfoBuilder().build();

    public final boolean formatSupported;
    public final boolean gaplessSupported;
    public final boolean speedChangeSupported;

    public OffloadInfo(OffloadInfoBuilder builder) {
        this.formatSupported = builder.formatSupported;
        this.gaplessSupported = builder.gaplessSupported;
        this.speedChangeSupported = builder.speedChangeSupported;
    }
}
