package app.core;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for mapsforge's Android graphic factory: set once per map (current) over the application,
 * it turns drawables into marker bitmaps.
 */
public final class MapEnvironment {
    public static volatile MapEnvironment current;
    public final Application application;

    public MapEnvironment(Application application) {
        this.application = application;
    }

    public static void release() {
        current = null;
    }

    /** The drawable drawn at its own size (1 px when it has none). */
    public static MarkerIcon createIcon(Drawable drawable) {
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return new MarkerIcon(bitmap);
    }
}
