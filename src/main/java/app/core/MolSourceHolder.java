package app.core;

/**
 * The finder of the MOL provider, created on first use.
 */
public final class MolSourceHolder extends BaseSource {
    public MolStationCatalog source = null;

    public MolSourceHolder() {
        configure(3, 30.1);
    }

    @Override
    public final synchronized BaseStationSource getSource() {
        if (source == null) {
            source = new MolStationCatalog();
        }
        return source;
    }
}
