package app.core;

/** Stand-in for the ads SDK's contributor of values to a request bundle. */
public interface BundleContributor {
    void apply(Object target);
}
