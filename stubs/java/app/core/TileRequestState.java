package app.core;

/** Stand-in for osmdroid's tile request state: the tile asked for and whom to tell. */
public final class TileRequestState {
    public final long tileIndex;
    public final TileRequestCallback callback;

    public TileRequestState(long tileIndex, TileRequestCallback callback) {
        this.tileIndex = tileIndex;
        this.callback = callback;
    }
}
