package app.core;

/**
 * The finder of the HEM provider, created on first use.
 */
public final class HemSourceHolder extends BaseSource {
    public HemProvider source = null;

    public HemSourceHolder() {
        configure(3, 30.1);
    }

    @Override
    public final synchronized BaseStationSource getSource() {
        if (source == null) {
            source = new HemProvider();
        }
        return source;
    }
}
