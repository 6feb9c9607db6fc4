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

    /** The tile's top-left corner in map pixels. */
    public MapPoint getOrigin() {
        return new MapPoint((double) tileX * tileSize, (double) tileY * tileSize);
    }

    /** The tile's edges in map pixels. */
    public Bounds getArea() {
        MapPoint origin = getOrigin();
        return new Bounds(origin.x, origin.y, origin.x + tileSize, origin.y + tileSize);
    }

    /** The up to eight tiles around this one at its zoom level. */
    public java.util.HashSet getRelated() {
        java.util.HashSet related = new java.util.HashSet();
        int max = (1 << zoomLevel) - 1;
        for (int y = tileY - 1; y <= tileY + 1; y++) {
            for (int x = tileX - 1; x <= tileX + 1; x++) {
                if ((x != tileX || y != tileY) && x >= 0 && y >= 0 && x <= max && y <= max) {
                    related.add(new Tile(x, y, zoomLevel, tileSize));
                }
            }
        }
        return related;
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
