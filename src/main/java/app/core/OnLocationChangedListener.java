/*
 * Single-method callback that receives a Location whenever one is delivered.
 */
package app.core;

import android.location.Location;

public interface OnLocationChangedListener {
    public void onLocationChanged(Location location);
}
