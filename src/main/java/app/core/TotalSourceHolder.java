package app.core;

/**
 * The finder of the TotalEnergies provider, created on first use.
 */
public final class TotalSourceHolder extends BaseSource {
    public TotalProvider source = null;

    public TotalSourceHolder() {
        configure(3, 30.1);
    }

    @Override
    public final synchronized BaseStationSource getSource() {
        if (source == null) {
            source = new TotalProvider();
        }
        return source;
    }
}
