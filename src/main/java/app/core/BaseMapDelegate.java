package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the map backends (Google map, osmdroid, offline mapsforge map). The screens call the
 * final methods here; each backend supplies the view, markers, camera and style.
 */
public abstract class BaseMapDelegate implements MarkerOverlay {
    public boolean doClustering = true;
    public final MapConfig host;
    public final Runnable onReady;
    public final Runnable onCameraMoved;
    public final MapListener listener;
    public final FuelMap mapState = new FuelMap();
    /** Each item shown and the marker its backend made for it. */
    public final HashMap markerMap = new HashMap();
    public ViewGroup hostContainer;
    public ViewGroup rootView;
    public View overlayView;
    public int[] padding = null;
    public SelectionInfo selection = null;
    /** The map type to show once attached; createMap sets it from the stored type. */
    public MapStyleMode requestedType = MapStyleMode.NORMAL;
    // Weak, so a map kept past its screen does not keep the activity.
    public WeakReference<Recreatable> activityRef = new WeakReference<>(null);

    public BaseMapDelegate(MapConfig host, Runnable onReady, Runnable onCameraMoved, MapListener listener) {
        this.host = host;
        this.onReady = onReady;
        this.onCameraMoved = onCameraMoved;
        this.listener = listener;
    }

    public abstract MarkerOverlay attach(Recreatable activity, ViewGroup container);

    public abstract MarkerOverlay detach(Recreatable activity, CoordinatorLayout container);

    public abstract Object addMarker(MapItem item);

    public abstract MarkerOverlay removeMarker(Object marker);

    public abstract MapCenter getCenter();

    public abstract MarkerOverlay panTo(double latitude, double longitude);

    public abstract MarkerOverlay setPadding(int... padding);

    public abstract BaseMapDelegate setMapStyle(MapStyleMode mapStyleMode, boolean nightMode);

    public abstract Set getMapTypes();

    public abstract boolean isMapTypeSupported(MapStyleMode mapStyleMode);

    public abstract double getZoom();

    public abstract MarkerOverlay zoomToBounds(MapBounds bounds);

    /** Like zoomToBounds, with a margin of 24 dp around the box where the backend supports one. */
    public void zoomToBoundsWithPadding(MapBounds bounds) {
        zoomToBounds(bounds);
    }

    public boolean isReady() {
        return true;
    }

    public void onPause() {
    }

    /** Backends whose markers can be hidden under later overlays put them on top again. */
    public void bringPinsToFront() {
    }

    /** The icon shown over the map (see MarkerView), set by createIcon; null without one. */
    public MarkerView markerView;

    /** The osmdroid backend's icon hook: shows drawable over the map; false when none is shown. */
    public boolean loadIcon(Context context, Drawable drawable, PinIcon pinIcon) {
        return false;
    }

    /**
     * Builds the icon view (size and margin in dp, at most maxSize dp when the icon is larger),
     * keeps it in markerView and puts it into the host container when there is one.
     */
    public final MarkerView createIcon(Context context, Drawable drawable, PinIcon pinIcon, int size, int margin, int maxSize) {
        if (drawable == null) {
            return null;
        }
        final float density = context.getResources().getDisplayMetrics().density;
        final int own = Math.round(drawable.getIntrinsicWidth() / density);
        if (this.markerView != null && this.hostContainer != null) {
            this.hostContainer.removeView(this.markerView);
        }
        this.markerView = new MarkerView(context, drawable, Math.min(maxSize, Math.max(size, own)), margin);
        if (this.hostContainer != null) {
            this.hostContainer.addView(this.markerView);
        }
        return this.markerView;
    }

    public final void bindHost(Recreatable activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public final Recreatable getActivity() {
        return activityRef.get();
    }

    /**
     * Binds the attached map to the activity: the requested map type and the padding set before
     * attaching are applied, and the map pauses with the activity.
     */
    @Override
    public final MarkerOverlay register(Recreatable activity) {
        bindHost(activity);
        setMapStyle(requestedType, mapState.isDark());
        if (padding != null) {
            setPadding(padding);
        }
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onPause(LifecycleOwner owner) {
                BaseMapDelegate.this.onPause();
            }
        });
        return this;
    }

    public final void setMapPadding(int... padding) {
        // Kept so register can pad the map again once it is attached.
        this.padding = padding;
        setPadding(padding);
    }

    public final void moveTo(double latitude, double longitude) {
        panTo(latitude, longitude);
    }

    /**
     * The centre of the shown map, or null while no map view is attached.
     */
    public final MapCenter getMapCenter() {
        if (hostContainer == null && rootView == null) {
            return null;
        }
        try {
            return getCenter();
        } catch (RuntimeException notReady) {
            return null;
        }
    }

    public final MapStyleMode getMapType() {
        return mapState.getMapType();
    }

    /**
     * An item added again gets a new marker; its old one is removed first.
     */
    public final void trackMarker(MapItem item) {
        final Object old = markerMap.get(item);
        if (old != null) {
            removeMarker(old);
            markerMap.remove(item);
        }
    }

    /**
     * Shows exactly the given items: markers of items no longer listed are removed, new items
     * get markers, items already shown keep theirs.
     */
    public final void setItems(List items) {
        final Set keep = new HashSet(items);
        for (Object item : new ArrayList(markerMap.keySet())) {
            if (!keep.contains(item)) {
                final Object marker = markerMap.remove(item);
                if (marker != null) {
                    removeMarker(marker);
                }
            }
        }
        for (Object item : items) {
            if (!markerMap.containsKey(item)) {
                addMarker((MapItem) item);
            }
        }
    }

    /**
     * Selects a station: it gets a marker unless one of the shown items already is that station.
     */
    @Override
    public final void select(SelectionInfo selection) {
        this.selection = selection;
        for (Object item : markerMap.keySet()) {
            if (item instanceof StationListItem && ((StationListItem) item).station.equals(selection.entry)) {
                return;
            }
        }
        addMarker(new StationListItem(selection.entry, null));
    }

    /** Called by a backend when the marker of an item is tapped. */
    public final void onMarkerClick(MapItem item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
