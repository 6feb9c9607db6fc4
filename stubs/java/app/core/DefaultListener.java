package app.core;

/** Stand-in for the library's shared default listener held in Constants; callers use no member of it. */
public final class DefaultListener {
}
