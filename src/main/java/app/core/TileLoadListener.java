package app.core;

/** The osmdroid map is ready once it has its size: tells the screen (onReady), as the other backends do. */
public final class TileLoadListener implements TileOverlay.OnFirstLayoutListener {
    public final OsmDroidProvider owner;

    public TileLoadListener(OsmDroidProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstLayout(TileOverlay view, int left, int top, int right, int bottom) {
        if (owner.onReady != null) {
            owner.onReady.run();
        }
    }
}
