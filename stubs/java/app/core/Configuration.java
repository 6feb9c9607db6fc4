package app.core;

/** Stand-in for the library configuration that ConfigurationWrapper wraps; callers use no member of it. */
public interface Configuration {
}
