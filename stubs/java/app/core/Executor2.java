package app.core;

/** Stand-in for the library's sink that an ItemBucket collects items for; callers use no member of it. */
public interface Executor2 {
}
