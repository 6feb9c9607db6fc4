package app.core;

public final class LazyRepository extends MapView {

    public DefaultMapPresenter repository = null;

    public LazyRepository() {
        super();
        initialize();
    }

    /**
     * Created on the first call. Synchronized so concurrent first callers share one presenter.
     */
    @Override
    public synchronized MapPresenter getRepository() {
        if (repository == null) {
            repository = new DefaultMapPresenter();
        }
        return repository;
    }
}
