package app.core;

/** Stand-in for a bundled supplier whose result may be unsupported. */
public interface ObjectSupplier {
    Object createUnsupported();
}
