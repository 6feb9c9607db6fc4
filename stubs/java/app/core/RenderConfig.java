package app.core;

/** Stand-in for mapsforge's graphic factory interface the renderer is made with. */
public interface RenderConfig {
}
