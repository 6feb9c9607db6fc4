/*
 * Builds a new ContextService on every get call, pairing the Context from one provider with the
 * options of the config the other provider returns at that moment.
 */
package app.core;

import android.content.Context;

public final class ContextServiceSupplier implements InstanceFactory {
    public final Provider2 configSource;
    public final Provider2 contextSource;

    public ContextServiceSupplier(ContextProvider contextSource, ConfigProvider configSource) {
        this.contextSource = contextSource;
        this.configSource = configSource;
    }

    @Override
    public final Object get() {
        Context ctx = ((ContextProvider) this.contextSource).get();
        AdRequestConfig cfg = ((ConfigProvider) this.configSource).getConfig();
        return new ContextService(ctx, cfg.options);
    }
}
