package app.core;

/** Stand-in for the window panel callback of appcompat's toolbar action bar (a marker here). */
public interface PanelCallback {
}
