package app.core;

/** Stand-in for osmdroid's tile source interface: a named set of map tiles. */
public interface TileSource {
    String name();
}
