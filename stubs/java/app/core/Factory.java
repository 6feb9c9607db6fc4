package app.core;

/** Stand-in for the library's factory marker that RequestFactory implements; it declares nothing callers use. */
public interface Factory {
}
