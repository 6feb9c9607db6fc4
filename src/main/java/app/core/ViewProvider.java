package app.core;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * One name for two things: the base of the ad view providers (WeightedRandomViewProvider; the ads
 * code adds its members here) and the details screen's map container, built with the activity and
 * the station: mapFrame, whose height the map-size action sets, inside container.
 */
public class ViewProvider {
    // Left null in the ad view providers.
    public Entry station;
    public FrameLayout container;
    public FrameLayout mapFrame;

    public ViewProvider(Context activity, Entry station) {
        this.station = station;
        container = new FrameLayout(activity);
        mapFrame = new FrameLayout(activity);
        // setupMapFrame finds the station here.
        mapFrame.setTag(station);
        // Hidden until the activity gives it the saved map size.
        container.addView(mapFrame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
    }
}
