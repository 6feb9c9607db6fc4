package app.core;

/** Stand-in for the library's data provider interface that ChildMarker extends; it declares nothing callers use. */
public interface DataProvider {
}
