package app.core;

/** Stand-in for the ads SDK's dagger factory: a provider that builds its instance from other providers. */
public interface ServiceSupplier extends SourceSupplier {
}
