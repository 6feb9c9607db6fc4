package app.core;

/**
 * The finder of the Circle K provider, created on first use.
 */
public final class CircleKSourceHolder extends BaseSource {
    public CircleKProvider source = null;

    public CircleKSourceHolder() {
        configure(3, 30.1);
    }

    @Override
    public final synchronized BaseStationSource getSource() {
        if (source == null) {
            source = new CircleKProvider();
        }
        return source;
    }
}
