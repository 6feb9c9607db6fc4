/*
 * Station source holder that creates its OilStationFinder on the first getSource call and returns
 * that same instance afterwards. The method is synchronized, so concurrent first calls still
 * create only one instance.
 */
package app.core;

public final class LazyInstanceHolder extends BaseSource {

    public OilStationFinder cachedInstance = null;

    public LazyInstanceHolder() {
        configure(3
                , 30.1);
    }

    @Override
    public final synchronized BaseStationSource getSource() {

        if (this.cachedInstance == null) {
            this.cachedInstance = new OilStationFinder();
        }
        return this.cachedInstance;
    }

}
