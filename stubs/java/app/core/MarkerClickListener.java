package app.core;

/** Stand-in for Google Maps' OnMarkerClickListener: told when a marker of the map is tapped. */
public interface MarkerClickListener {
    /** True when the tap is handled here, so the map does not run its own reaction. */
    boolean onMarkerClick(RemoteLatLng marker);
}
