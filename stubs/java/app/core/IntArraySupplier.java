package app.core;

/** Stand-in for a bundled source of feature ids. */
public interface IntArraySupplier {
    int[] getFeatureIds();
}
