/*
 * Callback interface that receives each StationEvent through onEvent.
 */
package app.core;

public interface StationListener {
    void onEvent(StationEvent event);
}
