package app.core;

import java.util.List;

/** Stand-in for mapsforge's way layers: per layer a list of levels, each a list of DrawItems. */
public final class DrawGrid {
    public final List cells;

    public DrawGrid(List cells) {
        this.cells = cells;
    }
}
