package app.core;

/**
 * Stand-in for the text direction algorithm of androidx's TextDirectionHeuristicsCompat (private
 * there); DEFAULT is its first-strong algorithm, the only one MapPaints names.
 */
public final class ProviderConfig {
    public static final ProviderConfig DEFAULT = new ProviderConfig();
}
