package app.core;

/**
 * Stand-in for mapsforge's renderer job: draws one tile when run (RenderTask runs it).
 */
public abstract class RenderJob {
    public final Tile tile;

    public RenderJob(Tile tile) {
        this.tile = tile;
    }

    public abstract void render();
}
