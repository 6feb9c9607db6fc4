package app.core;

/** Stand-in for mapsforge's canvas interface: a surface of a given size to draw on. */
public interface DrawSurface {
    int getWidth();

    int getHeight();
}
