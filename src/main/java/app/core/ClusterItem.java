package app.core;

import android.graphics.drawable.Drawable;

/**
 * A map item that can be grouped into clusters; its title and icon go on its own marker.
 */
public interface ClusterItem extends MapItem {
    String getTitle();

    Drawable getIcon();
}
