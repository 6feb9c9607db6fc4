package app.core;

/** Stand-in for the library's load result handed to ResultListener2; callers use no member of it. */
public final class LoadResult {
}
