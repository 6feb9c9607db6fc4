package app.core;

/** Stand-in for the library's request input that a RequestFactory builds from; callers use no member of it. */
public interface RequestInput {
}
