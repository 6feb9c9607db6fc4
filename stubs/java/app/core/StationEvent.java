package app.core;

/** Stand-in for the library's event delivered to a StationListener; callers use no member of it. */
public final class StationEvent {
}
