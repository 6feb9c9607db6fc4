package app.core;

/**
 * What GoogleMapDelegate keeps for one shown item: the map's marker, or the cluster entry when
 * the item is clustered (then remote is null).
 */
public final class MarkerHolder {
    public final RemoteLatLng remote;
    public final ClusterEntry entry;

    public MarkerHolder(RemoteLatLng remote) {
        this.remote = remote;
        this.entry = null;
    }

    public MarkerHolder(ClusterEntry entry) {
        this.remote = null;
        this.entry = entry;
    }
}
