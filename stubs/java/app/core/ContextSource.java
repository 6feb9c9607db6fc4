package app.core;

/** Stand-in for the library's context source that ContextHolder keeps; callers use no member of it. */
public interface ContextSource {
}
