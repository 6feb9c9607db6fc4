package app.core;

/** Stand-in for mapsforge's bitmap interface: an image the map renderer draws. */
public interface RenderImage {
    int getWidth();

    int getHeight();
}
