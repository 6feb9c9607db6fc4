package app.core;

/**
 * The finder of the Crodux provider, created on first use.
 */
public final class CroduxSourceHolder extends BaseSource {
    public CroduxFuelProvider source = null;

    public CroduxSourceHolder() {
        configure(3, 30.1);
    }

    @Override
    public final synchronized BaseStationSource getSource() {
        if (source == null) {
            source = new CroduxFuelProvider();
        }
        return source;
    }
}
