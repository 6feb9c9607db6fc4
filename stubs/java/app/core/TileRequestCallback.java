package app.core;

import android.graphics.drawable.Drawable;

/** Stand-in for osmdroid's tile request callback. */
public interface TileRequestCallback {
    void requestCompleted(TileRequestState state, Drawable drawable);

    void requestFailed(TileRequestState state);
}
