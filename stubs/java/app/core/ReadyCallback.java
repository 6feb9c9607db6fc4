package app.core;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the map SDK's IOnMapReadyCallback binder of GoogleMapDelegate: once the map
 * exists it becomes the backend's map, with a ClusterManager when the backend clusters, marker
 * taps (a cluster's zooms in) and camera stops are wired to the backend's listeners, padding and
 * map type asked for earlier are applied, then onReady runs.
 */
public final class ReadyCallback extends BinderStub {
    public final GoogleMapDelegate delegate;

    public ReadyCallback(GoogleMapDelegate delegate) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 0);
        this.delegate = delegate;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        final MapDelegate map = new MapDelegate(new MapServiceImpl(data.readStrongBinder()));
        delegate.map = map;
        if (delegate.doClustering) {
            delegate.clusterer = new ClusterManager(delegate);
        }
        map.setOnMarkerClickListener(marker -> {
            // The item was made the marker's tag when it was added.
            final Object item = marker.getTag();
            if (item instanceof MapItem) {
                delegate.onMarkerClick((MapItem) item);
                return true;
            }
            if (item instanceof Cluster) {
                // as on the osmdroid map, a tap on a cluster zooms in on it by two levels
                final LatLng position = ((Cluster) item).getPosition();
                delegate.moveCameraTo(position.latitude, position.longitude, delegate.getZoom() + 2.0);
                return true;
            }
            return false;
        });
        map.setOnCameraIdleListener(() -> {
            // the clusters depend on the zoom
            if (delegate.clusterer != null) {
                delegate.clusterer.cluster();
            }
            if (delegate.onCameraMoved != null) {
                delegate.onCameraMoved.run();
            }
        });
        final int[] padding = delegate.pendingPadding != null ? delegate.pendingPadding : delegate.padding;
        if (padding != null) {
            delegate.setPadding(padding);
        }
        delegate.setMapStyle(delegate.requestedType, delegate.mapState.isDark());
        if (delegate.onReady != null) {
            delegate.onReady.run();
        }
        reply.writeNoException();
        return true;
    }
}
