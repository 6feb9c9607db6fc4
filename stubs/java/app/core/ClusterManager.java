package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map-utils ClusterManager of GoogleMapDelegate: its item store, and its
 * renderer: cluster() shows the items closer than 40 dp at the map's zoom as one marker of their
 * StaticCluster (titled with their count, tagged with the cluster) and every other item as its own
 * marker tagged with the item, as GoogleMapDelegate tags its markers. A change of the items
 * clusters again on the main thread; stop ends such a pending re-clustering.
 */
public final class ClusterManager {
    public final ClusterIndex index = new ClusterIndex(this);
    public final GoogleMapDelegate owner;
    public final List<RemoteLatLng> markers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable recluster = this::cluster;

    public ClusterManager(GoogleMapDelegate owner) {
        this.owner = owner;
    }

    /** Clusters again once the items' current change is done. */
    public void changed() {
        handler.removeCallbacks(recluster);
        handler.post(recluster);
    }

    public void stop() {
        handler.removeCallbacks(recluster);
    }

    public void cluster() {
        try {
            for (RemoteLatLng marker : markers) {
                final MapService service = (MapService) marker.delegate;
                service.transact(service.obtainParcel(), 1);
            }
            markers.clear();
            final long size = (long) (256.0 * Math.pow(2.0, owner.getZoom()));
            final double radius = 40.0 * DisplayUtils.density(owner.frame.getContext());
            final List<StaticCluster> clusters = new ArrayList<>();
            index.lock.readLock().lock();
            try {
                for (ClusterEntry entry : index.entries) {
                    final GeoPoint point = (GeoPoint) entry.item;
                    StaticCluster near = null;
                    for (StaticCluster cluster : clusters) {
                        if (Math.hypot(MercatorProjection.toPixelX(point.longitude, size) - MercatorProjection.toPixelX(cluster.center.longitude, size),
                                MercatorProjection.toPixelY(point.latitude, size) - MercatorProjection.toPixelY(cluster.center.latitude, size)) < radius) {
                            near = cluster;
                            break;
                        }
                    }
                    if (near == null) {
                        near = new StaticCluster(new LatLng(point.latitude, point.longitude));
                        clusters.add(near);
                    }
                    near.items.add(entry.item);
                }
            } finally {
                index.lock.readLock().unlock();
            }
            for (StaticCluster cluster : clusters) {
                final MarkerOptions options = new MarkerOptions().position(cluster.center);
                Object tag = cluster;
                if (cluster.getSize() == 1) {
                    final ClusterItem item = (ClusterItem) cluster.items.iterator().next();
                    options.title = item.getTitle();
                    options.icon = DrawableLoader.toDescriptor(item.getIcon());
                    tag = item;
                } else {
                    options.title = String.valueOf(cluster.getSize());
                }
                final RemoteLatLng marker = owner.map.addMarker(options);
                final MapService service = (MapService) marker.delegate;
                final Parcel data = service.obtainParcel();
                ParcelUtils2.writeCallback(data, new ObjectWrapper(tag));
                service.transact(data, 29);
                markers.add(marker);
            }
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }
}
