package app.core;

/**
 * The finder of the SOCAR provider, created on first use.
 */
public final class SocarSourceHolder extends BaseSource {
    public SocarProvider source = null;

    public SocarSourceHolder() {
        configure(3, 30.1);
    }

    @Override
    public final synchronized BaseStationSource getSource() {
        if (source == null) {
            source = new SocarProvider();
        }
        return source;
    }
}
