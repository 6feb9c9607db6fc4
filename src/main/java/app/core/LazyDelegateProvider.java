package app.core;

public final class LazyDelegateProvider extends BaseSource {
    public DefaultDelegate delegate = null;

    public LazyDelegateProvider() {
        configure(3, 30.1d);
    }

    @Override
    public final synchronized Source getDelegate() {
        if (this.delegate == null) {
            this.delegate = new DefaultDelegate();
        }
        return this.delegate;
    }
}
