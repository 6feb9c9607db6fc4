package app.core;

/** Stand-in for osmdroid's point with long coordinates (map pixels at high zoom). */
public final class PointL {
    public long x;
    public long y;
}
