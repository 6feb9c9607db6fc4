package app.core;

/** Stand-in for the library's item container that a RecyclerItem creates holders for; no member is used. */
public interface ItemContainer {
}
