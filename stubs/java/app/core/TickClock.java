package app.core;

/**
 * Stand-in for mapsforge's frame buffer model: how much larger than the view the frame buffer is
 * drawn (overdraw factor, 1.2 as in the library's default).
 */
public final class TickClock extends ObservableModel {
    public double overdrawFactor = 1.2;

    public TickClock() {
        super(4);
    }

    public final synchronized double getOverdrawFactor() {
        return overdrawFactor;
    }
}
