/*
 * Source that creates its FranceFuelSource on the first getSource call and returns the same one
 * afterwards; synchronization keeps concurrent first calls from building two.
 */
package app.core;

public final class LazyDelegateProvider extends BaseSource {
    public FranceFuelSource delegate = null;

    public LazyDelegateProvider() {
        configure(3, 30.1d);
    }

    @Override
    public final synchronized BaseStationSource getSource() {
        if (this.delegate == null) {
            this.delegate = new FranceFuelSource();
        }
        return this.delegate;
    }
}
