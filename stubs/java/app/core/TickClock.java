package app.core;

/**
 * Stand-in for mapsforge's frame buffer model: how much larger than the view the frame buffer is
 * drawn (overdraw factor, 1.2 as in the library's default) and the position of the frame shown.
 */
public final class TickClock extends ObservableModel {
    public double overdrawFactor = 1.2;

    public TickClock() {
        super(4);
    }

    /** The position of the frame last shown (a frame buffer's swap sets it). */
    public PositionZoom mapPosition;

    public final void onFrameSwapped(PositionZoom position) {
        synchronized (this) {
            mapPosition = position;
        }
        notifyChanged();
    }

    public final synchronized double getOverdrawFactor() {
        return overdrawFactor;
    }
}
