/*
 * Supplies a MunicipalityPriceProvider as its station source and creates it on the first getSource
 * call; synchronized keeps concurrent first calls from creating two.
 */
package app.core;

public final class LazyRepository extends BaseSource {

    public MunicipalityPriceProvider repository = null;

    public LazyRepository() {
        super();
        configure(3, 30.1);
    }

    @Override
    public synchronized BaseStationSource getSource() {
        if (repository == null) {
            repository = new MunicipalityPriceProvider();
        }
        return repository;
    }
}
