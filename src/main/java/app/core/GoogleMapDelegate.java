/*
 * Puts a Google Maps fragment behind the app's map interface. attach adds a new FrameLayout and
 * MapFragment to the host view group. It then sends a ready callback at once, or queues this
 * delegate on the fragment's delegate until its map handle exists. Markers either enter a cluster
 * index under its write lock or become native markers that carry their item, and markerMap links
 * each item to its holder. Camera moves become CameraUpdate objects built over binder transactions
 * and pass through applyCameraUpdate, which uses cameraAnimating and cameraQueue to keep
 * animations from overlapping. Padding set before the map exists goes to pendingPadding, and style
 * changes are compared with mapState first.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import at.mivania.android.gasstations.R;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;

import java.lang.ref.WeakReference;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.Set;

public final class GoogleMapDelegate extends BaseMapDelegate implements MapEventListener {
    /**
     * Its keys are the supported modes, four in all; GRAY shares NORMAL's type id and differs only
     * through the grayscale style in mapTypeStyles.
     */
    public static final EnumMap mapTypeIds = new EnumMap(MapStyleMode.class);
    /**
     * Only GRAY has a day style here; setMapStyle passes null for modes with no entry, which
     * clears any earlier style.
     */
    public static final EnumMap mapTypeStyles = new EnumMap(MapStyleMode.class);
    public static long lastUpdate;
    /**
     * Holds the last host given to attach without keeping it reachable.
     */
    public static WeakReference mapRef;
    public static CrashHandler defaultCrashHandler;
    /**
     * Set when an animated camera move starts; while it is true, applyCameraUpdate queues updates
     * instead of dispatching them.
     */
    public boolean cameraAnimating;
    public final LinkedList cameraQueue;
    public ClusterManager clusterer;
    public ViewGroup frame;
    public MapFragment mapFragment = null;
    public MapDelegate map;
    /**
     * Padding asked for before map exists; the caller's array is stored as is.
     */
    public int[] pendingPadding;
    public MarkerView markerView;

    static {
        mapTypeIds.put(MapStyleMode.NORMAL, Integer.valueOf(1));
        mapTypeIds.put(MapStyleMode.GRAY, Integer.valueOf(1));
        mapTypeIds.put(MapStyleMode.HYBRID, Integer.valueOf(4));
        mapTypeIds.put(MapStyleMode.TERRAIN, Integer.valueOf(3));
        mapTypeStyles.put(MapStyleMode.GRAY, Integer.valueOf(R.raw.google_mapstyle_grayscale));
    }

    public GoogleMapDelegate(MapConfig host, Runnable onReady, Runnable onCameraMoved, MapListener listener) {
        super(host, onReady, onCameraMoved, listener);
        this.map = null;
        this.pendingPadding = null;
        this.cameraQueue = new LinkedList();
        this.markerView = null;
        this.clusterer = null;
        this.cameraAnimating = false;
        // Only the first delegate created in the process installs the crash handler; later ones
        // find the static field set and leave the default handler alone.
        if (defaultCrashHandler == null) {
            defaultCrashHandler = new CrashHandler();
            Thread.setDefaultUncaughtExceptionHandler(defaultCrashHandler);
        }
    }

    @Override
    public final boolean loadMarkerIcon(Context context, Drawable drawable, MarkerIcon markerIcon) {
        // The built view is kept so setPadding can forward padding to it; success means buildIcon
        // returned a view.
        this.markerView = buildIcon(context, drawable, markerIcon, 36, 16, 64);
        return this.markerView != null;
    }

    @Override
    public final MarkerOverlay attach(final Recreatable recreatable, ViewGroup viewGroup) {
        this.frame = viewGroup;
        CrashReporter.configure(recreatable.getApplicationContext(), 2, new PayloadMapper(9));
        // A fragment from an earlier attach is removed first so that reattaching does not leave
        // two map fragments in the activity.
        if (this.mapFragment != null && this.mapFragment.isAdded()) {
            getActivity().getManager().beginTransaction().remove(this.mapFragment).commit();
        }
        bindHost(recreatable);
        this.mapFragment = new MapFragment();
        hostContainer = viewGroup;
        // A root view from an earlier attach is taken off whatever parent holds it before a new
        // one replaces it.
        if (this.rootView != null) {
            final ViewParent parent = this.rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.rootView);
            }
            this.rootView = null;
        }
        this.rootView = new FrameLayout(getActivity());
        // The new container needs a generated id because the transaction below places the map
        // fragment by container id.
        final int generateViewId = View.generateViewId();
        this.rootView.setId(generateViewId);
        viewGroup.addView(this.rootView);
        final FragmentManager fragmentRegistry = getActivity().getManager();
        final FragmentTransaction beginTransaction = fragmentRegistry.beginTransaction();
        beginTransaction.add(generateViewId, this.mapFragment, null);
        beginTransaction.commit();
        // Weak, so this static field does not keep the host activity alive.
        GoogleMapDelegate.mapRef = new WeakReference(recreatable);
        final MapFragment mapFragment = this.mapFragment;
        GeoUtils.checkMainThread("getMapAsync must be called on the main thread.");
        final FragmentDelegate lifecycleDelegate = mapFragment.lifecycleDelegate;
        final MapHandle mapHandle = lifecycleDelegate.handle;
        // If the fragment's delegate already has a map handle, a ReadyCallback for this delegate
        // is sent at once with binder transaction code 12. A RemoteException becomes the unchecked
        // MapRemoteException.
        if (mapHandle != null) {
            try {
                final MapService service = mapHandle.proxy;
                final ReadyCallback readyCallback = new ReadyCallback(this);
                final Parcel obtainParcel = service.obtainParcel();
                ParcelUtils2.writeCallback(obtainParcel, readyCallback);
                service.transact(obtainParcel, 12);
            } catch (RemoteException cause) {
                throw new MapRemoteException(cause);
            }
        } else {
            // the map is not created yet; it is handed over once it exists
            lifecycleDelegate.pendingMaps.add(this);
        }
        return this;
    }

    @Override
    public final Object addMarker(final MapItem mapItem) {
        MarkerHolder markerHolder;
        // With clustering on, a ClusterItem is not drawn directly. It is wrapped in a ClusterEntry
        // and added to the clusterer's index under the write lock, which the finally block
        // releases even if add throws.
        if (this.clusterer != null && mapItem instanceof ClusterItem) {
            final ClusterItem clusterItem = (ClusterItem) mapItem;
            final ClusterEntry clusterEntry = new ClusterEntry(clusterItem);
            clusterEntry.item = (Object) mapItem;
            final ClusterIndex index = this.clusterer.index;
            final ClusterIndex clusterIndex = index;
            clusterIndex.lock.writeLock().lock();
            try {
                final ClusterIndex clusterIndex2 = clusterIndex;
                clusterIndex2.add(clusterEntry);
            } finally {
                final ClusterIndex clusterIndex3 = clusterIndex;
                clusterIndex3.unlock();
            }
            markerHolder = new MarkerHolder(clusterEntry);
        } else {
            markerHolder = null;
        }
        // Runs for both clustered and native markers.
        this.trackMarker(mapItem);
        // An item that was not clustered is read as a GeoPoint, so any other MapItem here throws
        // ClassCastException; this path also needs map to be set.
        if (markerHolder == null) {
            final LatLng latLng = new LatLng(((GeoPoint) mapItem).latitude, ((GeoPoint) mapItem).longitude);
            final MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            if (mapItem instanceof ClusterItem) {
                final ClusterItem clusterItem2 = (ClusterItem) mapItem;
                if (clusterItem2.getTitle() != null && !clusterItem2.getTitle().isEmpty()) {
                    markerOptions.title = clusterItem2.getTitle();
                }
                final Drawable icon = clusterItem2.getIcon();
                // Icon and anchor are applied only once a fragment exists; anchor (0.5, 1.0) puts
                // the bottom centre of the icon on the position.
                if (this.mapFragment != null) {
                    this.mapFragment.getView();
                    markerOptions.icon = DrawableLoader.toDescriptor(icon);
                    markerOptions.anchorU = 0.5f;
                    markerOptions.anchorV = 1.0f;
                }
            }
            final RemoteLatLng tileOverlay = this.map.addMarker(markerOptions);
            try {
                final MarkerDelegate delegate = tileOverlay.delegate;
                // Transaction code 29 attaches the item to the remote marker; removeMarker reads
                // the tag back and drops it from markerMap when it is a MapItem.
                final ObjectWrapper objectWrapper = new ObjectWrapper(mapItem);
                final MapService service = (MapService) delegate;
                final Parcel obtainParcel = service.obtainParcel();
                ParcelUtils2.writeCallback(obtainParcel, objectWrapper);
                service.transact(obtainParcel, 29);
            } catch (RemoteException cause) {
                throw new MapRemoteException(cause);
            }
            markerHolder = new MarkerHolder(tileOverlay);
        }
        // The same holder is returned so the caller can later hand it to removeMarker.
        this.markerMap.put(mapItem, markerHolder);
        return markerHolder;
    }

    @Override
    public final Set getMapTypes() {
        return GoogleMapDelegate.mapTypeIds.keySet();
    }

    @Override
    public final MapCenter getCenter() {
        // Any failure reading the live camera, including map still being null, falls back to the
        // stored preferences.
        try {
            final CameraPosition cameraPosition = this.map.getCameraPosition();
            return new MapCenter(cameraPosition.target.latitude, cameraPosition.target.longitude);
        } catch (Exception ex) {
            // fall back to the last camera position stored in the preferences
            final Object prefsHolder = this.host.settings;
            try {
                ((UnitsLookup) prefsHolder).getDouble("camera.zoom", 14.0);
            } catch (Exception ex2) {
                ((UnitsLookup) prefsHolder).preferences.getFloat("camera.zoom", 14.0f);
            }
            final UnitsLookup prefs = (UnitsLookup) prefsHolder;
            // Stored target coordinates are read with fixed fallback values passed as defaults.
            return new MapCenter(prefs.getDouble("camera.target.latitude", 52.516389),
                    prefs.getDouble("camera.target.longitude", 13.377778));
        }
    }

    @Override
    public final double getZoom() {
        // Before the map is ready the zoom is reported as 14.0, the same fallback used for
        // camera.zoom.
        return (this.map != null) ? this.map.getCameraPosition().zoom : 14.0;
    }

    @Override
    public final boolean isMapTypeSupported(final MapStyleMode mapStyleMode) {
        // Checks the same key set that getMapTypes returns, so the two always agree.
        return GoogleMapDelegate.mapTypeIds.containsKey(mapStyleMode);
    }

    @Override
    public final MarkerOverlay panTo(final double latitude, final double longitude) {
        // Before the map is ready this does nothing and only returns this.
        if (this.map != null) {
            final LatLng latLng = new LatLng(latitude, longitude);
            GeoUtils.checkInitialized(CameraUpdates.factory, "CameraUpdateFactory is not initialized");
            try {
                final MapService factory = CameraUpdates.factory;
                // The target is written to a parcel. Transaction 8 returns a binder that is
                // wrapped as a CameraUpdate, and the reply parcel is recycled after it is read.
                final Parcel obtainParcel = factory.obtainParcel();
                ParcelUtils2.writeValue(obtainParcel, latLng);
                final Parcel transactForResult = factory.transact(obtainParcel, 8);
                final CameraUpdate cameraUpdate = new CameraUpdate(ObjectWrapper.asInterface(transactForResult.readStrongBinder()));
                transactForResult.recycle();
                // Goes through the queue so the move never interrupts a running animation.
                this.applyCameraUpdate(cameraUpdate);
            }
            catch (RemoteException ex) {
                throw new MapRemoteException(ex);
            }
        }
        return this;
    }

    @Override
    public final MarkerOverlay moveCameraTo(final double latitude, final double longitude, final double zoom) {
        if (this.map != null) {
            final LatLng latLng = new LatLng(latitude, longitude);
            // Zoom is narrowed to float for the parcel; for example 15.5 becomes 15.5f.
            final float zoomLevel = (float)zoom;
            GeoUtils.checkInitialized(CameraUpdates.factory, "CameraUpdateFactory is not initialized");
            try {
                final MapService factory = CameraUpdates.factory;
                final Parcel obtainParcel = factory.obtainParcel();
                ParcelUtils2.writeValue(obtainParcel, latLng);
                obtainParcel.writeFloat(zoomLevel);
                // Works like panTo but also writes the zoom and uses transaction code 9.
                final Parcel transactForResult = factory.transact(obtainParcel, 9);
                final CameraUpdate cameraUpdate = new CameraUpdate(ObjectWrapper.asInterface(transactForResult.readStrongBinder()));
                transactForResult.recycle();
                this.applyCameraUpdate(cameraUpdate);
            }
            catch (RemoteException ex) {
                throw new MapRemoteException(ex);
            }
        }
        return this;
    }

    @Override
    public final MarkerOverlay zoomToBounds(final MapBounds boundsBox) {
        if (this.map != null) {
            // The box gives the south-west and north-east corners, with 0 pixels of padding.
            this.applyCameraUpdate(CameraUpdates.newLatLngBounds(new LatLngBounds(new LatLng(boundsBox.south, boundsBox.west), new LatLng(boundsBox.north, boundsBox.east)), 0));
        }
        return this;
    }

    @Override
    public final void zoomToBoundsWithPadding(final MapBounds boundsBox) {
        // Density stays 1.0 when the fragment has no view, which makes the padding 24 px.
        float density = 1.0f;
        if (this.mapFragment != null && this.mapFragment.getView() != null) {
            density = DisplayUtils.density(this.mapFragment.getView().getContext());
        }
        if (this.map != null) {
            // Padding is 24 density-independent pixels; at density 2.75 that is 2.75 * 24 = 66 px.
            this.applyCameraUpdate(CameraUpdates.newLatLngBounds(new LatLngBounds(new LatLng(boundsBox.south, boundsBox.west), new LatLng(boundsBox.north, boundsBox.east)), (int)Math.round((double) density * 24.0)));
        }
    }

    @Override
    public final boolean isReady() {
        // Reports ready even before map is set; the other methods check map themselves.
        return true;
    }

    @Override
    public final void onPause() {
        if (this.clusterer != null) {
            // Clusterer work stops on pause; nothing in this class restarts it.
            this.clusterer.stop();
        }
    }

    @Override
    public final MarkerOverlay detach(final Recreatable recreatable, final CoordinatorLayout coordinatorLayout) {
        final MapFragment mapFragment = this.mapFragment;
        // The overlay is removed through hostContainer, so this step must come before
        // hostContainer is cleared at the end.
        if (this.overlayView != null) {
            hostContainer.removeView(this.overlayView);
        }
        final FragmentManager fragmentRegistry = getActivity().getManager();
        final FragmentTransaction beginTransaction = fragmentRegistry.beginTransaction();
        // Needs an earlier attach. mapFragment is removed but not cleared, and a later attach
        // removes it again only if it is still added.
        beginTransaction.remove(mapFragment);
        beginTransaction.commit();
        if (this.rootView != null) {
            final ViewParent parent = this.rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.rootView);
            }
            this.rootView = null;
        }
        hostContainer = null;
        return this;
    }

    @Override
    public final MarkerOverlay removeMarker(final Object o) {
        // The argument must be a MarkerHolder from addMarker, or the cast throws.
        final MarkerHolder holder = (MarkerHolder)o;
        // Native marker: its tag is read first, then transaction code 1 on the marker's delegate
        // removes the marker, then the item leaves markerMap.
        if (holder.remote != null) {
            final Object markerExtra = holder.remote.getTag();
            final MarkerDelegate delegate = holder.remote.delegate;
            try {
                final MapService service = (MapService) delegate;
                service.transact(service.obtainParcel(), 1);
            }
            catch (RemoteException ex) {
                throw new MapRemoteException(ex);
            }
            if (markerExtra instanceof MapItem) {
                this.markerMap.remove((MapItem) markerExtra);
            }
        }
        else if (this.clusterer != null && holder.entry != null) {
            final ClusterIndex index = this.clusterer.index;
            index.lock.writeLock().lock();
            try {
                index.remove(holder.entry);
            }
            finally {
                index.unlock();
            }
            final Object item = holder.entry.item;
            if (item instanceof MapItem) {
                this.markerMap.remove((MapItem)item);
            }
        }
        return this;
    }

    @Override
    public final MarkerOverlay setPadding(final int... padding) {
        if (this.map != null) {
            // Four or more values are read as left, top, right, bottom, and any extras are
            // ignored. Fewer than four sends nothing but still clears pendingPadding.
            if (padding.length >= 4) {
                final int left = padding[0];
                final int top = padding[1];
                final int right = padding[2];
                final int bottom = padding[3];
                try {
                    final MapService service = (MapServiceImpl)this.map.primary;
                    final Parcel obtainParcel = service.obtainParcel();
                    obtainParcel.writeInt(left);
                    obtainParcel.writeInt(top);
                    obtainParcel.writeInt(right);
                    obtainParcel.writeInt(bottom);
                    // Code 39 pads the map, and markerView gets the same array so its layout
                    // matches.
                    service.transact(obtainParcel, 39);
                }
                catch (RemoteException ex) {
                    throw new MapRemoteException(ex);
                }
                if (this.markerView != null) {
                    this.markerView.applyPadding(padding);
                }
            }
            this.pendingPadding = null;
        }
        else {
            // Before the map is ready the array is only stored, not applied.
            this.pendingPadding = padding;
        }
        return this;
    }

    @Override
    public final BaseMapDelegate setMapStyle(final MapStyleMode mapStyleMode, final boolean nightMode) {
        if (this.map != null) {
            final FuelMap mapState = this.mapState;
            // Nothing is sent when both the mode and the night flag already match the recorded
            // state.
            if (mapStyleMode != mapState.getMapType() || nightMode != mapState.isDark()) {
                Integer value;
                // A mode missing from mapTypeIds falls back to 1, NORMAL's id.
                if ((value = (Integer)GoogleMapDelegate.mapTypeIds.get(mapStyleMode)) == null) {
                    value = 1;
                }
                final MapDelegate map = this.map;
                final int mapType = value;
                try {
                    final MapService service = (MapServiceImpl) map.primary;
                    final Parcel obtainParcel = service.obtainParcel();
                    obtainParcel.writeInt(mapType);
                    // Transaction code 16 sets the base map type before the style is applied.
                    service.transact(obtainParcel, 16);
                }
                catch (RemoteException ex) {
                    throw new MapRemoteException(ex);
                }
                // Night styles exist only for NORMAL and GRAY. For example, HYBRID with nightMode
                // true reaches the else branch, finds no entry and clears the style.
                if (mapStyleMode == MapStyleMode.NORMAL && nightMode) {
                    this.map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.getActivity(), R.raw.google_mapstyle_night));
                }
                else if (mapStyleMode == MapStyleMode.GRAY && nightMode) {
                    this.map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.getActivity(), R.raw.google_mapstyle_grayscale_night));
                }
                else {
                    final Integer resId = (Integer)GoogleMapDelegate.mapTypeStyles.get(mapStyleMode);
                    this.map.setMapStyle(resId == null ? null : MapStyleOptions.loadRawResourceStyle(this.getActivity(), resId.intValue()));
                }
                // State is recorded only after both calls succeed, so after a MapRemoteException
                // the comparison above lets the next call try again.
                mapState.mapType = mapStyleMode;
                mapState.dark = Boolean.valueOf(nightMode);
            }
        }
        return this;
    }

    public final void applyCameraUpdate(final CameraUpdate cameraUpdate) {
        // While an animation runs, updates wait in FIFO order; otherwise they are sent only when
        // map is set, and dropped when it is not.
        if (this.cameraAnimating) {
            this.cameraQueue.offer(cameraUpdate);
        }
        else if (this.map != null) {
            dispatchCameraUpdate(cameraUpdate);
        }
    }

    public final void dispatchCameraUpdate(final CameraUpdate cameraUpdate) {
        try {
            // The flag is raised before animateCamera. On success this method never clears it, and
            // CameraCallback is handed this delegate.
            this.cameraAnimating = true;
            final CameraCallback callable = new CameraCallback(this);
            this.map.animateCamera(cameraUpdate, callable);
        }
        catch (Exception ex) {
            // animation failed: drop queued updates and move the camera directly
            try {
                this.cameraAnimating = false;
                this.cameraQueue.clear();
                final MapDelegate map = this.map;
                try {
                    if (cameraUpdate == null) {
                        throw new NullPointerException("CameraUpdate must not be null.");
                    }
                    final MapService service = (MapServiceImpl) map.primary;
                    final Parcel obtainParcel = service.obtainParcel();
                    ParcelUtils2.writeCallback(obtainParcel, cameraUpdate.wrapped);
                    service.transact(obtainParcel, 4);
                }
                catch (RemoteException ex2) {
                    throw new MapRemoteException(ex2);
                }
            }
            catch (Exception ex3) {}
        }
    }
}
