package app.core;

/**
 * The finder of the Tifon provider, created on first use.
 */
public final class TifonSourceHolder extends BaseSource {
    public TifonProvider source = null;

    public TifonSourceHolder() {
        configure(3, 30.1);
    }

    @Override
    public final synchronized BaseStationSource getSource() {
        if (source == null) {
            source = new TifonProvider();
        }
        return source;
    }
}
