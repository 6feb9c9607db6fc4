package app.core;

/**
 * The finder of the INA provider, created on first use.
 */
public final class InaSourceHolder extends BaseSource {
    public InaStationProvider source = null;

    public InaSourceHolder() {
        configure(3, 30.1);
    }

    @Override
    public final synchronized BaseStationSource getSource() {
        if (source == null) {
            source = new InaStationProvider();
        }
        return source;
    }
}
