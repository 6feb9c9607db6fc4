package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The Google map backend's icon hook: an icon shown over the map (see MarkerView). */
public interface MapEventListener {
    boolean loadMarkerIcon(Context context, Drawable drawable, MarkerIcon markerIcon);

    /**
     * The view for the icon, size and margin in dp, at most maxSize dp when the icon has its
     * own larger size; null without an icon.
     */
    default MarkerView buildIcon(Context context, Drawable drawable, MarkerIcon markerIcon, int size, int margin, int maxSize) {
        if (drawable == null) {
            return null;
        }
        final float density = context.getResources().getDisplayMetrics().density;
        final int own = Math.round(drawable.getIntrinsicWidth() / density);
        return new MarkerView(context, drawable, Math.min(maxSize, Math.max(size, own)), margin);
    }
}
