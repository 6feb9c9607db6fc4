package app.core;

/** Stand-in for mapsforge's built-in render themes: the default one only. */
public enum RenderModes {
    DEFAULT
}
