package app.core;

/** Stand-in for the ads SDK's dagger factory of a service instance. */
public interface InstanceSupplier extends Provider2 {
}
