package app.core;

/** Observes the offline map's position and zoom: stamps the time of the last change. */
public final class ModelListener implements Runnable {
    public final OfflineMapController owner;

    public ModelListener(OfflineMapController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.lastChangeTime.setValue(System.currentTimeMillis());
    }
}
