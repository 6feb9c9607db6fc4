package app.core;

/** Stand-in for the ads SDK's dagger provider of a service configuration. */
public interface ConfigSupplier extends SourceSupplier {
}
