package app.core;

/** Stand-in for the ads SDK's dagger provider of a view's signals: it builds them from its ad source provider. */
public final class ViewSourceProvider implements Provider2 {
    public final Provider2 adSourceProvider;

    public ViewSourceProvider(Provider2 adSourceProvider) {
        this.adSourceProvider = adSourceProvider;
    }

    @Override
    public Object get() {
        return ((AdSourceProvider) adSourceProvider).build();
    }
}
