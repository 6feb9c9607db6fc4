package app.core;

/**
 * The finder of the JET provider, created on first use.
 */
public final class JetSourceHolder extends BaseSource {
    public LinkStationCatalog source = null;

    public JetSourceHolder() {
        configure(3, 30.1);
    }

    @Override
    public final synchronized BaseStationSource getSource() {
        if (source == null) {
            source = new LinkStationCatalog();
        }
        return source;
    }
}
