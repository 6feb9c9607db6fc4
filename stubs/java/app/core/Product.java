package app.core;

/** Stand-in for the library's product that a RequestFactory builds; callers use no member of it. */
public interface Product {
}
