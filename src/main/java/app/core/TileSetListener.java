package app.core;

/** Passes the osmdroid map's (delayed) scroll and zoom events on as "camera moved". */
public final class TileSetListener implements StationFilter {
    public final OsmDroidProvider owner;

    public TileSetListener(OsmDroidProvider owner) {
        this.owner = owner;
    }

    private boolean cameraMoved() {
        if (owner.onCameraMoved != null) {
            owner.onCameraMoved.run();
        }
        return true;
    }

    @Override
    public boolean matchesStation(ScrollEvent event) {
        return cameraMoved();
    }

    @Override
    public boolean matchesPrice(ZoomEvent event) {
        return cameraMoved();
    }
}
