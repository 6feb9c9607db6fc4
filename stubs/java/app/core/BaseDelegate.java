package app.core;

/** Stand-in for the library's delegate base that NoOpDelegate extends; callers use no member of it. */
public abstract class BaseDelegate {
}
