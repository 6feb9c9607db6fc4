package app.core;

/** Stand-in for the ads SDK's bundled dagger Provider, under the name its factories use. */
public interface SourceSupplier extends Provider2 {
}
