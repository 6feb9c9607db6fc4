package app.core;

/**
 * A tint to apply to a drawable: colour list and mode, each with a flag saying it was set.
 */
public final class TintState {
    public Object tintList;
    public boolean hasTintList;
    public Object tintMode;
    public boolean hasTintMode;

    public TintState(int unused) {
    }
}
