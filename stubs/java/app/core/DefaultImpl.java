package app.core;

/** Stand-in for the library's default implementation class that TypeBinding binds every type to. */
public final class DefaultImpl {
}
