package app.core;

import android.graphics.Path;

/** Stand-in for mapsforge's Android path: a line held in an android.graphics.Path. */
public final class AndroidPath {
    public final Path path = new Path();
}
