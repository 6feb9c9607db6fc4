package app.core;

/**
 * Stand-in for mapsforge's tile: x and y index at a zoom level, drawn tileSize pixels wide.
 */
public final class Tile {
    public final int tileX;
    public final int tileY;
    public final byte zoomLevel;
    public final int tileSize;

    public Tile(int tileX, int tileY, byte zoomLevel, int tileSize) {
        this.tileX = tileX;
        this.tileY = tileY;
        this.zoomLevel = zoomLevel;
        this.tileSize = tileSize;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Tile)) {
            return false;
        }
        final Tile t = (Tile) o;
        return t.tileX == tileX && t.tileY == tileY && t.zoomLevel == zoomLevel && t.tileSize == tileSize;
    }

    @Override
    public int hashCode() {
        return ((tileX * 31 + tileY) * 31 + zoomLevel) * 31 + tileSize;
    }

    @Override
    public String toString() {
        return "x=" + tileX + ", y=" + tileY + ", z=" + zoomLevel;
    }
}
