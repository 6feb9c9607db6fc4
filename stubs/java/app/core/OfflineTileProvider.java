package app.core;

/**
 * Stand-in for androidx TextDirectionHeuristicsCompat's private heuristic: an algorithm (null for
 * none) and the direction to use when it finds none.
 */
public final class OfflineTileProvider {
    public final ProviderConfig algorithm;
    public final boolean defaultIsRtl;

    public OfflineTileProvider(ProviderConfig algorithm, boolean defaultIsRtl) {
        this.algorithm = algorithm;
        this.defaultIsRtl = defaultIsRtl;
    }
}
