package app.core;

/** Stand-in for the library's policy interface that EmptyPolicy implements; it declares nothing. */
public interface Policy {
}
