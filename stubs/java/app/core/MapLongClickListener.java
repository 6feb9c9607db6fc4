package app.core;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Google Maps' OnMapLongClickListener: told where the map was long-pressed. */
public interface MapLongClickListener {
    void onMapLongClick(LatLng position);
}
