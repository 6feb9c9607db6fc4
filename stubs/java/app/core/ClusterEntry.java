package app.core;

/** Stand-in for the map-utils clustering's quad-tree item: one clustered map item. */
public final class ClusterEntry {
    public final ClusterItem clusterItem;
    /** The app's item the entry stands for (the removeMarker lookup key). */
    public Object item;

    public ClusterEntry(ClusterItem clusterItem) {
        this.clusterItem = clusterItem;
    }
}
