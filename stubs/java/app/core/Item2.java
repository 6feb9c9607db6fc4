package app.core;

/** Stand-in for the library's item type that a TimedEntry stamps; callers use no member of it. */
public interface Item2 {
}
