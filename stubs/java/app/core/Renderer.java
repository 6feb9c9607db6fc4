package app.core;

/** Stand-in for mapsforge's render callback: what the theme's instructions draw through (the feature renderer). */
public interface Renderer {
}
