/*
 * Runs the offline vector map as one map backend. attach builds the map view, the attribution
 * label, a tile layer fed by archive files found on the device, an optional location overlay and a
 * periodic update task, and detach tears all of these down again. Markers become MarkerItem layers
 * recorded in the inherited markerMap under their source item, and removeMarker uses that to undo
 * them. Camera moves, zoom to bounds, padding and grayscale or inverted display filters are
 * written straight into the view's model objects. attach must run first, since most calls
 * dereference mapView, which is null before attach and after detach.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.mivania.android.gasstations.R;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class OfflineMapController extends BaseMapDelegate {
    /**
     * Null until attach and again after detach. setPadding and setMapStyle check it, but the other
     * view calls do not.
     */
    public MapViewWidget mapView = null;

    public LocationOverlay locationOverlay = null;
    public LocationSupplier locationSubscription = null;
    /**
     * Single-thread scheduler created anew in each attach for the periodic UpdateTask, and shut
     * down and cleared in detach.
     */
    public ScheduledExecutorService executor = null;
    public SheetLabel attribution=null;
    public final ObservableValue lastChangeTime;
    public final ObservableValue lastUpdateTime;
    public final OverlayManager overlayManager;

    public OfflineMapController(
            final MapConfig host,
            final Runnable onReady,
            final Runnable onCameraMoved,
            final MapListener listener) {
        super(host, onReady, onCameraMoved, listener);
        // One boxed zero serves as the starting value of both observables.
        final Long zero = Long.valueOf(0L);
        lastChangeTime = new ObservableValue(zero);
        lastUpdateTime = new ObservableValue(zero);
        overlayManager = new OverlayManager(this);
    }

    @Override
    public final boolean loadIcon(
            final Context context,
            final Drawable icon,
            final PinIcon placementConstraint) {
        // The size arguments evaluate to 36, 16 and 64.
        createIcon(context, icon, placementConstraint, 16 + 16 + 4, 16, 16 + 16 + 16 + 16);
        return true;
    }

    @Override
    public final MarkerOverlay attach(final Recreatable activity, final ViewGroup container) {
        bindHost(activity);
        this.hostContainer = container;
        // A new executor is created on every attach and only detach shuts it down, so attach and
        // detach have to be paired.
        this.executor = Executors.newSingleThreadScheduledExecutor();

        final Application application = activity.getApplication();
        // The static environment is replaced on each attach, handed to the tile layer below, and
        // released at the end of detach.
        MapEnvironment.current=new MapEnvironment(application);

        mapView = new MapViewWidget(activity);

        container.addView(mapView);

        attribution= new SheetLabel(getActivity(),getActivity().getString(R.string.osmCopyright));
        attribution.linkify("OpenStreetMap","https://www.openstreetmap.org");
        attribution.attachLabel(container);

        // Everything from here on shares one try. A failure prints to standard output, and attach
        // still returns this with the remaining steps undone.
        try {
            mapView.getMapScaleBar().visible=true;
            mapView.setBuiltInZoomControls(true);
            mapView.getMapZoomControls().setZoomControlsGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            mapView.getMapZoomControls().setPadding(0,0,0,attribution.offset);
            {
                final ScaleBarOverlay scaleBarLayer = mapView.getMapScaleBar();
                // Position and redraw flag are written only when the position actually changes, so
                // an unchanged bar is not marked for redraw.
                if (scaleBarLayer.position != 5) {
                    scaleBarLayer.position = 5;
                    scaleBarLayer.redrawNeeded = true;
                }
            }
            final TileCache tileCache = TileSourceFactory.create(activity, mapView.getModel().displayModel.getTileSize(), mapView.getModel().frameModel.getOverdrawFactor());
            final CacheBuilder archives = new CacheBuilder();
            // Archive files found on the device are the tile sources, and an empty list leads to
            // the download dialog below.
            final ArrayList<File> archiveFiles = DeviceCheck.listArchiveFiles(getActivity());
            for(File file:archiveFiles){
                archives.add(new FileArchive(file));
            }
            final TileLayer tileLayer=new TileLayer(this,tileCache, archives, mapView.getModel().zoomController, MapEnvironment.current);
            tileLayer.renderStyle = RenderModes.DEFAULT;
            // the render style is loaded in the background
            tileLayer.styleLoader = new RenderStyleLoader(tileLayer.graphicsFactory, tileLayer.displaySettings, tileLayer.renderStyle);
            // The style loads on its own thread, so the layer is added to the view before loading
            // has necessarily finished.
            new Thread(tileLayer.styleLoader).start();
            mapView.getLayerManager().layers.add(tileLayer);


            //check for location support
            if (Capabilities.isAvailable()) {
                LocationListener locListener = new LocationListener(this);
                final MarkerIcon locationDrawable=new MarkerIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.person));
                locationDrawable.prepare();
                // The location marker starts at latitude and longitude 0.
                final GeoPoint3 startpoint = new GeoPoint3(0., 0.);
                LocationMarker locationMarker = new LocationMarker(startpoint, locationDrawable, 0, 0);
                locationOverlay = new LocationOverlay(activity, locationDrawable, locationMarker, locListener);
                mapView.getLayerManager().layers.add(locationOverlay);

                final LocationSupplier supplier = BackHandlerFactory.createBackHandler(getActivity());

                supplier.setPriority(AccuracyLevel.HIGHEST);
                // send the location once a second; a running subscription is restarted on change
                final Long interval = 1000L;
                // Locked on the supplier so that comparing, writing and restarting happen as one
                // step. Because interval is fixed at 1000, the test reduces to this: when the
                // current value is not 1000, write it and restart if the supplier is running.
                synchronized (supplier) {
                    final Long currentInterval = (Long) supplier.interval.getValue();
                    if ((interval != null || currentInterval != null) && (interval == null || !interval.equals(currentInterval))) {
                        supplier.interval.setValue(interval);
                        if (supplier.isRunning()) {
                            supplier.restart();
                        }
                    }
                }
                // detach later removes the activity's entry from the supplier's listenerMap.
                supplier.addListener(getActivity(), new SubscriptionCallback(1, this));
                this.locationSubscription = supplier;
            }

            // UpdateTask mode 0 runs on the executor thread every 500 ms after a first delay of
            // 500 ms. Mode 1 is posted once through the view.
            executor.scheduleWithFixedDelay(new UpdateTask(this, 0), 500, 500, TimeUnit.MILLISECONDS);

            mapView.getModel().zoomController.addObserver(new ModelListener(this));

            mapView.post(new UpdateTask(this,1));
            if(archiveFiles.isEmpty()) {
                new DownloadDialog().show(getActivity().getSupportFragmentManager(), "AskForDownloadDialog");
            }
        } catch (final Exception e) {
            System.out.println("***** " + e.toString());
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public final Object addMarker(final MapItem item) {
        // trackMarker runs for every item, before the type is checked.
        trackMarker(item);
        MarkerItem res;
        // Station items get their own icon and pass this controller as the last MarkerItem
        // argument. Any other item must be a GeoPoint2, or the cast below throws
        // ClassCastException, and it gets the red pin and null there.
        if(item instanceof StationListItem){
            final StationListItem geoItem=(StationListItem)item;
            geoItem.getIcon();
            final MarkerIcon drawable=MapEnvironment.createIcon(geoItem.getIcon());
            drawable.prepare();
            // Offsets are width times 0 and minus half the height, rounded. A 40 px tall icon
            // gives 0 and -20.
            res = new MarkerItem(new GeoPoint3(geoItem.latitude, geoItem.longitude), drawable, Math.round(drawable.getWidth() * 0.0F), -Math.round(0.5f * drawable.getHeight()), geoItem, this);
        }
        else{
            res=null;
        }
        if(res==null){
            final GeoPoint2 geoItem=(GeoPoint2)item;
            final GeoPoint3 geoPoint=new GeoPoint3(geoItem.latitude,geoItem.longitude);
            final Drawable icon0=androidx.core.content.ContextCompat.getDrawable(getActivity(),R.drawable.pin_red_3);
            final MarkerIcon drawable=MapEnvironment.createIcon(icon0);
            drawable.prepare();
            res=new MarkerItem(geoPoint, drawable, (int) Math.round( drawable.getWidth() * 0.0),-(int)Math.round(drawable.getHeight()*0.5),item,null);
        }
        // The marker becomes a layer of the view and is stored under its source item, which is how
        // removeMarker finds it again.
        mapView.getLayerManager().layers.add(res);
        markerMap.put(item,res);
        return res;
    }

    @Override
    public final Set getMapTypes() {
        return EnumSet.of(MapStyleMode.NORMAL,MapStyleMode.GRAY);
    }

    @Override
    public final MapCenter getCenter() {
        // The center comes from the current bounding box. The getZoom result is not used, and
        // MapCenter carries only latitude and longitude.
        final GeoPoint3 center = mapView.getBoundingBox().getCenter();
        getZoom();
        return new MapCenter(center.latitude,center.longitude);
    }

    @Override
    public final boolean isMapTypeSupported(final MapStyleMode mapStyleMode) {
        return mapStyleMode==MapStyleMode.NORMAL||mapStyleMode==MapStyleMode.GRAY;
    }

    @Override
    public final double getZoom() {
        return mapView.getModel().zoomController.getZoom();
    }

    @Override
    public final MarkerOverlay panTo(final double geoLatitude, final double geoLongitude) {
        // panTo keeps the current zoom, which moveCameraTo then rounds to a whole level.
        final double zoomLevel=getZoom();
        moveCameraTo(geoLatitude,geoLongitude,zoomLevel);
        return this;
    }

    @Override
    public final MarkerOverlay moveCameraTo(final double geoLatitude, final double geoLongitude, final double zoomLevel) {
        final ZoomController zoomController=mapView.getModel().zoomController;
        final GeoPoint3 center = new GeoPoint3(geoLatitude, geoLongitude);
        // The zoom is rounded to the nearest whole level and narrowed to byte, so 12.5 becomes 13
        // and 14.4 becomes 14. A value such as 200 wraps to -56 and is rejected by the check
        // below.
        final byte zoom = (byte) (int) Math.round(zoomLevel);
        if (zoom < 0) {
            throw new IllegalArgumentException(StringUtils.concat("zoomLevel must not be negative: ", zoom));
        }
        // Center and zoom are written together under the controller's lock, and observers are
        // notified only after the lock is released.
        synchronized (zoomController) {
            zoomController.offsetY = center.latitude;
            zoomController.offsetX = center.longitude;
            zoomController.setZoom(zoom, true);
        }
        zoomController.notifyChanged();
        return this;
    }

    @Override
    public final MarkerOverlay zoomToBounds(final MapBounds pBb) {
        try {
            final ZoomValues zv = mapView.getModel().viewportModel.getSettings();
            final BoundingBox box = new BoundingBox(pBb.south, pBb.west, pBb.north, pBb.east);
            // Uses the zoom that fits the box at the current tile size, capped at 20. Any
            // exception is swallowed and the camera stays where it is.
            final byte maximumZoomLevel = (byte) Math.min(20, ZoomCalculator.computeZoom(zv, box, mapView.getModel().displayModel.getTileSize()));
            final GeoPoint3 center = box.getCenter();
            moveCameraTo(center.latitude, center.longitude, maximumZoomLevel);
        } catch (Exception ignore) {

        }
        return this;
    }

    @Override
    public final MarkerOverlay detach(final Recreatable activity, final CoordinatorLayout container) {
        // Detach order: location listener, executor, attribution label, then the view's layers,
        // handlers, observers and buffers, and finally the shared environment.
        this.hostContainer = null;
        final LocationSupplier subscription = this.locationSubscription;
        if (subscription != null) {
            synchronized (subscription) {
                subscription.listenerMap.remove(activity);
            }
            this.locationSubscription = null;
        }
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        if(attribution!=null){
            container.removeView((TextView) attribution.view);
            attribution=null;
        }
        if (mapView != null) {
            container.removeView(mapView);
            // release the layers, handlers, observers and buffers of the map view
            final LayerController layerManager = mapView.layerManager;
            // Each layer is removed and destroyed, and a CachedTileLayer also destroys its tile
            // cache.
            for (final MapLayer layer : (Iterable<MapLayer>) layerManager.layers) {
                layerManager.layers.remove(layer);
                layer.onDestroy();
                if (layer instanceof CachedTileLayer) {
                    ((CachedTileLayer) layer).tileCache.destroy();
                }
            }
            // Drops every pending message of the gesture and layout handlers, so none of them run
            // against the released view.
            mapView.touchGestureHandler.handler.removeCallbacksAndMessages(null);
            mapView.layoutHandler.removeCallbacksAndMessages(null);
            layerManager.finish();
            // The frame buffer controller is unregistered from all four model observables before
            // its buffer is destroyed.
            final FrameBufferSync frameBufferController = mapView.frameBufferController;
            final AdServices model = frameBufferController.model;
            model.displayModel.removeObserver(frameBufferController);
            model.zoomController.removeObserver(frameBufferController);
            model.viewportModel.removeObserver(frameBufferController);
            model.frameModel.removeObserver(frameBufferController);
            mapView.frameBuffer.destroy();
            final ScaleBarOverlay scaleBar = mapView.mapScaleBar;
            if (scaleBar != null) {
                scaleBar.scaleBitmap.release();
                scaleBar.scaleCanvas.canvas = null;
            }
            final ZoomControlsView zoomControls = mapView.zoomControls;
            zoomControls.mapView.getModel().zoomController.removeObserver(zoomControls);
            // Interrupts the zoom animator as the last step before the view reference is cleared.
            mapView.getModel().zoomController.animator.interrupt();
            mapView = null;
        }
        // Runs even when mapView was never created.
        MapEnvironment.release();
        return this;
    }

    @Override
    public final MarkerOverlay removeMarker(final Object item) {
        final MarkerItem osmitem=(MarkerItem)item;
        // A selected marker is deselected first, so the overlay manager no longer points at the
        // item being removed.
        final boolean isSelected=(MarkerItem) overlayManager.selected==osmitem;
        if (isSelected) {
            overlayManager.reset();
        }
        mapView.getLayerManager().layers.remove(osmitem);
        // markerMap is keyed by the source item, so removal uses osmitem.source, not the marker
        // itself.
        markerMap.remove(osmitem.source);
        return this;
    }


    /*
	 * MAP PADDING
	 */
    @Override
    public final MarkerOverlay setPadding(final int... padding) {
        // Index 0 feeds horizontal margins, 1 vertical margins and 3 the bottom. An array shorter
        // than four throws inside the try blocks, where the exception is ignored, but it also
        // reaches applyPadding below.
        if (mapView != null) {


            try {
                final int PADDING_DP = 4;
                // 4 dp in pixels is added to the horizontal margin. At density 2 with padding[0]
                // of 10, the scale bar margin becomes 18.
                final int zoomControlpadding = Math.round(DisplayUtils.dpToPx(getActivity(), PADDING_DP));
                final ScaleBarOverlay scale = mapView.getMapScaleBar();
                if(scale.marginVertical!=padding[1]) {
                    scale.marginVertical = padding[1];
                    scale.redrawNeeded = true;
                }
                final int marginHorizontal = padding[0] + zoomControlpadding;
                if(scale.marginHorizontal!=marginHorizontal) {
                    scale.marginHorizontal = marginHorizontal;
                    scale.redrawNeeded = true;
                }
            }
            catch (Exception ignore){
            }

            try {
                // The bottom padding is increased by the attribution offset. A null attribution
                // throws here, and the exception is ignored.
                mapView.getMapZoomControls().setPadding(padding[0], padding[1], padding[2], padding[3]+this.attribution.offset);
            }
            catch (Exception ignore){
            }
            if(attribution!=null){
                attribution.applyPadding(padding);
            }

        }
        return this;
    }

    @Override
    public final BaseMapDelegate setMapStyle(final MapStyleMode mapStyle,final boolean inverted) {

        // Nothing changes unless the style or the dark flag differs from the recorded map state.
        if (mapView != null&&((mapStyle!=mapState.getMapType())||(inverted!=mapState.isDark()))) {
            if(mapStyle==MapStyleMode.GRAY) {
                mapView.getModel().displayModel.setFilter(inverted?ImageFilter.GRAYSCALE_INVERT:ImageFilter.GRAYSCALE);
                mapState.mapType = MapStyleMode.GRAY;
                mapState.dark = inverted;

                // Zooming in and straight back out leaves the level where it was but sends two
                // zoom changes to the controller's observers.
                mapView.getModel().zoomController.zoomBy((byte) 1);
                mapView.getModel().zoomController.zoomBy((byte) -1);
            } else {
                final DisplaySettings displayModel = mapView.getModel().displayModel;
                final ImageFilter filter = inverted?ImageFilter.INVERT:ImageFilter.NONE;
                // The NORMAL path sets the filter field directly under the display model's lock
                // instead of calling setFilter.
                synchronized (displayModel) {
                    displayModel.filter = filter;
                }

                mapState.mapType = MapStyleMode.NORMAL;
                mapState.dark = inverted;

                mapView.getModel().zoomController.zoomBy((byte) 1);
                mapView.getModel().zoomController.zoomBy((byte) -1);
            }

        }
        return this;
    }
}
