package app.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import at.mivania.android.gasstations.gui.gasStation.GasStationActivity;

import java.util.Collection;
import java.util.Collections;

/**
 * One name for two things: the base of the ad view providers (WeightedRandomViewProvider; the ads
 * code adds its members here) and the details screen's map container, built with the activity and
 * the station: mapFrame, whose height the map-size action sets, inside container.
 */
public class ViewProvider implements MapPresenter {
    // Left null in the ad view providers.
    public Entry station;
    public FrameLayout container;
    public FrameLayout mapFrame;
    /** Set once setupMapFrame has put the map in mapFrame. */
    public boolean mapLoaded = false;

    public ViewProvider(Context activity, Entry station) {
        this.station = station;
        container = new FrameLayout(activity);
        mapFrame = new FrameLayout(activity);
        // setupMapFrame finds the station here.
        mapFrame.setTag(station);
        // Hidden until the activity gives it the saved map size.
        container.addView(mapFrame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        // The station's map presenter, which lets the details offer the favourites row.
        MapRegistry.getInstance().presenters.put(station.getKey(), this);
    }

    @Override
    public boolean isLoaded() {
        return mapLoaded;
    }

    @Override
    public boolean isLoading() {
        return station != null && !mapLoaded;
    }

    // For the ad view providers: no station, no map frame.
    protected ViewProvider(Context context) {
    }

    /** Told about the list ad view; the ad providers only pass it on. */
    public interface ViewCallback {
    }

    /** The ad unit keys this provider serves; none here. */
    public Collection getKeys() {
        return Collections.emptySet();
    }

    public boolean isDisabled() {
        return false;
    }

    /** The list ad view at position; the base has no ad, so the placeholder. */
    public View createView(Context context, int position, ViewCallback listener) {
        return createPlaceholder(context);
    }

    /** The details screen's ad view; the base has no ad, so the placeholder. */
    public View createDetailView(GasStationActivity activity, int id, int unused, ViewVisibilityConsumer consumer) {
        return createPlaceholder(activity);
    }

    public void destroy() {
    }

    /** An empty view in the ad's place; gone, so it takes no room. */
    public static View createPlaceholder(Context context) {
        View view = new View(context);
        view.setVisibility(View.GONE);
        return view;
    }
}
