package app.core;

/**
 * The finder of the HEM (MTS-K list) provider, created on first use.
 */
public final class MtsListSourceHolder extends BaseSource {
    public MtsListProvider source = null;

    public MtsListSourceHolder() {
        configure(3, 30.1);
    }

    @Override
    public final synchronized BaseStationSource getSource() {
        if (source == null) {
            source = new MtsListProvider();
        }
        return source;
    }
}
