package app.core;

/** Stand-in for the map-utils ClusterManager: its item store; stop ends a pending re-clustering. */
public final class ClusterManager {
    public final ClusterIndex index = new ClusterIndex();
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
