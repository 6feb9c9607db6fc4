package app.core;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for osmdroid's tile loader: takes its provider's queued requests one by one, loads each
 * tile and reports it to the request's callback.
 */
public abstract class TileLoader implements Runnable {
    public final BaseTileProvider provider;

    public TileLoader(BaseTileProvider provider) {
        this.provider = provider;
    }

    public abstract Drawable getDrawable(long tileIndex) throws TileLoadAbortException;

    /** The tile, or null when its zoom lies outside the provider's range. */
    public Drawable loadTileIfReachable(long tileIndex) throws TileLoadAbortException {
        int zoom = TileIndexUtil.getZoom(tileIndex);
        if (zoom < provider.getMinZoom() || zoom > provider.getMaxZoom()) {
            return null;
        }
        return getDrawable(tileIndex);
    }

    public void onTileLoaded(TileRequestState state, Drawable drawable) {
        provider.removeTileFromQueue(state.tileIndex);
        state.callback.requestCompleted(state, drawable);
    }

    public void onTileFailed(TileRequestState state) {
        provider.removeTileFromQueue(state.tileIndex);
        state.callback.requestFailed(state);
    }

    @Override
    public void run() {
        TileRequestState state;
        while ((state = provider.nextRequest()) != null) {
            Drawable drawable = null;
            try {
                drawable = getDrawable(state.tileIndex);
            } catch (TileLoadAbortException e) {
                // Out of memory: drop everything queued rather than fail tile after tile.
                provider.cancelAll();
            }
            if (drawable != null) {
                onTileLoaded(state, drawable);
            } else {
                onTileFailed(state);
            }
        }
    }
}
