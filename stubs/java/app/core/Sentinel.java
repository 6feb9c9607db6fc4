package app.core;

/** Stand-in for the library's marker type of the shared placeholder object. */
public interface Sentinel {
}
