package app.core;

/** Stand-in for the ads SDK's dagger provider of service options. */
public interface OptionsSupplier extends SourceSupplier {
    @Override
    ServiceOptions get();
}
