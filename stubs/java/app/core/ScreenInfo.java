package app.core;

import java.util.List;

/** Stand-in for the UMP request's screen part: size in dp, density, display cutouts. */
public final class ScreenInfo {
    public final int kind;
    public int width;
    public int height;
    public double density;
    public List cutouts;

    public ScreenInfo(int kind) {
        this.kind = kind;
    }
}
