package app.core;

/** Stand-in for osmdroid's map event marker: scroll and zoom events of a map view. */
public interface MapEvent {
}
