/*
 * Describes a map cluster as a position, an item count and a collection of items.
 */
package app.core;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster {

    LatLng getPosition();

    int getSize();

    Collection getItems();
}
