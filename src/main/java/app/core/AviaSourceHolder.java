package app.core;

/**
 * The finder of the AVIA provider, created on first use.
 */
public final class AviaSourceHolder extends BaseSource {
    public AviaProvider source = null;

    public AviaSourceHolder() {
        configure(3, 30.1);
    }

    @Override
    public final synchronized BaseStationSource getSource() {
        if (source == null) {
            source = new AviaProvider();
        }
        return source;
    }
}
