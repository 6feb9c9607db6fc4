package app.core;

/** Stand-in for mapsforge's observer: told that what it watches has changed. */
public interface Updatable {
    void onChange();
}
