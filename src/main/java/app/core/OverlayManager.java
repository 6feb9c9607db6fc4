package app.core;

/** The offline map's marker selection: the pin last tapped, if it is still shown. */
public final class OverlayManager {
    public final OfflineMapController owner;
    public Object selected;

    public OverlayManager(OfflineMapController owner) {
        this.owner = owner;
    }

    public void reset() {
        selected = null;
    }
}
