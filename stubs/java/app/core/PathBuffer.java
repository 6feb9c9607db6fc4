package app.core;

import android.graphics.Path;

/** Stand-in for mapsforge's reusable path of the renderer. */
public final class PathBuffer {
    public final Path path = new Path();
}
