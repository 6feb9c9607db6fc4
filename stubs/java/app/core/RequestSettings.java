package app.core;

/** Stand-in for the library's request settings that a RequestFactory builds with; callers use no member of it. */
public interface RequestSettings {
}
