package app.core;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;

import at.mivania.android.gasstations.R;

import java.io.File;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map provider built on a TileOverlay view. Its view and overlay fields stay null until attach().
 * Only addMarker, panTo, moveCameraTo, zoomToBoundsWithPadding, bringPinsToFront, setPadding and
 * setMapStyle check mapView for null first.
 */
public final class OsmDroidProvider extends BaseMapDelegate {
    /**
     * Shared by all instances and changed only through setGeodataStyle; attach switches on the
     * per-instance style field instead.
     */
    public static MapSource defaultStyle = MapSource.MAPNIK;
    public TileOverlay mapView = null;
    public MyLocationOverlay myLocationOverlay = null;
    public SheetLabel copyrightBox = null;
    public CompassLayer compassOverlay = null;
    public CompassSource compassSource = null;
    public MapStyler tileSource = null;
    public PinsOverlay pinsOverlay = null;
    public OverlayAdapter overlayAdapter = null;
    /**
     * Starts at construction time, so a non-forced refreshTiles within ten seconds of construction
     * does nothing.
     */
    public long lastUpdateTime = System.currentTimeMillis();
    public ScaleBar scaleBar = null;
    /**
     * Fixed at construction; attach switches on its ordinal to choose the tile styler.
     */
    public final MapSource style;
    /**
     * Created once per provider and survives detach; it feeds location fixes to myLocationOverlay
     * while enabled.
     */
    public final LocationTracker locationTracker;
    /**
     * Attached to markers as their click command, but only when a map listener exists.
     */
    public final Command zoomListener;
    public TouchSelectionBinding pinMarkerFactory;

    public OsmDroidProvider(MapConfig host, Runnable onReady, Runnable onCameraMoved, MapListener listener, MapSource mapSource, Context context) {
        super(host, onReady, onCameraMoved, listener);
        this.pinMarkerFactory = null;
        this.zoomListener = new Command(7, this);
        this.style = mapSource;
        LocationTracker locationTracker = new LocationTracker(context);
        this.locationTracker = locationTracker;
        // The providers are only registered here; the tracker does not start until
        // updateMyLocation enables it.
        locationTracker.providers.add("gps");
        locationTracker.providers.add("network");
        locationTracker.providers.add("passive");
    }

    public static void setGeodataStyle() {
        // Only the static default changes; providers already built keep their own style.
        defaultStyle = MapSource.GEODATENZENTRUM;
    }

    // Dark map in normal or gray mode: the location arrow is drawn in yellow.
    public final boolean isDarkStyle() {
        // Reads mapState, so the result follows the last type and darkness that setMapStyle or
        // attach recorded.
        return this.mapState.isDark() && (getMapType() == MapStyleMode.NORMAL || getMapType() == MapStyleMode.GRAY);
    }

    /**
     * The selection binding is created once per attach and shared by every later marker until
     * detach. It stays bound to the activity and mapView that were current when it was created.
     */
    public final PinMarker createPinMarker(MapItem pinData) {
        PinMarker pinMarker = new PinMarker(this.mapView, pinData);
        // Without a listener the marker gets no click command.
        if (this.listener != null) {
            pinMarker.clickCommand = this.zoomListener;
        }
        if (this.pinMarkerFactory == null) {
            Recreatable activity = getActivity();
            TileOverlay tileOverlay = this.mapView;
            this.pinMarkerFactory = new TouchSelectionBinding(new ActivityCallback(activity, 7), tileOverlay);
        }
        pinMarker.selection = this.pinMarkerFactory;
        return pinMarker;
    }

    public final void refreshTiles(boolean force) {
        long currentTimeMillis = System.currentTimeMillis();
        // Non-forced refreshes run at most once per ten seconds: with the last update at t, a call
        // at t+5000 ms does nothing and one at t+12000 ms trims the cache and starts a refresh. A
        // forced call always runs and clears the cache instead of trimming it.
        if (force || currentTimeMillis - this.lastUpdateTime > 10000) {
            this.lastUpdateTime = currentTimeMillis;
            TileProviderImpl cache = this.mapView.getTileProvider().cache;
            if (force) {
                cache.clear();
            } else {
                cache.trim();
            }
            TileRefreshTask tileRefreshTask = new TileRefreshTask(1);
            Thread thread = new Thread(tileRefreshTask);
            // The refresh runs on its own daemon thread, so it does not block the caller or keep
            // the process alive.
            thread.setDaemon(true);
            thread.setPriority(4);
            thread.start();
        }
    }

    public final void updateMyLocation() {
        Recreatable activity = getActivity();
        // Location is wanted only while the activity is at least STARTED and the host has it
        // enabled; a null activity counts as disabled.
        boolean enabled = (activity != null && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) && this.host.isMyLocationEnabled();
        try {
            // Before attach there is no overlay, so the call does nothing.
            if (this.myLocationOverlay == null) {
                return;
            }
            if (!enabled) {
                // Disabling undoes what enabling did: it stops the overlay's provider and the
                // shared tracker, drops pending handler messages for the overlay's token, redraws
                // and removes the overlay from the map.
                try {
                    this.myLocationOverlay.locationEnabled = false;
                    LocationTracker provider = this.myLocationOverlay.provider;
                    if (provider != null) {
                        provider.stop();
                    }
                    if (this.myLocationOverlay.handler != null && this.myLocationOverlay.handlerToken != null) {
                        this.myLocationOverlay.handler.removeCallbacksAndMessages(this.myLocationOverlay.handlerToken);
                    }
                    View view = this.myLocationOverlay.view;
                    if (view != null) {
                        view.postInvalidate();
                    }
                    this.myLocationOverlay.active = false;
                    this.mapView.getOverlays().remove(this.myLocationOverlay);
                    this.locationTracker.stop();
                    return;
                } catch (Exception e) {
                    Log.e("OsmDroidProvider", "enableMyLocation", e);
                    return;
                }
            }
            try {
                this.locationTracker.start(this.myLocationOverlay);
                // The contains check keeps repeated enable calls from adding the overlay twice.
                if (!this.mapView.getOverlays().contains(this.myLocationOverlay)) {
                    this.mapView.getOverlays().add(this.myLocationOverlay);
                }
                this.myLocationOverlay.enableLocation();
                this.myLocationOverlay.active = true;
            } catch (Exception e) {
                Log.e("OsmDroidProvider", "enableMyLocation", e);
            }
        } catch (Exception e) {
            Log.e("OsmDroidProvider", "enableMyLocation", e);
        }
    }

    @Override
    public final boolean loadIcon(Context context, Drawable drawable, PinIcon pinIcon) {
        // Succeeds when createIcon returns a non-null icon for these fixed size arguments.
        return createIcon(context, drawable, pinIcon, 42, 14, 72) != null;
    }

    @Override
    public final MarkerOverlay attach(Recreatable recreatable, ViewGroup viewGroup) {
        bindHost(recreatable);
        this.hostContainer = viewGroup;
        Context applicationContext = getActivity().getApplicationContext();
        this.mapView = new TileOverlay(recreatable);
        AppState.getInstance().load(applicationContext, PreferenceManager.getDefaultSharedPreferences(applicationContext));
        TileOverlay tileOverlay = this.mapView;
        TileLoadListener tileLoadListener = new TileLoadListener(this);
        // The tile-load listener is queued only while the view has not yet been laid out;
        // otherwise it is never registered.
        if (!tileOverlay.layoutOccurred) {
            tileOverlay.firstLayoutListeners.add(tileLoadListener);
        }
        // Hardware acceleration stays on unless the setting is explicitly false, in which case the
        // view's layer type is changed.
        if (!((UnitsLookup) this.host.settings).getBoolean("maps.useHardwareAcceleration", true)) {
            this.mapView.setLayerType(1, null);
        }
        MapStyler styler = null;
        // Each case builds a styler and its attribution links; the default case, and case 6
        // without archive files, use the default online source.
        switch (this.style.ordinal()) {
            case 1:
                styler = new MapStyler(MapStyleMode.TOPO, TileSourceDefaults.topoSource);
                styler.addAttribution("OpenStreetMap", "https://www.openstreetmap.org");
                styler.addAttribution("OpenTopoMap", "https://opentopomap.org");
                break;
            case 2:
                styler = new BasemapStyler(recreatable);
                ((Map) styler.sources).put(MapStyleMode.NORMAL, MapSource.createBasemapSource(recreatable, false));
                ((Map) styler.sources).put(MapStyleMode.HYBRID, MapSource.createBasemapSource(recreatable, true));
                styler.addAttribution("basemap.at", "https://www.basemap.at");
                break;
            case 3:
                // Tile scale in percent, a multiple of 50 clamped to 50..200. At density 2.0 it is
                // round(4.0)*50 = 200, and round(200*256/100) = 512 goes to the WMS source. At
                // density 1.0 it is 100, which picks the WMTS source, because only values of 175
                // and above switch to WMS.
                int max = Math.max(50, Math.round(DisplayUtils.density(recreatable) * 2.0f) * 50);
                int min = Math.min(200, max);
                int round = Math.round((min * 256) / 100.0f);
                styler = new MapStyler(min < 175 ? new OnlineTileSource("wmts_topplus_open.geodatenzentrum.de", 0, 18, 256, ".png", new String[]{"https://sgx.geodatenzentrum.de/wmts_topplus_open/tile/1.0.0/web_scale/default/WEBMERCATOR/"}, recreatable.getString(R.string.gdzCopyright2), 1) : new WmsTileSource("wmts_topplus_open.geodatenzentrum.de_" + min + "_png8", round, new String[]{"https://sgx.geodatenzentrum.de/wms_topplus_open?service=wms&version=1.3.0"}, recreatable.getString(R.string.gdzCopyright2), round));
                styler.addAttribution("http://www.bkg.bund.de", "http://www.bkg.bund.de");
                styler.addAttribution("© Bundesamt für Kartographie und Geodäsie", "http://www.bkg.bund.de");
                styler.addAttribution("Datenquellen", "https://sg.geodatenzentrum.de/web_public/Datenquellen_TopPlus_Open.pdf");
                break;
            case 4:
                styler = new MapStyler();
                ((Map) styler.sources).put(MapStyleMode.NORMAL, MapSource.createSwisstopoSource(recreatable, false));
                ((Map) styler.sources).put(MapStyleMode.SATELLITE, MapSource.createSwisstopoSource(recreatable, true));
                styler.addAttribution("© swisstopo", "https://www.swisstopo.admin.ch/");
                break;
            case 5:
                styler = new MapStyler(new OnlineTileSource("tile.osm.ch", 0, 20, 256, ".png", new String[]{"https://tile.osm.ch/osm-swiss-style/"}, "data © OpenStreetMap contributors, map cc-by mapauthor", 7));
                styler.addAttribution("OpenStreetMap", "https://openstreetmap.org/copyright");
                styler.addAttribution("cc-by", "https://creativecommons.org/licenses/by/4.0/");
                styler.addAttribution("mapauthor", "https://github.com/mapauthor/OSM-Swiss-Style");
                break;
            case 6:
                // Offline map files, falls back to the default online source when none exist.
                File[] files = (File[]) DeviceCheck.listArchiveFiles(recreatable).toArray(new File[0]);
                // With at least one archive file the offline source renders the tiles, using
                // 256-pixel tiles below density 1.5 and 512-pixel tiles otherwise.
                if (files.length > 0) {
                    Application application = recreatable.getApplication();
                    GraphicsFactory.instance = new GraphicsFactory(application);
                    AssetManager assets = recreatable.getAssets();
                    AssetThemeLoader themeLoader = new AssetThemeLoader(assets);
                    int tileSize = DisplayUtils.density(recreatable) < 1.5f ? 256 : 512;
                    OfflineTileSource offlineSource = new OfflineTileSource(tileSize, files, themeLoader);
                    // Scale offsets tile size against density: at density 3.0 with a tile size of
                    // 512, scale is 3*256/512 = 1.5 and the display scale factor becomes about
                    // 0.667.
                    float scale = DisplayUtils.density(recreatable) * 256.0f / offlineSource.tileSize;
                    DisplaySettings displaySettings = offlineSource.displaySettings;
                    float scaleFactor = 1.0f / scale;
                    // Both writes are made under the settings' lock, so code that locks the same
                    // object sees the new factor and the recomputed scale together.
                    synchronized (displaySettings) {
                        displaySettings.scaleFactor = scaleFactor;
                        displaySettings.updateScale();
                    }
                    styler = new TileOverlayStyler(offlineSource, recreatable, offlineSource);
                } else {
                    styler = new MapStyler(TileSourceDefaults.defaultSource);
                }
                styler.addAttribution("OpenStreetMap", "https://www.openstreetmap.org");
                break;
            default:
                styler = new MapStyler(TileSourceDefaults.defaultSource);
                styler.addAttribution("OpenStreetMap", "https://www.openstreetmap.org");
                break;
        }
        this.tileSource = styler;
        MapStyleMode mode = styler.getMode();
        this.tileSource.applyStyle(mode, this.mapView);
        // mapState changes only for non-normal styler modes; a normal styler leaves the earlier
        // map type in place.
        if (mode != MapStyleMode.NORMAL) {
            this.mapState.mapType = mode;
        }
        this.mapView.setMinZoomLevel(1.0);
        // Max zoom never drops below 19: a source reporting 18 still allows 19, and one reporting
        // 20 allows 20.
        this.mapView.setMaxZoomLevel(Double.valueOf(Math.max(((MapSourceInfo) this.tileSource.getTileSource()).maxZoom, 19.0d)));
        this.mapView.setTilesScaledToDpi(true);
        TileProviderImpl cache = this.mapView.getTileProvider().cache;
        // Sources with tiles wider than 256 pixels clear the downloader and switch the cache to
        // high resolution.
        if (((MapSourceInfo) this.tileSource.getTileSource()).tileSize > 256) {
            cache.downloader.clear();
            cache.highResolution = true;
        }
        cache.preloading = false;
        // Tile post-processing, and the compass below, are added only for interactive hosts.
        if (this.host.isInteractive()) {
            this.mapView.getOverlays().add(new TilePostProcessor(this, this.mapView));
        }
        String copyright = ((MapSourceInfo) this.tileSource.getTileSource()).copyright;
        if (copyright == null) {
            copyright = "";
        }
        Recreatable activity = getActivity();
        this.copyrightBox = new SheetLabel(activity, copyright);
        for (String[] attribution : (List<String[]>) this.tileSource.overlays) {
            this.copyrightBox.linkify(attribution);
        }
        if (this.host.isInteractive()) {
            this.compassOverlay = new CompassLayer(recreatable, this.mapView);
            this.mapView.getOverlays().add(this.compassOverlay);
            CompassLayer compassOverlay = this.compassOverlay;
            CompassSource orientationSource = new CompassSource(this);
            this.compassSource = orientationSource;
            // Any orientation provider already running on the compass is stopped before the new
            // source replaces it, and the compass is redrawn only when it has a view.
            if (compassOverlay.orientationEnabled) {
                compassOverlay.orientationProvider.stop();
            }
            compassOverlay.orientationProvider = orientationSource;
            orientationSource.start(compassOverlay);
            compassOverlay.orientationEnabled = true;
            if (compassOverlay.view != null) {
                compassOverlay.invalidateCompass();
            }
        }
        // Pins and then clustered items are added after the compass, so they come later in the
        // overlay list; bringPinsToFront restores this order.
        this.mapView.getOverlayManager().add(this.pinsOverlay = new PinsOverlay());
        List overlayManager = this.mapView.getOverlayManager();
        Recreatable overlayActivity = getActivity();
        this.overlayAdapter = new OverlayAdapter(this, overlayActivity);
        overlayManager.add(this.overlayAdapter);
        this.myLocationOverlay = new MyLocationOverlay(this.locationTracker, this.mapView);
        try {
            // Yellow arrow only for dark normal or gray styles. Satellite and hybrid force the
            // black one, and an error while reading the mode keeps the first choice.
            boolean useYellowIcon = isDarkStyle();
            try {
                MapStyleMode currentMode = this.tileSource.getMode();
                boolean satellite = currentMode == MapStyleMode.SATELLITE || currentMode == MapStyleMode.HYBRID;
                if (satellite) {
                    useYellowIcon = false;
                }
            } catch (Exception unused) {
            }
            Context iconContext = getActivity().getApplicationContext();
            Bitmap personBitmap = BitmapFactory.decodeResource(iconContext.getResources(), R.drawable.person);
            Bitmap directionBitmap = BitmapFactory.decodeResource(iconContext.getResources(), useYellowIcon ? R.drawable.twotone_navigation_yellow_48 : R.drawable.twotone_navigation_black_48);
            MyLocationOverlay myLocationOverlay = this.myLocationOverlay;
            myLocationOverlay.personBitmap = personBitmap;
            myLocationOverlay.directionBitmap = directionBitmap;
            // The hotspot is the bitmap centre, so a bitmap 96 pixels wide anchors at 48. Any
            // failure here is only printed, and the overlay keeps whatever bitmaps it already had.
            myLocationOverlay.directionHotspotX = directionBitmap.getWidth() * 0.5f;
            myLocationOverlay.directionHotspotY = myLocationOverlay.directionBitmap.getHeight() * 0.5f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs once the overlay exists, so the lifecycle and setting checks can start or stop
        // tracking right away.
        updateMyLocation();
        TileOverlay listenerTarget = this.mapView;
        Listener listener = new Listener(new TileSetListener(this));
        listenerTarget.mapListeners.add(listener);
        this.mapView.invalidate();
        this.mapView.getZoomController().setVisibilityMode(3);
        this.mapView.setMultiTouchControls(true);
        // The scale bar is created on the first attach and reused after that; removing it before
        // adding keeps at most one entry for it in the list.
        if (this.scaleBar != null) {
            this.mapView.getOverlayManager().remove(this.scaleBar);
        } else {
            this.scaleBar = new ScaleBar(new TaggedWrapper(0, this));
        }
        this.mapView.getOverlayManager().add(this.scaleBar);
        viewGroup.addView(this.mapView);
        SheetLabel label = this.copyrightBox;
        if (label != null) {
            label.attachLabel(viewGroup);
            ZoomState zoomState = this.mapView.getZoomController().display;
            float height = this.copyrightBox.offset;
            zoomState.paddingLeft = 0.0f;
            zoomState.paddingTop = 0.0f;
            zoomState.paddingRight = 0.0f;
            zoomState.paddingBottom = height;
            zoomState.update();
        }
        recreatable.getLifecycle().addObserver(new DelayedAction(1, this));
        return this;
    }

    @Override
    public final Object addMarker(MapItem pinData) {
        // The item is tracked before the view check, so it is recorded even when no marker can be
        // made yet and null is returned.
        trackMarker(pinData);
        if (this.mapView != null) {
            try {
                PinMarker createPinMarker = createPinMarker(pinData);
                boolean clusteredPin;
                try {
                    // Only clustering mode with a ClusterItem payload goes to the clustering
                    // adapter; an error in the check falls back to the plain pins overlay.
                    clusteredPin = this.doClustering && createPinMarker.relatedObject instanceof ClusterItem;
                } catch (Exception e) {
                    clusteredPin = false;
                }
                if (clusteredPin) {
                    this.overlayAdapter.items.add(createPinMarker);
                } else {
                    PinsOverlay pinsOverlay = this.pinsOverlay;
                    // The overlay is refreshed only when the add reports a change.
                    if (pinsOverlay.pins.add(createPinMarker)) {
                        pinsOverlay.refresh();
                    }
                }
                // markerMap links the item to its marker so removeMarker can drop the entry later.
                this.markerMap.put(pinData, createPinMarker);
                return createPinMarker;
            } catch (Exception e) {
                Log.e("OsmDroidProvider", "addPin", e);
            }
        }
        return null;
    }

    @Override
    public final Set getMapTypes() {
        MapStyleMode mapStyleMode = MapStyleMode.NORMAL;
        try {
            // GRAY is offered whenever NORMAL is, because setMapStyle can build gray from normal
            // tiles with a color filter; any failure leaves only NORMAL.
            Set copyOf = EnumSet.copyOf(this.tileSource.getSupportedModes());
            if (copyOf.contains(mapStyleMode)) {
                copyOf.add(MapStyleMode.GRAY);
            }
            return copyOf;
        } catch (Exception unused) {
            return Collections.singleton(mapStyleMode);
        }
    }

    @Override
    public final MapCenter getCenter() {
        GeoBounds boundingBox = this.mapView.getBoundingBox();
        // Latitude is the plain mean of north and south, so bounds of 48.0 and 47.0 give 47.5;
        // longitude comes from the box itself.
        double latitude = (boundingBox.north + boundingBox.south) / 2.0d;
        double longitude = boundingBox.getCenterLongitude();
        this.mapView.getZoomLevelDouble();
        return new MapCenter(latitude, longitude);
    }

    @Override
    public final double getZoom() {
        return this.mapView.getZoomLevelDouble();
    }

    @Override
    public final boolean isMapTypeSupported(MapStyleMode mapStyleMode) {
        MapStyleMode normalMode = MapStyleMode.NORMAL;
        try {
            // Mirrors getMapTypes: a mode counts if the styler supports it, or if it is GRAY and
            // NORMAL is supported; on error only NORMAL counts.
            if (!this.tileSource.getSupportedModes().contains(mapStyleMode)) {
                if (this.tileSource.getSupportedModes().contains(normalMode)) {
                    return mapStyleMode == MapStyleMode.GRAY;
                }
                return false;
            }
            return true;
        } catch (Exception unused) {
            return mapStyleMode == normalMode;
        }
    }

    @Override
    public final MarkerOverlay panTo(double latitude, double longitude) {
        TileOverlay tileOverlay = this.mapView;
        // Animates to the point without a zoom value; before attach the call does nothing.
        if (tileOverlay != null) {
            ((ControllerImpl) tileOverlay.getController()).animateTo(new GeoPoint(latitude, longitude), (Double) null);
        }
        return this;
    }

    @Override
    public final MarkerOverlay moveCameraTo(double latitude, double longitude, double zoom) {
        TileOverlay tileOverlay = this.mapView;
        if (tileOverlay != null) {
            ((ControllerImpl) tileOverlay.getController()).animateTo(new GeoPoint(latitude, longitude), Double.valueOf(zoom));
        }
        return this;
    }

    @Override
    public final MarkerOverlay zoomToBounds(MapBounds bounds) {
        try {
            // Uses zero padding; any exception, including a null mapView before attach, is
            // swallowed.
            this.mapView.zoomToBounds(new GeoBounds(bounds.north, bounds.east, bounds.south, bounds.west), 0);
        } catch (Exception unused) {
        }
        return this;
    }

    @Override
    public final void zoomToBoundsWithPadding(MapBounds bounds) {
        View view = this.mapView;
        if (view != null) {
            // Padding is 24 dp converted to pixels: density 2.5 gives 60, and a view without a
            // context gets 24.
            float density = view.getContext() != null ? DisplayUtils.density(this.mapView.getContext()) : 1.0f;
            try {
                this.mapView.zoomToBounds(new GeoBounds(bounds.north, bounds.east, bounds.south, bounds.west), (int) Math.round(24.0d * density));
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final boolean isReady() {
        // Always true; readiness here does not depend on attach.
        return true;
    }

    @Override
    public final void bringPinsToFront() {
        TileOverlay tileOverlay = this.mapView;
        if (tileOverlay != null) {
            if (this.pinsOverlay != null) {
                // Removing and re-adding moves each overlay to the end of the list; pins go first,
                // so clustered items end up last.
                tileOverlay.getOverlayManager().remove(this.pinsOverlay);
                this.mapView.getOverlayManager().add(this.pinsOverlay);
            }
            if (this.overlayAdapter != null) {
                this.mapView.getOverlayManager().remove(this.overlayAdapter);
                this.mapView.getOverlayManager().add(this.overlayAdapter);
            }
            this.mapView.invalidate();
            OverlayAdapter overlayAdapter = this.overlayAdapter;
            if (overlayAdapter != null) {
                // The focus index is reset to -1 after the reorder.
                overlayAdapter.focusedIndex = -1;
            }
        }
    }

    @Override
    public final MarkerOverlay detach(Recreatable recreatable, CoordinatorLayout coordinatorLayout) {
        // The marker view is removed through hostContainer before that reference is cleared.
        if (this.markerView != null) {
            this.hostContainer.removeView(this.markerView);
        }
        this.hostContainer = null;
        // Clearing the selection binding makes the next attach create one for its own activity and
        // view.
        this.pinMarkerFactory = null;
        // mapView itself is not set to null, so methods that only null-check it still act on the
        // detached view.
        this.mapView.onDetach();
        coordinatorLayout.removeView(this.mapView);
        if (this.copyrightBox != null) {
            coordinatorLayout.removeView((TextView) this.copyrightBox.view);
            this.copyrightBox = null;
        }
        return this;
    }

    @Override
    public final MarkerOverlay removeMarker(Object obj) {
        // obj must be a MapMarker from addMarker, and both overlays must exist, so attach must
        // have run.
        MapMarker marker = (MapMarker) obj;
        Object related = marker.relatedObject;
        // An open info window is closed first so it does not outlive its marker.
        if (marker.isInfoWindowShown()) {
            marker.closeInfoWindow();
        }
        PinsOverlay pinsOverlay = this.pinsOverlay;
        if (pinsOverlay.pins.remove(marker)) {
            pinsOverlay.refresh();
        }
        // The marker is removed from both containers because either one may hold it.
        this.overlayAdapter.items.remove(marker);
        // The markerMap entry is dropped only when the related object is a MapItem.
        if (related instanceof MapItem) {
            this.markerMap.remove((MapItem) related);
        }
        return this;
    }

    @Override
    public final MarkerOverlay setPadding(int... insets) {
        // insets holds left, top, right and bottom; fewer than four elements throws.
        int left = insets[0];
        int top = insets[1];
        int right = insets[2];
        int bottom = insets[3];
        View view = this.mapView;
        if (view != null) {
            Math.round(Checks2.dpToPx(view.getContext(), 2.0f));
        }
        if (this.copyrightBox != null) {
            this.copyrightBox.applyPadding(insets);
            bottom += this.copyrightBox.offset;
        }
        if (this.compassOverlay != null) {
            float density = DisplayUtils.getDensity(getActivity());
            CompassLayer compassOverlay = this.compassOverlay;
            // The compass centre sits 35 units in from the top-left insets, converted by density:
            // a left inset of 84 px at density 2.8 gives 30, so centerX is 65.
            float scaledLeft = insets[0] / density;
            float centerX = 35.0f + scaledLeft;
            float scaledTop = insets[1] / density;
            float centerY = 35.0f + scaledTop;
            compassOverlay.centerX = centerX;
            compassOverlay.centerY = centerY;
        }
        TileOverlay tileOverlay = this.mapView;
        if (tileOverlay != null) {
            ZoomState zoomState = tileOverlay.getZoomController().display;
            zoomState.paddingLeft = left;
            zoomState.paddingTop = top;
            zoomState.paddingRight = right;
            zoomState.paddingBottom = bottom;
            // The new padding takes effect in the zoom display after update, and the map is then
            // redrawn.
            zoomState.update();
            this.mapView.invalidate();
        }
        MarkerView markerView = this.markerView;
        if (markerView != null) {
            markerView.applyPadding(insets);
        }
        return this;
    }

    @Override
    public final BaseMapDelegate setMapStyle(MapStyleMode mapStyleMode, boolean dark) {
        if (this.mapView != null) {
            FuelMap map = this.mapState;
            // Does nothing when both mode and darkness already match mapState; before attach
            // nothing is applied or recorded.
            if (mapStyleMode == map.getMapType() && dark == map.isDark()) {
                return this;
            }
            switch (mapStyleMode.ordinal()) {
                case 0:
                    this.tileSource.applyStyle(mapStyleMode, this.mapView);
                    ((FilteredOverlayManager) this.mapView.getOverlayManager()).tileLayer.colorFilter = dark ? TilesOverlay.DARK_FILTER : null;
                    Boolean normalDark = dark;
                    map.mapType = mapStyleMode;
                    map.dark = normalDark;
                    return this;
                case 5:
                    // Gray uses native gray tiles when the styler has them; otherwise it draws
                    // normal tiles through a grayscale matrix, the inverted one in dark mode.
                    if (this.tileSource.getSupportedModes().contains(MapStyleMode.GRAY)) {
                        this.tileSource.applyStyle(mapStyleMode, this.mapView);
                    } else {
                        this.tileSource.applyStyle(MapStyleMode.NORMAL, this.mapView);
                        TilesOverlay tileLayer = ((FilteredOverlayManager) this.mapView.getOverlayManager()).tileLayer;
                        ColorMatrixColorFilter colorMatrixColorFilter;
                        if (dark) {
                            // inverted grayscale
                            colorMatrixColorFilter = new ColorMatrixColorFilter(new ColorMatrix(new float[]{-0.3f, -0.59f, -0.11f, 0.0f, 255.0f, -0.3f, -0.59f, -0.11f, 0.0f, 255.0f, -0.3f, -0.59f, -0.11f, 0.0f, 255.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
                        } else {
                            // grayscale
                            colorMatrixColorFilter = new ColorMatrixColorFilter(new ColorMatrix(new float[]{0.3f, 0.59f, 0.11f, 0.0f, 0.0f, 0.3f, 0.59f, 0.11f, 0.0f, 0.0f, 0.3f, 0.59f, 0.11f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
                        }
                        tileLayer.colorFilter = colorMatrixColorFilter;
                    }
                    Boolean grayDark = dark;
                    map.mapType = mapStyleMode;
                    map.dark = grayDark;
                    return this;
                default:
                    this.tileSource.applyStyle(mapStyleMode, this.mapView);
                    ((FilteredOverlayManager) this.mapView.getOverlayManager()).tileLayer.colorFilter = null;
                    Boolean otherDark = dark;
                    map.mapType = mapStyleMode;
                    map.dark = otherDark;
                    return this;
            }
        }
        return this;
    }
}
