package app.core;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the view that a bundled library fades out after a delay.
 */
public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }
}
