package app.core;

import java.util.Map;

/** Stand-in for the ads SDK's provider registry: keyed providers, their executor and the listener set. */
public final class ProviderImpl {
    public final Map providers;
    public final ExecutorDelegate executor;
    public final ImmutableSetWrapper listeners;

    public ProviderImpl(Map providers, ExecutorDelegate executor, ImmutableSetWrapper listeners) {
        this.providers = providers;
        this.executor = executor;
        this.listeners = listeners;
    }
}
