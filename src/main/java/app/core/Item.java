package app.core;

/** Supplies one value on request (the dependency-injection provider of the bundled libraries). */
public interface Item {
    Object get();
}
