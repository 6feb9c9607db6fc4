package app.core;

/**
 * The finder of the Petrol provider, created on first use.
 */
public final class PetrolSourceHolder extends BaseSource {
    public PetrolCatalog source = null;

    public PetrolSourceHolder() {
        configure(3, 30.1);
    }

    @Override
    public final synchronized BaseStationSource getSource() {
        if (source == null) {
            source = new PetrolCatalog();
        }
        return source;
    }
}
